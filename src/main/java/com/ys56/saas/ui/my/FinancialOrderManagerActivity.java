/*
 * Opens the H5 page at API_URL_H5 plus Financial/applicationorder in the shared webview_common
 * layout. Everything else is inherited from WebViewBaseActivity.
 */
package com.ys56.saas.ui.my;

import com.ys56.saas.R;
import com.ys56.saas.common.UrlConstant;
import com.ys56.saas.presenter.my.IFinancialOrderManagerPresenter;
import com.ys56.saas.ui.WebViewBaseActivity;

public class FinancialOrderManagerActivity extends WebViewBaseActivity<IFinancialOrderManagerPresenter> implements IFinancialOrderManagerActivity {

    @Override
    protected String getUrl() {
        return UrlConstant.API_URL_H5 + "Financial/applicationorder";
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.webview_common;
    }
}
