/*
 * Shows the category list web page in the shared web-view screen. The title bar's create button
 * loads the category-adding page into the same web view.
 */
package com.ys56.saas.ui.product;

import android.view.View;

import com.ys56.saas.R;
import com.ys56.saas.common.UrlConstant;
import com.ys56.saas.presenter.product.ICategoryListPresenter;
import com.ys56.saas.ui.WebViewBaseActivity;

public class CategoryListActivity extends WebViewBaseActivity<ICategoryListPresenter> implements ICategoryListActivity {

	@Override
	protected String getUrl() {
		return UrlConstant.API_URL_H5 + "Product/CategoriesList?type=Show";
	}

	@Override
	protected int getLayoutId() {
		return R.layout.webview_common;
	}

	@Override
	public void onTitleCreateClick(View v) {
		super.onTitleCreateClick(v);
		// Passes the base class's mHeaders, so the add page is requested with the same headers as
		// the list page.
		getWebView()
				.loadUrl(UrlConstant.API_URL_H5 + "Product/AddCategories", mHeaders);
	}
}
