/*
 * Opens the H5 page at API_URL_H5 plus System/ApplicationManager in the shared webview_common
 * layout. All other behavior is inherited from WebViewBaseActivity.
 */
package com.ys56.saas.ui.my;

import com.ys56.saas.R;
import com.ys56.saas.common.UrlConstant;
import com.ys56.saas.presenter.my.IApplicationManagerPresenter;
import com.ys56.saas.ui.WebViewBaseActivity;

public class ApplicationManagerActivity extends WebViewBaseActivity<IApplicationManagerPresenter> implements IApplicationManagerActivity {
    
    @Override
    protected String getUrl() {
        return UrlConstant.API_URL_H5 + "System/ApplicationManager";
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.webview_common;
    }
}
