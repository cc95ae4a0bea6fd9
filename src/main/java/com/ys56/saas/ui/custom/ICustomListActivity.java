/*
 * List view contract over CustomInfo items that adds nothing to IBaseListActivity.
 */
package com.ys56.saas.ui.custom;

import com.ys56.saas.entity.CustomInfo;
import com.ys56.saas.ui.IBaseListActivity;

public interface ICustomListActivity extends IBaseListActivity<CustomInfo> {}
