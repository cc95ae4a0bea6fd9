/*
 * Fetches the banner list from the booking model and feeds it to BaseListPresenter. onCreateView
 * shows a loading dialog and calls updateList, which asks the model for banners filtered by
 * mBannerName. The answer comes back as a GetBannerListEvent on the main thread, which closes the
 * dialog and passes the list to notifyDataChanged.
 */
package com.ys56.saas.presenter.booking;

import com.ys56.saas.entity.BannerDetailInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.model.booking.IBookingModel;
import com.ys56.saas.presenter.BaseListPresenter;
import com.ys56.saas.ui.booking.IBannerManagerActivity;
import com.ys56.saas.utils.BeanFactory;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class BannerManagerPresenter extends BaseListPresenter<IBannerManagerActivity,
        BannerDetailInfo> implements IBannerManagerPresenter {
    /**
     * Name filter passed to getBannerList; nothing in this class assigns it, so it stays null.
     */
    private String mBannerName;
    private IBookingModel mBookingModel;

    public BannerManagerPresenter(IBannerManagerActivity view) {
        super(view);
        mBookingModel = BeanFactory.getModel(IBookingModel.class);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        mView.showLoadingDialog();
        updateList();
    }

    @Override
    protected void updateList() {
        mBookingModel.getBannerList(mBannerName);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getBannerListEvent(EventInfo.GetBannerListEvent getBannerListEvent) {
        mView.closeLoadingDialog();
        notifyDataChanged(getBannerListEvent.bannerDetailInfoList);
    }
}
