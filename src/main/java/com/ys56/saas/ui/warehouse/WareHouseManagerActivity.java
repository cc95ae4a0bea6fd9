/*
 * Shows the warehouse management screen as a web page: the web-view base activity asks this
 * subclass for the page address, built from the H5 API root, and for the shared web-view layout.
 */
package com.ys56.saas.ui.warehouse;

import com.ys56.saas.R;
import com.ys56.saas.common.UrlConstant;
import com.ys56.saas.presenter.warehouse.IWareHouseManagerPresenter;
import com.ys56.saas.ui.WebViewBaseActivity;

/**
 * 仓库管理
 */
public class WareHouseManagerActivity extends WebViewBaseActivity<IWareHouseManagerPresenter>
        implements IWareHouseManagerActivity {

    @Override
    protected String getUrl() {
        return UrlConstant.API_URL_H5 + "Usercenter/GoPc";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.webview_common;
    }

}
