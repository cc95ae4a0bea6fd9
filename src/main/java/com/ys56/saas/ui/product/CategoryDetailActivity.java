/*
 * Category detail screen that only supplies its own layout. All other behaviour comes from
 * BaseActivity and the presenter type.
 */
package com.ys56.saas.ui.product;

import com.ys56.saas.R;
import com.ys56.saas.presenter.product.ICategoryDetailPresenter;
import com.ys56.saas.ui.BaseActivity;

public class CategoryDetailActivity extends BaseActivity<ICategoryDetailPresenter> implements ICategoryDetailActivity {

	@Override
	protected int getLayoutId() {
		return R.layout.activity_categorydetail;
	}
}
