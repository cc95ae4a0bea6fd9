/*
 * Opens the group-buy web page in the shared WebView screen, built from the H5 API base URL, using
 * the common WebView layout.
 */
package com.ys56.saas.ui.other;

import com.ys56.saas.R;
import com.ys56.saas.common.UrlConstant;
import com.ys56.saas.presenter.other.IGroupByPresenter;
import com.ys56.saas.ui.WebViewBaseActivity;

public class GroupByActivity extends WebViewBaseActivity<IGroupByPresenter> implements IGroupByActivity {

    @Override
    protected String getUrl() {
        return UrlConstant.API_URL_H5+"System/groupbuy";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.webview_common;
    }
}
