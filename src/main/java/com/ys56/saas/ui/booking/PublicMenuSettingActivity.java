/*
 * Shows the public menu setting page in the shared web view screen, using the common web view
 * layout and an address built from the H5 base URL.
 */
package com.ys56.saas.ui.booking;

import com.ys56.saas.R;
import com.ys56.saas.common.UrlConstant;
import com.ys56.saas.presenter.booking.IPublicMenuSettingPresenter;
import com.ys56.saas.ui.WebViewBaseActivity;

public class PublicMenuSettingActivity extends WebViewBaseActivity<IPublicMenuSettingPresenter>
                                       implements IPublicMenuSettingActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.webview_common;
    }

    @Override
    protected String getUrl() {
        // No separator is inserted, so the address is API_URL_H5 followed directly by
        // WeChat/Index.
        return UrlConstant.API_URL_H5 + "WeChat/Index";
    }
}
