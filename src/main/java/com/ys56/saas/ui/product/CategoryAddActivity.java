/*
 * Opens the category-adding web page in the shared web-view screen and reports a positive result
 * to the caller when the screen closes.
 */
package com.ys56.saas.ui.product;

import com.ys56.saas.R;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.common.UrlConstant;
import com.ys56.saas.presenter.product.ICategoryAddPresenter;
import com.ys56.saas.ui.WebViewBaseActivity;

public class CategoryAddActivity extends WebViewBaseActivity<ICategoryAddPresenter> implements ICategoryAddActivity {

	@Override
	protected String getUrl() {
		return UrlConstant.API_URL_H5 + "Product/AddCategories?type=App";
	}

	@Override
	protected int getLayoutId() {
		return R.layout.webview_common;
	}

	@Override
	public void finish() {
		// Set on every finish() call, so the caller gets RESULT_OK even if no category was saved.
		setResult(GlobalConstant.RESULT_OK);
		super.finish();
	}
}
