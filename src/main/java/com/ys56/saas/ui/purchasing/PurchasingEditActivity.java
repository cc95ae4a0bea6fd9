/*
 * Builds or edits a purchase order on one screen. Products go into mProductInfoList from the
 * select-product screen, from barcode scans and from presenter pushes. Every change reruns
 * setBottomView for the totals and executeShowHidden for which sections are visible. A scanned
 * code is first matched against SKUs already in the list and bumps that item's count; a code with
 * no match goes to the presenter, which can return a product through addScanProductView. On
 * confirm, the amounts from the price fields, the date and the remark go to the presenter, and
 * complete finishes with RESULT_OK.
 */
package com.ys56.saas.ui.purchasing;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ys56.lib.manager.DateSelectManager;
import com.ys56.lib.view.ListLinearLayout;
import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.PurchaseAddProductAdapter;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.DepotInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.entity.ProductPropertyInfo;
import com.ys56.saas.entity.PurchaseInfo;
import com.ys56.saas.entity.SkuDataInfo;
import com.ys56.saas.entity.SupplierInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.purchasing.IPurchasingEditPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p/>
 * describe: 采购单编辑界面
 */

public class PurchasingEditActivity extends BaseActivity<IPurchasingEditPresenter> implements IPurchasingEditActivity {
    /*采购信息*/
    @BindView(R.id.tv_purchasingedit_code)
    protected TextView mCodeTV;

    /*其他信息*/
    @BindView(R.id.tv_purchasingedit_supplier)
    protected TextView mSupplierTV;
    /*总店库或小店库*/
    @BindView(R.id.tv_purchasingedit_depot)
    protected TextView mDepotTV;

    /**
     * Shown in place of the edit toggle and the price, other-info and bottom sections while the
     * list is empty (see executeShowHidden).
     */
    @BindView(R.id.tv_purchasingedit_selecttop_empty)
    protected TextView mSelectTopEmptyTV;
    @BindView(R.id.ll_purchasingedit_selecttop_edit)
    protected LinearLayout mSelectTopEditLL;
    @BindView(R.id.tv_purchasingedit_selecttop_edit)
    protected TextView mSelectTopEditTV;

    /*商品信息*/
    @BindView(R.id.ll_purchasingedit_productlist)
    protected ListLinearLayout mProductListLLL;

    /*金额*/
    @BindView(R.id.ll_purchasingedit_price)
    protected LinearLayout mPriceLL;
    @BindView(R.id.et_purchasingedit_purchaseprice)
    protected EditText mPurchasePriceET;
    @BindView(R.id.et_purchasingedit_adjustprice)
    protected EditText mAdjustPriceET;

    /*其他信息*/
    @BindView(R.id.ll_purchasingedit_other)
    protected LinearLayout mOtherLL;
    @BindView(R.id.tv_purchasingedit_other_date)
    protected TextView mDateTV;
    @BindView(R.id.tv_purchasingedit_other_createUserName)
    protected TextView mCreateUserNameTV;
    @BindView(R.id.et_purchasingedit_other_remark)
    protected EditText mRemarkET;

    /*底部*/
    @BindView(R.id.ll_purchasingedit_bottom)
    protected LinearLayout mBottomLL;
    @BindView(R.id.tv_purchasingedit_bottom_num)
    protected TextView mBottomNumTV;
    @BindView(R.id.tv_purchasingedit_bottom_price)
    protected TextView mBottomPriceTV;

    /**
     * 商品数据
     */
    private List<ProductInfo> mProductInfoList;
    /**
     * Created in initProductView; its onDelete and onPriceAndCountChanged callbacks keep the
     * totals and visibility matched to the list.
     */
    private PurchaseAddProductAdapter mAdapter;

    /**
     * Debounced; opens the supplier picker for a result.
     */
    @OnClick(R.id.tv_purchasingedit_supplier)
    public void supplierClick() {
        if (SpecialUtil.isFastClick()) {
            return;
        }
        ActivityManager.selectSupplierStartForResult(this);
    }

    @OnClick(R.id.tv_purchasingedit_depot)
    public void selectDepotClick() {
        if (SpecialUtil.isFastClick()) {
            return;
        }
        ActivityManager.generationSelectDepotStartForResult(this);
    }

    /**
     * Edit mode for the product rows; toggled by selectTopEditClick and reset to false in
     * initProductView and on each onResume.
     */
    private boolean isEdit;

    @OnClick(R.id.ll_purchasingedit_selecttop_edit)
    public void selectTopEditClick() {
        // The flag, the label and the adapter's edit mode change together so they always agree.
        isEdit = !isEdit;
        if (isEdit) {
            mSelectTopEditTV.setText("完成编辑");
        } else {
            mSelectTopEditTV.setText("编辑");
        }
        mAdapter.setEdit(isEdit);
    }

    /**
     * Fires on every text change, including the text that setBottomView and setPurchaseView write.
     * Text that cannot be parsed, an emptied field included, shows a toast and sets the bottom
     * price to "0.00". For example, "12.5" shows "12.50".
     */
    @OnTextChanged(R.id.et_purchasingedit_adjustprice)
    public void adjustPriceChanged(CharSequence charSequence) {
        double adjustPrice = 0;
        try {
            adjustPrice = Double.parseDouble(charSequence.toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请输入正确的价格！");
        }
        mBottomPriceTV.setText(SpecialUtil.getDoubleStr(adjustPrice, 2));
    }

    @OnClick(R.id.ll_purchasingedit_bottom)
    public void bottomConfirmClick() {
        if (SpecialUtil.isFastClick()) {
            return;
        }
        try {
            // If either field fails to parse, "金额错误！" is shown and nothing is sent to the
            // presenter.
            float costAmount = Float.parseFloat(mPurchasePriceET.getText().toString());
            float adjustPrice = Float.parseFloat(mAdjustPriceET.getText().toString());
            // The discount is the cost minus the adjusted amount: 100 and 90 give 10.
            float discountAmount = costAmount - adjustPrice;
            mPresenter.confirmClick(mProductInfoList, costAmount, adjustPrice, discountAmount, mDateTV.getText().toString(), mRemarkET.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
            showToast("金额错误！");
        }
    }

    @OnClick(R.id.ll_purchasingedit_operate_scan)
    public void operateScanClick() {
        if (SpecialUtil.isFastClick()) {
            return;
        }
        ActivityManager.scanStartForResult(this);
    }

    @OnClick(R.id.ll_purchasingedit_operate_add)
    public void operateAddClick() {
        if (SpecialUtil.isFastClick()) {
            return;
        }
        mPresenter.operateAddClick();
    }

    @Override
    public void toPurchaseSelectProductActivity(DepotInfo depotInfo) {
        // Passes the current list, so the selection screen starts from the products already
        // chosen.
        ActivityManager.purchaseSelectProductStartForResult(this, depotInfo, mProductInfoList);
    }

    @Override
    public void complete() {
        // Always reports RESULT_OK, whereas showFinishDialog finishes without setting a result.
        setResult(GlobalConstant.RESULT_OK);
        finish();
    }

    @Override
    public void onTitleBackClick(View view) {
        showFinishDialog();
    }

    @Override
    public void showFinishDialog() {
        finish();
    }

    @OnClick(R.id.tv_purchasingedit_other_date)
    public void dateClick() {
        // Starts the date picker from the date now shown; onNewTime writes the chosen time back
        // into the field and returns true.
        new DateSelectManager(this, mDateTV.getText().toString()) {
            @Override
            public boolean onNewTime(String time, int nowYear, int nowMonth, int nowDay, int selYear, int selMonth, int selDay) {
                mDateTV.setText(time);
                return true;
            }
        };
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        executeShowHidden();

        //date
        mDateTV.setText(SpecialUtil.getSysDate("yyyy-MM-dd"));

        //product
        initProductView();
    }

    private void executeShowHidden() {
        // An empty list shows only the empty hint and hides the edit toggle, prices, other info
        // and bottom bar; a non-empty list does the reverse.
        if (JudgeUtil.isCollectionEmpty(mProductInfoList)) {
            mSelectTopEmptyTV.setVisibility(View.VISIBLE);
            mSelectTopEditLL.setVisibility(View.GONE);
            mPriceLL.setVisibility(View.GONE);
            mOtherLL.setVisibility(View.GONE);
            mBottomLL.setVisibility(View.GONE);

        } else {
            mSelectTopEmptyTV.setVisibility(View.GONE);
            mSelectTopEditLL.setVisibility(View.VISIBLE);
            mPriceLL.setVisibility(View.VISIBLE);
            mOtherLL.setVisibility(View.VISIBLE);
            mBottomLL.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Leaving and returning to this screen, for example from the scanner or the product
        // picker, always drops out of edit mode.
        isEdit = false;
        mSelectTopEditTV.setText("编辑");
        mAdapter.setEdit(isEdit);
    }

    private void initProductView() {
        isEdit = false;
        // This list is shared by reference with the adapter, so later code changes it in place
        // with clear, addAll, add and remove and never reassigns it.
        mProductInfoList = new ArrayList<>();
        mAdapter = new PurchaseAddProductAdapter(this, mProductInfoList) {
            @Override
            public void onDelete(int position) {
                // After a removal, setBottomView rewrites both price fields with the new sum,
                // which replaces any manual adjusted amount.
                mProductInfoList.remove(position);
                executeShowHidden();
                setBottomView();
                mProductListLLL.notifyDataSetChanged();
            }

            @Override
            public void onPriceAndCountChanged() {
                setBottomView();
            }
        };
        mProductListLLL.setAdapter(mAdapter);
    }

    /**
     * Does not set the purchase price field; a later setBottomView overwrites the adjusted amount
     * set here with the product sum.
     */
    @Override
    public void setPurchaseView(PurchaseInfo purchaseInfo) {
        if (purchaseInfo == null) {
            return;
        }
        mCodeTV.setText(purchaseInfo.getOrderCode());
        mAdjustPriceET.setText(SpecialUtil.getFloatStr(purchaseInfo.getAmount(), 2));
        mDateTV.setText(purchaseInfo.getBusinessDate());
        mCreateUserNameTV.setText(purchaseInfo.getCreateTrueName());
        mRemarkET.setText(purchaseInfo.getRemark());
    }

    @Override
    public void setSupplierView(SupplierInfo supplierInfo) {
        if (supplierInfo == null) {
            return;
        }
        mSupplierTV.setText(supplierInfo.getName());
    }

    @Override
    public void setDepotView(DepotInfo depotInfo) {
        if (depotInfo == null) {
            return;
        }
        mDepotTV.setText(depotInfo.getName());
    }

    @Override
    public void notifyDataChangedProductView(List<ProductInfo> productInfoList, boolean isLoading) {
        if (productInfoList == null) {
            return;
        }
        // With isLoading true the new items are appended; with it false they replace the whole
        // list.
        if (!isLoading) {
            mProductInfoList.clear();
        }
        mProductInfoList.addAll(productInfoList);
        mProductListLLL.notifyDataSetChanged();

        //统计
        setBottomView();
        executeShowHidden();
    }

    @Override
    public void scanFinish(String code) {
        if (mProductInfoList == null) {
            return;
        }

        /* 1. 先在原来的集合中找一下有没有这个sku */
        for (ProductInfo productInfo : mProductInfoList) {
            if (productInfo == null || productInfo.getSkuData() == null) {
                continue;
            }
            // The first SKU whose code matches gets one more selected unit, and its product's
            // total count and price go up by one unit and that SKU's price. A product at 2 units
            // with total 20 and SKU price 10 becomes 3 units and 30. The return stops at the first
            // match.
            for (Map.Entry<String, SkuDataInfo> entry : productInfo.getSkuData().entrySet()) {
                if (JudgeUtil.isStringEquals(entry.getValue().getSku(), code)) {
                    //在原来的集合中找到了，设置+1
                    entry.getValue().setSelectCount(entry.getValue().getSelectCount() + 1);

                    //统计数量和价格
                    productInfo.setTotalCount(productInfo.getTotalCount() + 1);
                    productInfo.setTotalPrice(productInfo.getTotalPrice() + entry.getValue().getPrice());

                    mProductListLLL.notifyDataSetChanged();
                    setBottomView();
                    executeShowHidden();
                    return;
                }
            }
        }

        /* 2. 没有返回，说明没有找到 */
        mPresenter.getScanProduct(code);
    }

    /**
     * Receives the presenter's product for a scan that matched nothing in the list; a null product
     * is ignored.
     */
    @Override
    public void addScanProductView(ProductInfo productInfo) {
        if (productInfo == null) {
            return;
        }

        //添加
        addScanProduct(productInfo);

        mProductListLLL.notifyDataSetChanged();
        setBottomView();
        executeShowHidden();
    }

    /**
     * 添加扫码的商品信息
     *
     * @param productInfo
     */
    private void addScanProduct(ProductInfo productInfo) {
        //加入sku
        if (!productInfo.isHasSKU()) {
            // A product without SKUs gets a one-entry map priced at the sale price, so the SKU
            // loops handle it like other products. Its skus list is set here, so initSkus is
            // skipped for it.
            Map<String, SkuDataInfo> skuDataInfoMap = new HashMap<>();
            SkuDataInfo skuDataInfo = new SkuDataInfo();
            skuDataInfo.setPrice(productInfo.getSaleprice());
            skuDataInfo.setSku(productInfo.getSku());
            skuDataInfo.setSkus(new ArrayList<String>());
            skuDataInfoMap.put("", skuDataInfo);
            productInfo.setSkuData(skuDataInfoMap);
        }

        //选择数量数据
        productInfo.setTotalCount(1);
        // A new product starts at one unit at the sale price; each SKU entry also gets a select
        // count of 1 and the product name.
        productInfo.setTotalPrice(productInfo.getSaleprice());
        //设置选择了几个
        for (Map.Entry<String, SkuDataInfo> entry : productInfo.getSkuData().entrySet()) {
            entry.getValue().setSelectCount(1);
            entry.getValue().setName(productInfo.getName());
            //初始化Skus
            if (entry.getValue().getSkus() == null) {
                // initSkus rebuilds every entry of the product, not only this one. Running it
                // again clears and refills each entry, so the result is the same.
                initSkus(productInfo);
            }
        }

        mProductInfoList.add(productInfo);
    }

    /**
     * 初始化Skus
     *
     * @param productInfo
     */
    private void initSkus(ProductInfo productInfo) {
        //遍历sku
        Map<String, SkuDataInfo> skuDataMap = productInfo.getSkuData();
        // For each entry, the ids come from its key, and skus then holds the value of each product
        // property whose id is among them. With key "3,7", property 3 "Red" and property 7 "L",
        // skus becomes [Red, L].
        for (Map.Entry<String, SkuDataInfo> entry : skuDataMap.entrySet()) {
            initSkuDataList(entry);
            if (entry.getValue().getSkus() == null) {
                entry.getValue().setSkus(new ArrayList<String>());
            } else {
                entry.getValue().getSkus().clear();
            }
            //重新设置
            if (productInfo.getProductProperty() != null) {
                for (ProductPropertyInfo propertyInfo : productInfo.getProductProperty()) {
                    if (entry.getValue().getIds().contains(propertyInfo.getId())) {
                        entry.getValue().getSkus().add(propertyInfo.getValue());
                    }
                }
            }
        }
    }

    /**
     * 初始化SkuDataList
     *
     * @param entry
     */
    private void initSkuDataList(Map.Entry<String, SkuDataInfo> entry) {
        if (entry.getValue().getIds() == null) {
            entry.getValue().setIds(new ArrayList<Integer>());
        } else {
            entry.getValue().getIds().clear();
        }
        // The key is split on commas, and any part that is not an integer is skipped after its
        // stack trace is printed: "3,x,7" gives ids [3, 7].
        String[] ids = entry.getKey().split(",");
        for (String id : ids) {
            try {
                entry.getValue().getIds().add(Integer.parseInt(id));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sums count and price over all products and writes the price to the purchase, adjusted and
     * bottom fields, which resets any manual adjusted amount. Writing the adjusted field also
     * fires adjustPriceChanged. Items of 2 units at 30.00 and 1 unit at 15.00 give "3" and
     * "45.00".
     */
    private void setBottomView() {
        int count = 0;
        double price = 0;
        if (mProductInfoList != null) {
            for (ProductInfo productInfo : mProductInfoList) {
                count += productInfo.getTotalCount();
                price += productInfo.getTotalPrice();
            }
        }
        mBottomNumTV.setText(String.valueOf(count));
        mPurchasePriceET.setText(SpecialUtil.getDoubleStr(price, 2));
        mAdjustPriceET.setText(SpecialUtil.getDoubleStr(price, 2));
        mBottomPriceTV.setText(SpecialUtil.getDoubleStr(price, 2));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchasingedit;
    }

}
