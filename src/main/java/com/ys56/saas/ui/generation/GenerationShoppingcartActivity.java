/*
 * Drives the order cart screen: it shows the chosen depot and customer, a product list, and a
 * bottom bar with total quantity and price. One list instance, mProductInfoList, is shared by the
 * adapter, the presenter callbacks and the product-selection screen, so it is changed in place
 * rather than replaced. The presenter fills the list through notifyDataChangedProductView and
 * sends the adjusted total through initBottomView; adapter callbacks report deletes and count
 * changes back to it. initViews must run before onResume, because onResume uses the adapter that
 * initProductView creates.
 */
package com.ys56.saas.ui.generation;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys56.lib.view.ListLinearLayout;
import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.GenerationProductAdapter;
import com.ys56.saas.entity.CustomInfo;
import com.ys56.saas.entity.DepotInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.generation.IGenerationShoppingcartPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class GenerationShoppingcartActivity extends BaseActivity<IGenerationShoppingcartPresenter> implements IGenerationShoppingcartActivity {

    @BindView(R.id.tv_custominfo_customname)
    protected TextView mCustomNameTV;
    @BindView(R.id.tv_custominfo_depot)
    protected TextView mDepotNameTV;

    @BindView(R.id.tv_generation_selecttop_empty)
    protected TextView mSelectTopEmptyTV;
    @BindView(R.id.ll_generation_selecttop_edit)
    protected LinearLayout mSelectTopEditLL;
    @BindView(R.id.tv_generation_selecttop_edit)
    protected TextView mSelectTopEditTV;
    @BindView(R.id.listll_generation_productlist)
    protected ListLinearLayout mProductListLLL;
    /**
     * Wraps the same list object as mProductInfoList, so changing that list and then calling
     * notifyDataSetChanged redraws the rows.
     */
    private GenerationProductAdapter mAdapter;

    @BindView(R.id.ll_generation_bottom)
    protected LinearLayout mBottomLL;
    @BindView(R.id.tv_generation_bottom_num)
    protected TextView mBottomNumTV;
    @BindView(R.id.tv_generation_bottom_price)
    protected TextView mBottomPriceTV;
    /**
     * Assigned once in initProductView; later updates clear and append so the adapter's reference
     * stays valid.
     */
    private List<ProductInfo> mProductInfoList;
    /**
     * Edit mode; the adapter flag and the "编辑"/"完成" (Edit/Done) label are kept in step with it.
     */
    private boolean isEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_generationshoppingcart;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        initProductView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each time the screen comes back to the foreground, for example after a selection screen
        // returns, edit mode is switched off again.
        isEdit = false;
        mSelectTopEditTV.setText("编辑");
        mAdapter.setEdit(isEdit);
    }

    private void initProductView() {
        isEdit = false;
        // The list must exist before the adapter is built, since the adapter receives this
        // reference.
        mProductInfoList = new ArrayList<>();
        mAdapter = new GenerationProductAdapter(this, mProductInfoList) {
            @Override
            public void onDelete(int position) {
                // 根据position项移除
                mProductInfoList.remove(position);
                // 刷新商品顶部和底部
                if (JudgeUtil.isCollectionEmpty(mProductInfoList)) {
                    // Only the empty case is handled: a removal can never make the list non-empty,
                    // so the visible top and bottom bars need no re-showing.
                    mSelectTopEmptyTV.setVisibility(View.VISIBLE);
                    mSelectTopEditLL.setVisibility(View.GONE);

                    mBottomLL.setVisibility(View.GONE);
                }
                // The presenter gets the list after the removal, so any recomputation covers only
                // the remaining items.
                mPresenter.onDelete(mProductInfoList);
                // 刷新商品列表
                mProductListLLL.notifyDataSetChanged();
            }

            @Override
            public void onPriceAndCountChanged() {
                // Passes the whole current list rather than the single changed row.
                mPresenter.onCountChanged(mProductInfoList);
            }
        };
        mProductListLLL.setAdapter(mAdapter);
    }

    @Override
    public void setCustomView(CustomInfo customInfo) {
        if (customInfo != null) {
            // A null customer is ignored and the previous name stays on screen; otherwise the
            // presenter recomputes with the current list before the name is shown.
            mPresenter.onCountChanged(mProductInfoList);
            // 2. 显示客户
            mCustomNameTV.setText(customInfo.getCustomerName());
        }
    }

    @Override
    public void setDepotView(DepotInfo depotInfo) {
        if (depotInfo != null) {
            // Same as setCustomView: null is ignored, otherwise the presenter recomputes and the
            // depot name is shown.
            mPresenter.onCountChanged(mProductInfoList);
            // 1. 显示仓库
            mDepotNameTV.setText(depotInfo.getName());
        }
    }

    @Override
    public void notifyDataChangedProductView(List<ProductInfo> productInfoList, boolean isLoading) {
        // With isLoading the page is appended; otherwise it replaces the list. Example: 3 items
        // plus a page of 2 gives 5 when loading, or 2 when not.
        if (!isLoading) {
            mProductInfoList.clear();
        }
        mProductInfoList.addAll(productInfoList);
        mProductListLLL.notifyDataSetChanged();

        // The empty hint and the edit/bottom bars are shown exclusively of each other, based on
        // the merged list.
        if (JudgeUtil.isCollectionEmpty(mProductInfoList)) {
            mSelectTopEmptyTV.setVisibility(View.VISIBLE);
            mSelectTopEditLL.setVisibility(View.GONE);

            mBottomLL.setVisibility(View.GONE);
        } else {
            mSelectTopEmptyTV.setVisibility(View.GONE);
            mSelectTopEditLL.setVisibility(View.VISIBLE);

            mBottomLL.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initBottomView(double totalAdjustedPrice) {
        // 计算数量
        int allCount = 0;
        // Quantity is summed here from each product's total count, for example 3 + 4 = 7, while
        // the price comes from the caller.
        for (ProductInfo productInfo : mProductInfoList) {
            allCount += productInfo.getTotalCount();
        }
        mBottomNumTV.setText(String.valueOf(allCount));
        mBottomPriceTV.setText(MessageFormat.format("{0}{1}", "￥", SpecialUtil.getDoubleStr(totalAdjustedPrice, 2)));
    }

    @Override
    public void toSelectProductActivity(DepotInfo depotInfo, String keyword) {
        // Passes the current cart list so the selection screen receives the items already chosen.
        ActivityManager.generationSelectProductStartForResult(
                this,
                depotInfo,
                keyword,
                mProductInfoList
        );
    }

    @Override
    public void toSubmitOrderActivity(DepotInfo depotInfo, CustomInfo customInfo, List<ProductInfo> productInfoList) {

        // The total is read back from the bottom price label by stripping "￥". For example,
        // "￥12.50" becomes 12.5; if parsing throws, the stack trace is printed and 0.00 is passed
        // on.
        double totalAdjustedPrice = 0.00;
        try {
            totalAdjustedPrice = Double.parseDouble(mBottomPriceTV.getText().toString().replace("￥", "").trim());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 1. 跳转页面
        ActivityManager.generationSubmitOrderStartForResult(this,
                depotInfo,
                customInfo,
                productInfoList,
                totalAdjustedPrice
        );
    }

    @OnClick({R.id.ll_custominfo_depot})
    public void selectDepotClick() {
        ActivityManager.generationSelectDepotStartForResult(this);
    }

    @OnClick({R.id.ll_custominfo_customname})
    public void selectCustomClick() {
        ActivityManager.selectCustomStartForResult(this, "1");
    }

    @OnClick(R.id.ll_generation_selecttop_edit)
    public void selectTopEditClick() {
        // Each tap flips the mode, updates the label and pushes the new flag into the adapter.
        isEdit = !isEdit;
        if (isEdit) {
            mSelectTopEditTV.setText("完成");
        } else {
            mSelectTopEditTV.setText("编辑");
        }
        mAdapter.setEdit(isEdit);
    }

    @OnClick(R.id.tv_generation_confirm)
    public void bottomConfirmClick() {
        // Only hands the list to the presenter; it decides what follows.
        mPresenter.confirmClick(mProductInfoList);
    }

    @OnClick(R.id.fl_generation_operate_add)
    public void operateAddClick() {
        mPresenter.operateAddClick();
    }

    @Override
    public void onTitleBackClick(View view) {
        // The title back button goes through showFinishDialog, which here closes the screen
        // without asking.
        showFinishDialog();
    }

    @Override
    public void showFinishDialog() {
        finish();
    }

}
