/*
 * Shows the brand list web page in the shared web-view screen. The title bar's create button loads
 * the brand-adding page into the same web view.
 */
package com.ys56.saas.ui.product;

import android.view.View;

import com.ys56.saas.R;
import com.ys56.saas.common.UrlConstant;
import com.ys56.saas.presenter.product.IBrandListPresenter;
import com.ys56.saas.ui.WebViewBaseActivity;

public class BrandListActivity extends WebViewBaseActivity<IBrandListPresenter> implements IBrandListActivity {

	@Override
	protected String getUrl() {
		return UrlConstant.API_URL_H5 + "Product/BrandList?type=Show";
	}

	@Override
	public void onTitleCreateClick(View v) {
		super.onTitleCreateClick(v);
		// Passes the base class's mHeaders, so this page load sends the same request headers as
		// the first one.
		getWebView().loadUrl(UrlConstant.API_URL_H5 + "Product/AddBrand", mHeaders);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.webview_common;
	}
}
