/*
 * View contract for a banner detail screen; the presenter passes BannerDetailInfo to init.
 */
package com.ys56.saas.ui.booking;

import com.ys56.saas.entity.BannerDetailInfo;
import com.ys56.saas.ui.IBaseActivity;

public interface IBannerDetailActivity extends IBaseActivity {

    void init(BannerDetailInfo info);
}
