/*
 * Hosts the product up/down listing web page at API_URL_H5 plus "product/list" in the shared web
 * view layout. The title search button calls the page's JavaScript function upDownSearch() instead
 * of opening a native search.
 */
package com.ys56.saas.ui.product;

import android.view.View;

import com.ys56.saas.R;
import com.ys56.saas.common.UrlConstant;
import com.ys56.saas.presenter.product.IProductUpAndDownListPresenter;
import com.ys56.saas.ui.WebViewBaseActivity;

public class ProductUpAndDownListActivity extends WebViewBaseActivity<IProductUpAndDownListPresenter> implements
	IProductUpAndDownListActivity
{

	@Override
	protected String getUrl()
	{
		return UrlConstant.API_URL_H5 + "product/list";
	}
	
	@Override
	public void onTitleSearchClick(View view)
	{
		super.onTitleSearchClick(view);
		getWebView().loadUrl("javascript:upDownSearch()");
	}

	@Override
    protected int getLayoutId()
    {
	    return R.layout.webview_common;
    }
}
