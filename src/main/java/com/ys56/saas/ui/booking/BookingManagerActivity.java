/*
 * Menu screen for ordering management. Of its fourteen rows, the banner, product up-and-down,
 * shipping, wholesale and public menu rows open their screens through ActivityManager, while the
 * other nine only call showNoOpenPrompt. Each handler ignores taps that SpecialUtil.isFastClick
 * flags, so a double tap can't start two screens. The presenter type is declared, but no presenter
 * method is called here.
 */
package com.ys56.saas.ui.booking;

import butterknife.OnClick;

import com.ys56.saas.R;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.booking.IBookingManagerPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.SpecialUtil;

/**
 * 订货管理
 */

public class BookingManagerActivity extends BaseActivity<IBookingManagerPresenter> implements IBookingManagerActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bookingmanager;
    }

    /**
     * The basic info row only shows the not-open prompt.
     */
    @OnClick(R.id.tv_bookingmanager_basicinfo)
    public void basicInfoClick() {
        if (!SpecialUtil.isFastClick()) {
            showNoOpenPrompt();
        }
    }

    @OnClick(R.id.tv_bookingmanager_bannermanager)
    public void bannerManagerClick() {
        if (!SpecialUtil.isFastClick()) {
            ActivityManager.bannerListStart(this);
        }
    }

    /**
     * The product up-and-down row opens a list screen through ActivityManager.
     */
    @OnClick(R.id.tv_bookingmanager_commodityupanddown)
    public void commodityUpAndDownClick() {
        if (!SpecialUtil.isFastClick()) {
            ActivityManager.productUpAndDownListStart(this);
        }
    }

    @OnClick(R.id.tv_bookingmanager_productrecommend)
    public void productRecommendClick() {
        if (!SpecialUtil.isFastClick()) {
            showNoOpenPrompt();
        }
    }

    @OnClick(R.id.tv_bookingmanager_shippingsettings)
    public void shippingSettingsClick() {
        if (!SpecialUtil.isFastClick()) {
            ActivityManager.shippingSettingStart(this);
        }
    }

    /**
     * Wholesale is the last navigating row before a run of rows that only prompt.
     */
    @OnClick(R.id.tv_bookingmanager_wholesalemanager)
    public void wholesaleManagerClick() {
        if (!SpecialUtil.isFastClick()) {
            ActivityManager.wholesaleManagerStart(this);
        }
    }

    /**
     * VIP price, group buy, flash sale, more promotion, coupon, template and interface rows all
     * just show the not-open prompt.
     */
    @OnClick(R.id.tv_bookingmanager_vippricemanager)
    public void VIPPriceManagerClick() {
        if (!SpecialUtil.isFastClick()) {
            showNoOpenPrompt();
        }
    }

    @OnClick(R.id.tv_bookingmanager_groupbuymanager)
    public void groupBuyManagerClick() {
        if (!SpecialUtil.isFastClick()) {
            showNoOpenPrompt();
        }
    }

    @OnClick(R.id.tv_bookingmanager_flashsale)
    public void flashSaleClick() {
        if (!SpecialUtil.isFastClick()) {
            showNoOpenPrompt();
        }
    }

    @OnClick(R.id.tv_bookingmanager_morepromotion)
    public void morePromotionClick() {
        if (!SpecialUtil.isFastClick()) {
            showNoOpenPrompt();
        }
    }

    @OnClick(R.id.tv_bookingmanager_couponmanager)
    public void couponManagerClick() {
        if (!SpecialUtil.isFastClick()) {
            showNoOpenPrompt();
        }
    }

    @OnClick(R.id.tv_bookingmanager_templatesettings)
    public void templateSettingsClick() {
        if (!SpecialUtil.isFastClick()) {
            showNoOpenPrompt();
        }
    }

    @OnClick(R.id.tv_bookingmanager_interfacesetting)
    public void interfaceSettingClick() {
        if (!SpecialUtil.isFastClick()) {
            showNoOpenPrompt();
        }
    }

    /**
     * Public menu setting is the only row after wholesale that opens a screen.
     */
    @OnClick(R.id.tv_bookingmanager_publicmenusetting)
    public void publicMenuSettingClick() {
        if (!SpecialUtil.isFastClick()) {
            ActivityManager.publicMenuSettingStart(this);
        }
    }
}
