/*
 * List view contract whose rows are BannerDetailInfo items, adding nothing to IBaseListActivity.
 */
package com.ys56.saas.ui.booking;

import com.ys56.saas.entity.BannerDetailInfo;
import com.ys56.saas.ui.IBaseListActivity;

public interface IBannerManagerActivity extends IBaseListActivity<BannerDetailInfo> {
}
