/*
 * Presenter contract for the banner detail screen, adding saveClick to submit an edited banner
 * detail.
 */
package com.ys56.saas.presenter.booking;

import com.ys56.saas.entity.BannerDetailInfo;
import com.ys56.saas.presenter.IBasePresenter;

public interface IBannerDetailPresenter extends IBasePresenter {
    void saveClick(BannerDetailInfo bannerDetailInfo);
}
