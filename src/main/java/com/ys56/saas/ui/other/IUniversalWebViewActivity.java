package com.ys56.saas.ui.other;

import com.ys56.saas.ui.IBaseActivity;

/**
 * Description: 通用网页页面接口
 */
public interface IUniversalWebViewActivity extends IBaseActivity {
}
