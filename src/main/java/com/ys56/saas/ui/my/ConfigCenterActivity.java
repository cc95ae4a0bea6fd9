/*
 * Opens the H5 page at API_URL_H5 plus Config/Add?type=add in the shared webview_common layout.
 * All other behavior comes from WebViewBaseActivity.
 */
package com.ys56.saas.ui.my;

import com.ys56.saas.R;
import com.ys56.saas.common.UrlConstant;
import com.ys56.saas.presenter.my.IConfigCenterPresenter;
import com.ys56.saas.ui.WebViewBaseActivity;

public class ConfigCenterActivity extends WebViewBaseActivity<IConfigCenterPresenter> implements IConfigCenterActivity {

    @Override
    protected String getUrl() {
        return UrlConstant.API_URL_H5 + "Config/Add?type=add";
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.webview_common;
    }
}
