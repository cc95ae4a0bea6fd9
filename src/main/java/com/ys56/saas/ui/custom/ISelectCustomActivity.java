/*
 * List view contract over CustomInfo items for the selection screen, with no extra methods.
 */
package com.ys56.saas.ui.custom;

import com.ys56.saas.entity.CustomInfo;
import com.ys56.saas.ui.IBaseListActivity;

public interface ISelectCustomActivity extends IBaseListActivity<CustomInfo> {}
