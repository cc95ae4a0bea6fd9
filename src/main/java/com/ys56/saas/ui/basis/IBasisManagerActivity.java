package com.ys56.saas.ui.basis;

import com.ys56.saas.ui.IBaseActivity;

/**
 * 基础管理
 */

public interface IBasisManagerActivity extends IBaseActivity {
}
