/*
 * Binds the universal web-view screen through the base presenter, declared against IBasePresenter,
 * and adds no behaviour of its own.
 */
package com.ys56.saas.presenter.other;

import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.presenter.IBasePresenter;
import com.ys56.saas.ui.other.IUniversalWebViewActivity;

/**
 * 功能描述: 控制WebView
 */
public class UniversalWebViewPresenter extends BasePresenter<IUniversalWebViewActivity> implements
		IBasePresenter {

	public UniversalWebViewPresenter(IUniversalWebViewActivity view) {
		super(view);
	}

}
