/*
 * List view contract over RankInfo items that adds nothing to IBaseListActivity.
 */
package com.ys56.saas.ui.custom;

import com.ys56.saas.entity.RankInfo;
import com.ys56.saas.ui.IBaseListActivity;

public interface ICustomRankActivity extends IBaseListActivity<RankInfo> {}
