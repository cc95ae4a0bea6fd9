/*
 * Shows the page at API_URL_H5 plus "Stock/Index" in a web view activity that uses the shared
 * webview_common layout.
 */
package com.ys56.saas.ui.stock;

import com.ys56.saas.R;
import com.ys56.saas.common.UrlConstant;
import com.ys56.saas.presenter.stock.IStockPresenter;
import com.ys56.saas.ui.WebViewBaseActivity;

public class StockActivity extends WebViewBaseActivity<IStockPresenter> implements IStockActivity {
    @Override
    protected String getUrl() {
        return UrlConstant.API_URL_H5 + "Stock/Index";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.webview_common;
    }
}
