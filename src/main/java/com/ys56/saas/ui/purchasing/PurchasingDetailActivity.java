/*
 * Shows one purchase order read-only. The presenter pushes the order, depot, supplier and product
 * data into initView, which fills the header, the product list, the amount fields and the bottom
 * totals. The order status decides whether the bottom confirm button and the title "编辑" text are
 * shown. Clicks on those two are debounced and passed to the presenter as checkClick and
 * editClick. The title back button and the hardware back key both go through showFinishDialog to
 * complete, which returns RESULT_OK only when the presenter reports a modification, so the caller
 * can tell whether to reload.
 */
package com.ys56.saas.ui.purchasing;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys56.lib.view.ListLinearLayout;
import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.PurchaseDetailProductAdapter;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.DepotInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.entity.PurchaseInfo;
import com.ys56.saas.entity.SupplierInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.purchasing.IPurchasingDetailPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.SpecialUtil;

import java.util.List;

/**
 * <p/>
 * describe: 采购单订单界面
 */

public class PurchasingDetailActivity extends BaseActivity<IPurchasingDetailPresenter> implements IPurchasingDetailActivity {
    /**
     * Title bar right-hand text; it becomes the edit entry only for status 0 (see
     * setOrderStatusView).
     */
    @BindView(R.id.tv_title_righttext)
    protected TextView mRightTextTV;

    /*其他信息*/
    @BindView(R.id.tv_purchasingdetail_supplier)
    protected TextView mSupplierTV;
    /*总店库或小店库*/
    @BindView(R.id.tv_purchasingdetail_depot)
    protected TextView mDepotTV;
    @BindView(R.id.tv_purchasingdetail_code)
    protected TextView mCodeTV;

    /*商品信息*/
    @BindView(R.id.ll_purchasingdetail_productlist)
    protected ListLinearLayout mProductListLLL;

    /*金额*/
    @BindView(R.id.et_purchasingdetail_purchaseprice)
    protected EditText mPurchasePriceET;
    @BindView(R.id.et_purchasingdetail_adjustprice)
    protected EditText mAdjustPriceET;

    /*其他信息*/
    @BindView(R.id.tv_purchasingdetail_other_date)
    protected TextView mDateTV;
    @BindView(R.id.tv_purchasingdetail_other_createUserName)
    protected TextView mCreateUserNameTV;
    @BindView(R.id.et_purchasingdetail_other_remark)
    protected EditText mRemarkET;

    /*底部*/
    @BindView(R.id.tv_purchasingdetail_bottom_num)
    protected TextView mBottomNumTV;
    @BindView(R.id.tv_purchasingdetail_bottom_price)
    protected TextView mBottomPriceTV;
    @BindView(R.id.tv_purchasingdetail_confirm)
    protected TextView mBottomConfimTV;

    /**
     * 商品数据
     */
    private List<ProductInfo> mProductInfoList;

    /**
     * The isFastClick check drops a rapid second tap, so the presenter receives one checkClick per
     * deliberate press.
     */
    @OnClick(R.id.tv_purchasingdetail_confirm)
    public void bottomConfirmClick() {
        if (SpecialUtil.isFastClick()) {
            return;
        }
        mPresenter.checkClick();
    }

    @Override
    public void onTitleRightTextClick(View view) {
        // The base title handling runs before the fast-click check, so it still runs even when the
        // edit request is dropped.
        super.onTitleRightTextClick(view);
        if (SpecialUtil.isFastClick()) {
            return;
        }
        mPresenter.editClick();
    }

    /**
     * Needs a non-null purchaseInfo and productInfoList, or a toast is shown and no view is
     * filled; supplierInfo and depotInfo are dereferenced without a check.
     */
    @Override
    public void initView(PurchaseInfo purchaseInfo, DepotInfo depotInfo, SupplierInfo supplierInfo, List<ProductInfo> productInfoList) {
        if (purchaseInfo == null || productInfoList == null) {
            showToast("加载数据失败！");
            return;
        }

        //设置状态
        setOrderStatusView(purchaseInfo.getStatus());

        //供应商，店库
        mSupplierTV.setText(supplierInfo.getName());
        mDepotTV.setText(depotInfo.getName());
        mCodeTV.setText(purchaseInfo.getOrderCode());

        //商品
        initProductView(productInfoList);

        //金额
        mPurchasePriceET.setText(SpecialUtil.getFloatStr(purchaseInfo.getCostAmount(), 2));
        // The purchase price field shows getCostAmount, while the adjusted field and the bottom
        // price both show getAmount, each with two decimals.
        mAdjustPriceET.setText(SpecialUtil.getFloatStr(purchaseInfo.getAmount(), 2));
        mBottomPriceTV.setText(SpecialUtil.getFloatStr(purchaseInfo.getAmount(), 2));

        // Must come after initProductView, because it sums mProductInfoList, which initProductView
        // assigns.
        setBottomCount();

        //其他信息
        mDateTV.setText(purchaseInfo.getBusinessDate());
        mCreateUserNameTV.setText(purchaseInfo.getCreateTrueName());
        mRemarkET.setText(purchaseInfo.getRemark());
    }

    @Override
    public void toPurchasingEditActivity(PurchaseInfo purchaseInfo, DepotInfo depotInfo, SupplierInfo supplierInfo, List<ProductInfo> productInfoList) {
        // Passes the same four objects on, so the edit screen starts from what is shown here; its
        // result comes back to this activity.
        ActivityManager.purchasingEditStartForResult(this, purchaseInfo, depotInfo, supplierInfo, productInfoList);
    }

    private void initProductView(List<ProductInfo> productInfoList) {
        // Stores the caller's list by reference, so the adapter and setBottomCount read the same
        // items.
        mProductInfoList = productInfoList;
        PurchaseDetailProductAdapter productAdapter = new PurchaseDetailProductAdapter(this, mProductInfoList);
        mProductListLLL.setAdapter(productAdapter);
    }

    /**
     * The bottom count is the sum of getTotalCount over all products: totals 3 and 2 show "5", and
     * a null list shows "0".
     */
    private void setBottomCount() {
        int count = 0;
        if (mProductInfoList != null) {
            for (ProductInfo productInfo : mProductInfoList) {
                count += productInfo.getTotalCount();
            }
        }
        mBottomNumTV.setText(String.valueOf(count));
    }

    @Override
    public void setOrderStatusView(int status) {
        // Only status 0 shows confirm and edit; every other value hides both.
        switch (status) {
            case 0:
                mBottomConfimTV.setVisibility(View.VISIBLE);
                mRightTextTV.setVisibility(View.VISIBLE);
                mRightTextTV.setText("编辑");
                break;
            default:
                mBottomConfimTV.setVisibility(View.GONE);
                mRightTextTV.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void complete() {
        // With no modification, finish() runs without a result being set here, so the caller gets
        // the default result.
        if (mPresenter.hasModify()) {
            setResult(GlobalConstant.RESULT_OK);
        }
        finish();
    }

    @Override
    public void onTitleBackClick(View view) {
        showFinishDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //拦截返回事件
            showFinishDialog();
            // Returning true consumes the back key, so the default finish cannot run before
            // complete has set the result.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void showFinishDialog() {
        // Shows no dialog and finishes at once through complete.
        complete();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchasingdetail;
    }

}
