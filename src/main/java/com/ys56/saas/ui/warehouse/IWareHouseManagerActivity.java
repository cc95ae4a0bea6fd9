package com.ys56.saas.ui.warehouse;

import com.ys56.saas.ui.IBaseActivity;

/**
 * 仓库管理View接口
 */
public interface IWareHouseManagerActivity extends IBaseActivity {
}
