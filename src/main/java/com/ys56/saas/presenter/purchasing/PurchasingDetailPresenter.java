/*
 * Drives a purchase-order detail screen. On view creation it reads an integer "orderid" from the
 * launching intent and asks the purchase/sell/stock model for that order. The model's
 * GetPurchaseDetailEvent, delivered on the main thread, fills the four cached fields and redraws
 * the view. The cached order then feeds editClick, checkClick and the reload after a successful
 * edit screen. Both a returned edit and a finished check set the modify flag, which hasModify
 * reports.
 */
package com.ys56.saas.presenter.purchasing;

import android.content.Intent;

import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.DepotInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.entity.PurchaseInfo;
import com.ys56.saas.entity.SupplierInfo;
import com.ys56.saas.model.purchasesellstock.IPurchaseSellStockModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.purchasing.IPurchasingDetailActivity;
import com.ys56.saas.utils.BeanFactory;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class PurchasingDetailPresenter extends BasePresenter<IPurchasingDetailActivity> implements IPurchasingDetailPresenter {
	
	private PurchaseInfo mPurchaseInfo;
	private DepotInfo mDepotInfo;
	private SupplierInfo mSupplierInfo;
	private List<ProductInfo> mProductInfoList;
	/**
	 * Starts false and turns true after a successful edit result or check; nothing here resets it.
	 */
	private boolean modify;
	private IPurchaseSellStockModel mPurchaseSellStockModel;
	
	public PurchasingDetailPresenter(IPurchasingDetailActivity view) {
		super(view);
		
		modify = false;
		
		mPurchaseSellStockModel = BeanFactory.getModel(IPurchaseSellStockModel.class);
	}

	@Override
	public boolean hasModify() {
		return modify;
	}
	
	@Override
	public void onCreateView() {
		super.onCreateView();
		
		// -1 marks a missing extra, in which case only a toast is shown and no request is sent.
		int orderid = mView.getIntent().getIntExtra("orderid", -1);
		if (orderid == -1) {
			mView.showToast("获取采购单详情失败！");
		} else {
			mView.showLoadingDialog();
			mPurchaseSellStockModel.getPurchaseDetail(orderid);
		}
	}
	
	@Override
	public void editClick() {
		// Null until the first detail event arrives, so a tap before loading finishes does
		// nothing.
		if (mPurchaseInfo != null) {
    		mView.toPurchasingEditActivity(mPurchaseInfo, mDepotInfo, mSupplierInfo, mProductInfoList);
    	}
	}
	
	@Override
	public void checkClick() {
		mView.showLoadingDialog();
		// The result comes back through checkPurchaseEvent, which closes this dialog and completes
		// the screen.
		mPurchaseSellStockModel.checkPurchase(mPurchaseInfo.getOrderId());
	}
	
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	
    	if (requestCode == GlobalConstant.REQUEST_PURCHASINGEDIT && resultCode == GlobalConstant.RESULT_OK) {
    		modify = true;
    		
    		mView.showLoadingDialog();
    		// Reloads by the cached order id so the view shows the saved edits.
    		mPurchaseSellStockModel.getPurchaseDetail(mPurchaseInfo.getOrderId());
    	}
    }
	
    @Subscribe(threadMode = ThreadMode.MainThread)
	public void getPurchaseDetailEvent(EventInfo.GetPurchaseDetailEvent result) {
    	mView.closeLoadingDialog();
    	
    	// All four fields are replaced together, so a later edit passes the freshly loaded set.
    	mPurchaseInfo = result.purchaseInfo;
    	mDepotInfo = result.depotInfo;
    	mSupplierInfo = result.supplierInfo;
    	mProductInfoList = result.productInfoList;
    	
    	mView.initView(mPurchaseInfo, mDepotInfo, mSupplierInfo, mProductInfoList);
	}
    
    @Subscribe(threadMode = ThreadMode.MainThread)
	public void checkPurchaseEvent(EventInfo.CheckPurchaseEvent result) {
    	mView.closeLoadingDialog();
    	
    	mView.showToast("审核成功！");

    	modify = true;
    	mView.complete();
	}
}
