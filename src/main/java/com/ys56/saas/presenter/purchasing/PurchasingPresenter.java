/*
 * Binds the purchasing activity view to the shared base presenter and adds no behaviour of its
 * own.
 */
package com.ys56.saas.presenter.purchasing;

import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.purchasing.IPurchasingActivity;

public class PurchasingPresenter extends BasePresenter<IPurchasingActivity> implements IPurchasingPresenter {

	public PurchasingPresenter(IPurchasingActivity view) {
		super(view);
	}
	
}
