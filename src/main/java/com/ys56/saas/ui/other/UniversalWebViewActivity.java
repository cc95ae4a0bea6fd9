/*
 * Shows, in the shared web-view screen with the common layout, whatever page the launching intent
 * passes in its "url" extra.
 */
package com.ys56.saas.ui.other;

import com.ys56.saas.R;
import com.ys56.saas.presenter.other.IUniversalWebViewPresenter;
import com.ys56.saas.ui.WebViewBaseActivity;

public class UniversalWebViewActivity extends WebViewBaseActivity<IUniversalWebViewPresenter> implements IUniversalWebViewActivity {

    @Override
    protected String getUrl() {
        // Returns null when the intent has no "url" extra.
        return getIntent().getStringExtra("url");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.webview_common;
    }

}
