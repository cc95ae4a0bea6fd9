/*
 * Menu screen for basic management. Its rows open the product list, the add-product form (started
 * for a result), the supplier screen or the config centre through ActivityManager, while the depot
 * row only shows the not-open prompt. Every handler first drops taps that SpecialUtil.isFastClick
 * flags, so a quick double tap doesn't launch a screen twice. No presenter method is called here.
 */
package com.ys56.saas.ui.basis;

import butterknife.OnClick;

import com.ys56.saas.R;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.basis.IBasisManagerPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.SpecialUtil;

/**
 * 基础管理
 */

public class BasisManagerActivity extends BaseActivity<IBasisManagerPresenter> implements IBasisManagerActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basismanager;
    }

    @OnClick(R.id.tv_productinfo_productlist)
    public void productListClick() {
        if (!SpecialUtil.isFastClick()) {
            ActivityManager.productManagerStart(this);
        }
    }

    @OnClick(R.id.tv_productinfo_addproduct)
    public void addProductClick() {
        if (!SpecialUtil.isFastClick()) {
            ActivityManager.productAddStartForResult(this);
        }
    }

    @OnClick(R.id.tv_wmsinfo_depotmanager)
    public void depotManagerClick() {
        if (!SpecialUtil.isFastClick()) {
            showNoOpenPrompt();
        }
    }

    @OnClick(R.id.tv_wmsinfo_suppliermanager)
    public void supplierManagementClick() {
        if (!SpecialUtil.isFastClick()) {
            ActivityManager.supplierStart(this);
        }
    }

    @OnClick(R.id.tv_configmanager_configcenter)
    public void configCenterClick() {
        if (!SpecialUtil.isFastClick()) {
            ActivityManager.configCenterStart(this);
        }
    }
}
