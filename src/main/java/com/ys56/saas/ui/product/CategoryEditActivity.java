/*
 * Category edit screen that gives BaseActivity a layout id of 0 and adds nothing else.
 */
package com.ys56.saas.ui.product;

import com.ys56.saas.presenter.product.ICategoryEditPresenter;
import com.ys56.saas.ui.BaseActivity;

public class CategoryEditActivity extends BaseActivity<ICategoryEditPresenter> implements ICategoryEditActivity {

	@Override
	protected int getLayoutId() {
		return 0;
	}
}
