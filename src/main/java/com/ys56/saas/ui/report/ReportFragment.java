/*
 * Shows the BI page, API_URL_H5 plus "BI", in a web view fragment that uses the common web view
 * layout. Tapping the title's right text first runs the base handler, then opens the report viewer
 * screen through ActivityManager.seeReportStart.
 */
package com.ys56.saas.ui.report;

import android.view.View;

import com.ys56.saas.R;
import com.ys56.saas.common.UrlConstant;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.report.IReportPresenter;
import com.ys56.saas.ui.WebViewBaseFragment;

public class ReportFragment extends WebViewBaseFragment<IReportPresenter> implements IReportFragment {
    @Override
    protected String getUrl() {
        return UrlConstant.API_URL_H5 + "BI";
    }

    @Override
    public void onTitleRightTextClick(View v) {
        super.onTitleRightTextClick(v);
        //查看BI报表
        ActivityManager.seeReportStart(mActivity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.webview_common;
    }
}
