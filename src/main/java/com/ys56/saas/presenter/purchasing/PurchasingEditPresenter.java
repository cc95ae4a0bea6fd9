/*
 * Backs a screen that edits an existing purchase order. It takes the order, supplier, depot and
 * product list serialized into the launching intent and shows them, then tracks supplier and depot
 * changes returned from picker screens. Product lines come either from a product picker, which
 * needs a chosen depot, or from a barcode scan whose SKU is looked up through the product model.
 * confirmClick checks depot, supplier, products and date before calling editPurchase, and the
 * EditPurchaseEvent closes the screen. The back key opens a confirmation dialog instead of
 * leaving.
 */
package com.ys56.saas.presenter.purchasing;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.DepotInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.entity.PurchaseInfo;
import com.ys56.saas.entity.SupplierInfo;
import com.ys56.saas.model.product.IProductModel;
import com.ys56.saas.model.purchasesellstock.IPurchaseSellStockModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.purchasing.IPurchasingEditActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.JudgeUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class PurchasingEditPresenter extends BasePresenter<IPurchasingEditActivity> implements IPurchasingEditPresenter {
	
	private PurchaseInfo mPurchaseInfo;
	private DepotInfo mDepotInfo;
	private SupplierInfo mSupplierInfo;
	private IPurchaseSellStockModel mPurchaseSellStockModel;
	private List<ProductInfo> mProductInfoList;
	private IProductModel mProductModel;
	
	public PurchasingEditPresenter(IPurchasingEditActivity view) {
		super(view);

		mPurchaseSellStockModel = BeanFactory.getModel(IPurchaseSellStockModel.class);
		mProductModel = BeanFactory.getModel(IProductModel.class);
	}

	@Override
	public void onCreateView() {
		super.onCreateView();
		
		// A missing extra gives null, and that null is passed straight to the view setters below.
		mPurchaseInfo = (PurchaseInfo) mView.getIntent().getSerializableExtra("purchaseinfo");
		mSupplierInfo = (SupplierInfo) mView.getIntent().getSerializableExtra("supplierinfo");
		mDepotInfo = (DepotInfo) mView.getIntent().getSerializableExtra("depot");
		mProductInfoList = (List<ProductInfo>) mView.getIntent().getSerializableExtra("productlist");
		mView.setDepotView(mDepotInfo);
		mView.setSupplierView(mSupplierInfo);
		mView.notifyDataChangedProductView(mProductInfoList, false);
		mView.setPurchaseView(mPurchaseInfo);
	}
	
	@Override
	public void operateAddClick() {
		// The product picker is handed the depot, so it cannot open until one is set.
		if (mDepotInfo == null) {
			mView.showToast("请先选择仓库！");
		} else {
			mView.toPurchaseSelectProductActivity(mDepotInfo);
		}
	}
	
	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);

    	if (requestCode == GlobalConstant.REQUEST_SELECTSUPPLIER && resultCode == GlobalConstant.RESULT_OK) {
    		mSupplierInfo = (SupplierInfo) data.getSerializableExtra("supplierinfo");
			mView.setSupplierView(mSupplierInfo);
		} else if (requestCode == GlobalConstant.REQUEST_SELECTDEPOT && resultCode == GlobalConstant.RESULT_OK) {
    		mDepotInfo = (DepotInfo) data.getSerializableExtra("depot");
			mView.setDepotView(mDepotInfo);
		} else if (requestCode == IntentIntegrator.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
			// The zxing parser yields null for a result that is not a scan; a scan with null
			// contents shows a not-found toast.
			IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);  
			if (scanResult != null) {
				if (scanResult.getContents() != null) {
					String result = scanResult.getContents();
					// The view gets the raw scanned text; looking it up is a separate call to
					// getScanProduct.
					mView.scanFinish(result);
				} else {
					mView.showToast("未找到商品");
				}
			}
    	} else if (requestCode == GlobalConstant.REQUEST_SELECTPRODUCT && resultCode == GlobalConstant.RESULT_OK) {
    		// 获取商品列表
    		List<ProductInfo> productInfoList = (List<ProductInfo>) data.getSerializableExtra("productlist");
    		if (productInfoList == null) {
    			mView.showToast("获取商品信息失败！");
    		} else {
    			// The picked list goes only to the view; confirmClick later uses whatever list the
    			// view passes in, not mProductInfoList.
    			mView.notifyDataChangedProductView(productInfoList, false);
    		}
    	}
	}
	
	@Override
	public void getScanProduct(String sku) {
		mView.showLoadingDialog();
    	mProductModel.getProductDetailBySku(sku);
	}
	
	@Override
	public void confirmClick(List<ProductInfo> productlist, float purchaseprice, float adjustprice, float discountprice, String purchasedate, String comment) {
		// Only the first failing check shows a toast; with neither depot nor supplier set, only
		// the depot message appears.
		if (JudgeUtil.isNull(mDepotInfo)) {
			mView.showToast("请选择仓库！");
		} else if (JudgeUtil.isNull(mSupplierInfo)) {
			mView.showToast("请选择供应商！");
		} else if (JudgeUtil.isCollectionEmpty(productlist)) {
			mView.showToast("请选择商品！");
		} else if (JudgeUtil.isStringEmpty(purchasedate)) {
			mView.showToast("请选择采购日期！");
		} else {
			mView.showLoadingDialog();
			// mPurchaseInfo identifies the order being edited; prices, date and comment are
			// forwarded as given, with no range checks here.
			mPurchaseSellStockModel.editPurchase(mPurchaseInfo, mDepotInfo, mSupplierInfo, productlist, purchaseprice, adjustprice, discountprice, purchasedate, comment);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled;
		
		// Returning true consumes the back key, so leaving goes through the dialog.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			mView.showFinishDialog();
			
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		
		return handled;
	}
	
    @Subscribe(threadMode = ThreadMode.MainThread)
	public void getProductDetailBySku(EventInfo.GetProductDetailBySkuEvent result) {
		mView.closeLoadingDialog();

		// The product found for the scanned SKU is handed to the view to add as a line.
		mView.addScanProductView(result.productInfo);
	}
    
    @Subscribe(threadMode = ThreadMode.MainThread)
	public void editPurchaseEvent(EventInfo.EditPurchaseEvent result) {
    	mView.closeLoadingDialog();
    	
    	mView.complete();
	}
}
