/*
 * Fills the common-menu screen from the module cache: after the base creation step it reads five
 * module groups (common, booking, basis, purchase-sell-stock and custom manager) from the
 * ModulesCacheManager singleton and passes each to its own view notifier. The isModify query
 * returns the modify field. The lists are read once, at view creation.
 */
package com.ys56.saas.presenter.other;

import com.ys56.saas.cache.ModulesCacheManager;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.other.ICommonMenuActivity;

public class CommonMenuPresenter extends BasePresenter<ICommonMenuActivity> implements
		ICommonMenuPresenter {

	private boolean modify;

	public CommonMenuPresenter(ICommonMenuActivity view) {
		super(view);
	}

	@Override
	public void onCreateView() {
		super.onCreateView();
		mView.notifyCommonDataChanged(ModulesCacheManager.getInstance().getCommonModules());
		mView.notifyBookingDataChanged(ModulesCacheManager.getInstance().getBookingManagerModules());
		mView.notifyBasisDataChanged(ModulesCacheManager.getInstance().getBasisModules());
		mView.notifyPurchaseSellStockDataChanged(ModulesCacheManager.getInstance().getPurchaseSellStockModules());
		mView.notifyCustomManagerDataChanged(ModulesCacheManager.getInstance().getCustomManagerModules());
	}

	@Override
	public boolean isModify() {
		return modify;
	}
}
