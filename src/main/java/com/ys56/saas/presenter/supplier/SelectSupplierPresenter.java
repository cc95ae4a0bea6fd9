/*
 * Feeds a paged, searchable supplier picker from the supplier model. Each load asks for page
 * mPage, 15 suppliers at a time, filtered by the current keyword. The resulting
 * GetSupplierListEvent, delivered on the main thread, is passed to the base class's
 * notifyDataChanged. Searches and a returned add screen both restart loading through refresh.
 */
package com.ys56.saas.presenter.supplier;

import android.content.Intent;

import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.SupplierInfo;
import com.ys56.saas.model.supplier.ISupplierModel;
import com.ys56.saas.presenter.BaseListPresenter;
import com.ys56.saas.ui.supplier.ISelectSupplierActivity;
import com.ys56.saas.utils.BeanFactory;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class SelectSupplierPresenter extends
		BaseListPresenter<ISelectSupplierActivity, SupplierInfo> implements
		ISelectSupplierPresenter {

	/**
	 * Empty on first load, replaced on each search and reused by every later page request.
	 */
	private String mKeyword;
	private ISupplierModel mSupplierModel;

	public SelectSupplierPresenter(ISelectSupplierActivity view) {
		super(view);

		mSupplierModel = BeanFactory.getModel(ISupplierModel.class);
	}

	@Override
	protected void updateList() {
		mSupplierModel.getSupplierList(mKeyword, mPage, 15);
	}

	@Override
	public void onCreateView() {
		super.onCreateView();

		mKeyword = "";

		mView.showLoadingDialog();
		updateList();
	}

	@Override
	public void searchClick(String keyword) {
		// The keyword is stored first so the reload that follows filters by it.
		mKeyword = keyword;
		mView.showLoadingDialog();
		refresh();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A supplier saved on the add screen triggers a reload so it shows up in the list.
		if (requestCode == GlobalConstant.REQUEST_SUPPLIERADD
				&& resultCode == GlobalConstant.RESULT_OK) {
			mView.showLoadingDialog();
			refresh();
		}
	}

	@Subscribe(threadMode = ThreadMode.MainThread)
	public void getSupplierListEvent(EventInfo.GetSupplierListEvent result) {
		mView.closeLoadingDialog();

		notifyDataChanged(result.supplierInfoList);
	}
}
