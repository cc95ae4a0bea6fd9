/*
 * Shows the page at API_URL_H5 plus "BI/SeeReport" in a web view activity that uses the shared
 * webview_common layout.
 */
package com.ys56.saas.ui.report;

import com.ys56.saas.R;
import com.ys56.saas.common.UrlConstant;
import com.ys56.saas.presenter.report.ISeeReportPresenter;
import com.ys56.saas.ui.WebViewBaseActivity;

public class SeeReportActivity extends WebViewBaseActivity<ISeeReportPresenter> implements ISeeReportActivity {
    @Override
    protected String getUrl() {
        return UrlConstant.API_URL_H5 + "BI/SeeReport";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.webview_common;
    }
}
