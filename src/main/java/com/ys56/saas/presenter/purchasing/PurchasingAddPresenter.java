/*
 * Gathers the inputs for a new purchase and submits them through the purchase-sell-stock model:
 * depot, supplier, products, amounts and date. On creation it requests the depot list and picks a
 * depot from the reply. Supplier, depot, scanned code and chosen products come back through
 * onActivityResult, each identified by its request code. getScanProduct looks up a code by sku,
 * and the reply goes to addScanProductView. confirmClick validates the inputs before showing the
 * loading dialog and sending the request. AddPurchaseEvent then closes the dialog and completes
 * the view.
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
import com.ys56.saas.entity.SupplierInfo;
import com.ys56.saas.model.product.IProductModel;
import com.ys56.saas.model.purchasesellstock.IPurchaseSellStockModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.purchasing.IPurchasingAddActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.JudgeUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class PurchasingAddPresenter extends BasePresenter<IPurchasingAddActivity>
        implements IPurchasingAddPresenter {

    private DepotInfo mDepotInfo;

    private SupplierInfo mSupplierInfo;

    private IPurchaseSellStockModel mPurchaseSellStockModel;

    private IProductModel mProductModel;

    public PurchasingAddPresenter(IPurchasingAddActivity view) {
        super(view);
        mPurchaseSellStockModel = BeanFactory.getModel(IPurchaseSellStockModel.class);
        mProductModel = BeanFactory.getModel(IProductModel.class);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        mView.showLoadingDialog();
        mProductModel.getDepotList();
    }

    @Override
    public void operateAddClick() {
        // The depot is passed to the product selection screen, so a depot must be chosen first.
        if (mDepotInfo == null) {
            mView.showToast("请先选择仓库！");
            return;
        }
        mView.toPurchaseSelectProductActivity(mDepotInfo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class sees the result before the branches below. Each branch needs both its
        // request code and an OK result code.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GlobalConstant.REQUEST_SELECTSUPPLIER && resultCode == GlobalConstant.RESULT_OK) {
            mSupplierInfo = (SupplierInfo) data.getSerializableExtra("supplierinfo");
            mView.setSupplierView(mSupplierInfo);
        } else if (requestCode == GlobalConstant.REQUEST_SELECTDEPOT && resultCode == GlobalConstant.RESULT_OK) {
            mDepotInfo = (DepotInfo) data.getSerializableExtra("depot");
            mView.setDepotView(mDepotInfo);
        } else if (requestCode == IntentIntegrator.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                if (result.getContents() == null) {
                    mView.showToast("未找到商品");
                } else {
                    String code = result.getContents();
                    mView.scanFinish(code);
                }
            }
        } else if (requestCode == GlobalConstant.REQUEST_SELECTPRODUCT && resultCode == GlobalConstant.RESULT_OK) {
            // The chosen list is passed to the view with false as the second argument. The
            // presenter keeps no copy; the items come back to confirmClick as its data argument.
            List<ProductInfo> list = (List<ProductInfo>) data.getSerializableExtra("productlist");
            if (list == null) {
                mView.showToast("获取商品信息失败！");
                return;
            }
            mView.notifyDataChangedProductView(list, false);
        }
    }

    @Override
    public void getScanProduct(String code) {
        mView.showLoadingDialog();
        mProductModel.getProductDetailBySku(code);
    }

    @Override
    public void confirmClick(List<ProductInfo> data, float purchasePrice, float adjustPrice, float discountPrice,
                             String date, String remark) {
        // The check order decides which toast appears: depot, then supplier, then a non-empty item
        // list, then the date. The three amounts and the remark are not checked.
        if (JudgeUtil.isNull(mDepotInfo)) {
            mView.showToast("请选择仓库！");
            return;
        }
        if (JudgeUtil.isNull(mSupplierInfo)) {
            mView.showToast("请选择供应商！");
            return;
        }
        if (JudgeUtil.isCollectionEmpty(data)) {
            mView.showToast("请选择商品！");
            return;
        }
        if (JudgeUtil.isStringEmpty(date)) {
            mView.showToast("请选择采购日期！");
            return;
        }
        mView.showLoadingDialog();
        mPurchaseSellStockModel.addPurchase(mDepotInfo, mSupplierInfo, data, purchasePrice,
                adjustPrice, discountPrice, date, remark);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and a finish dialog is shown instead of leaving at once. Other keys go
        // to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mView.showFinishDialog();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /** event */

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getDepotList(EventInfo.GetDepotListEvent getDepotListEvent) {
        // A reply that arrives while the view is not in the foreground is ignored entirely,
        // including closing the dialog.
        if (mView.isForeground()) {
            mView.closeLoadingDialog();
            List<DepotInfo> list = getDepotListEvent.depotInfoList;
            if (JudgeUtil.isCollectionEmpty(list)) {
                return;
            }
            // With no depot chosen yet, the first entry is taken. The first entry marked default
            // then overrides any choice, even one already set through onActivityResult. For
            // example, the list [A, B(default)] always ends with B.
            if (mDepotInfo == null) {
                mDepotInfo = list.get(0);
            }
            for (DepotInfo item : list) {
                if (item.isDefault()) {
                    mDepotInfo = item;
                    break;
                }
            }
            mView.setDepotView(mDepotInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getProductDetailBySku(EventInfo.GetProductDetailBySkuEvent getProductDetailBySkuEvent) {
        mView.closeLoadingDialog();
        mView.addScanProductView(getProductDetailBySkuEvent.productInfo);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void addPurchaseEvent(EventInfo.AddPurchaseEvent addPurchaseEvent) {
        mView.closeLoadingDialog();
        mView.complete();
    }

}
