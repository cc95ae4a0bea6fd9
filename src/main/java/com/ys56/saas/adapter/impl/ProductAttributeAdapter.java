/*
 * Lets the user pick a quantity for each SKU of a product. Each row shows price, stock, attribute
 * chips and minus/number/plus controls. Every quantity change goes through paths that keep the
 * count within 0 and stock, store it in the SkuDataInfo, refresh that row's controls and report
 * new totals to the listener. The minus and number views of each bound row are kept in arrays
 * indexed by position, so the bulk methods can change every SKU and update whichever rows exist.
 * Attribute strings are packed into weighted rows of about five width units.
 */
package com.ys56.saas.adapter.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.lib.adapter.BaseViewHolder;
import com.ys56.saas.R;
import com.ys56.saas.entity.SkuDataInfo;
import com.ys56.saas.manager.DialogManager;
import com.ys56.saas.utils.SpecialUtil;
import com.ys56.saas.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品属性适配器
 */
public class ProductAttributeAdapter extends BaseQuickAdapter<SkuDataInfo> {
    /**
     * Gets the total quantity and total price after each quantity change, including each bind; may
     * stay null.
     */
    private ProductNumChangedListener mProductNumChangedListener;
    /**
     * Minus and number views per data position, filled in convert. The arrays are sized once from
     * the list given to the constructor, so every position used must stay below that size.
     */
    private View[] mSubViews;
    private TextView[] mNumViews;
    public void setProductNumChangedListener(ProductNumChangedListener productNumChangedListener) {
        mProductNumChangedListener = productNumChangedListener;
    }

    public ProductAttributeAdapter(List<SkuDataInfo> data) {
        super(R.layout.item_productattribute, data);
        mSubViews = new View[data.size()];
        mNumViews = new TextView[data.size()];
    }

    @Override
    protected void convert(BaseViewHolder helper, final SkuDataInfo item) {
        // Kept final so the click listeners below act on this row's own views.
        final View subView = helper.getView(R.id.iv_selectproductnum_sub);
        final TextView numView = helper.getView(R.id.tv_selectproductnum);
        // Remembers this row's views for the bulk methods. Slots stay null until their row is
        // bound, and a slot whose views were recycled to another row is cleared.
        for (int i = 0; i < mSubViews.length; i++) {
            if (mSubViews[i] == subView) {
                mSubViews[i] = null;
                mNumViews[i] = null;
            }
        }
        mSubViews[helper.getLayoutPosition()] = subView;
        mNumViews[helper.getLayoutPosition()] = numView;
        // The price is shown as an integer part and a decimal part joined by a dot; both come from
        // SpecialUtil, the decimal part called with 2.
        helper.setText(R.id.tv_productattribute_price, "￥" + SpecialUtil.getFloatToIntStr(item.getPrice()) + "." + SpecialUtil.getFloatDecimalStr(item.getPrice(), 2))
                .setText(R.id.tv_productattribute_stock, "库存：" + item.getCount())
                .setOnClickListener(R.id.iv_selectproductnum_sub, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        subProductCount(item, subView, numView);
                    }
                })
                .setOnClickListener(R.id.iv_selectproductnum_add, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addProductCount(item, subView, numView);
                    }
                })
                .setOnClickListener(R.id.tv_selectproductnum, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog opens at the current count. Only a changed result is applied,
                        // and it goes through setProductCount so it is limited to stock.
                        DialogManager.showSelectNumDialog(mContext, item.getSelectCount(), new DialogManager.SelectNumFinishCallBack() {
                            @Override
                            public void selectFinish(int newNum, boolean isChanged) {
                                if (isChanged) {
                                    setProductCount(newNum, item, subView, numView);
                                }
                            }
                        });
                    }
                });
        // Syncs the controls with the stored count on every bind. This also cuts a stored count
        // above stock down to stock and fires the totals listener.
        setProductCount(item.getSelectCount(), item, subView, numView);

        LinearLayout attributeView = helper.getView(R.id.ll_item_productattribute_attribute);
        // Cleared first because rows are reused; without this, a recycled row would keep the
        // previous SKU's chips and add new ones below them.
        attributeView.removeAllViews();
        setAttributeView(mContext, attributeView, item.getSkus());
    }

    /**
     * 将所有商品数量都加一
     */
    public void addAllProdutCount() {
        // Each SKU already at its stock limit keeps its count and shows its own toast. A null view
        // slot only skips the view update; the count still changes.
        for (int i = 0; i < mData.size(); i++) {
            addProductCount(mData.get(i), mSubViews[i], mNumViews[i]);
        }
    }

    /**
     * 将所有商品数量都减一
     */
    public void subAllProdutCount() {
        // SKUs already at 0 are left unchanged.
        for (int i = 0; i < mData.size(); i++) {
            subProductCount(mData.get(i), mSubViews[i], mNumViews[i]);
        }
    }

    /**
     * 设置所有商品数量为一个定值
     */
    public void setAllProdutCount(int count) {
        // Each SKU is limited on its own. Example: with stocks 4 and 10, a call with 6 gives 4 and
        // 6, and a toast for the first.
        for (int i = 0; i < mData.size(); i++) {
            setProductCount(count, mData.get(i), mSubViews[i], mNumViews[i]);
        }
    }

    /**
     * 商品数量减一
     *
     * @param skuDataInfo
     */
    private void subProductCount(SkuDataInfo skuDataInfo, View subView, TextView numView) {
        // The count never goes below 0. At 0 the call does nothing, not even a totals update.
        if (skuDataInfo.getSelectCount() > 0) {
            skuDataInfo.setSelectCount(skuDataInfo.getSelectCount() - 1);
            setProductCountView(skuDataInfo.getSelectCount(), subView, numView);
        }
    }

    /**
     * 商品数量加一
     *
     * @param skuDataInfo
     */
    private void addProductCount(SkuDataInfo skuDataInfo, View subView, TextView numView) {
        // getCount is the stock. At or above it the count stays and a toast shows. Example: with
        // stock 3, a count of 3 gives the toast and a count of 2 becomes 3.
        if (skuDataInfo.getSelectCount() >= skuDataInfo.getCount()) {
            ToastUtil.showShort(mContext, "商品库存不足！");
        } else {
            skuDataInfo.setSelectCount(skuDataInfo.getSelectCount() + 1);
            setProductCountView(skuDataInfo.getSelectCount(), subView, numView);
        }
    }

    /**
     * 设置商品数量
     *
     * @param count
     */
    private void setProductCount(int count, SkuDataInfo skuDataInfo, View subView, TextView numView) {
        // Keeps the count between 0 and stock. Example: with stock 4, a count of 10 stores 4 with
        // a toast, and -2 stores 0 with no toast.
        if (count < 0) {
            count = 0;
        }
        if (count > skuDataInfo.getCount()) {
            count = skuDataInfo.getCount();
            ToastUtil.showShort(mContext, "商品库存不足！");
        }
        skuDataInfo.setSelectCount(count);
        setProductCountView(count, subView, numView);
    }

    /**
     * 设置商品数量文本
     *
     * @param count
     */
    private void setProductCountView(int count, View subView, TextView numView) {
        // Totals are recomputed over every SKU rather than adjusted by the change, so they stay
        // right after bulk or dialog changes. Example: 2 at price 2.5 plus 1 at price 10 gives 3
        // pieces and 15.0.
        if (mProductNumChangedListener != null) {
            int allNum = 0;
            float allPrice = 0;
            for (int i = 0; i < mData.size(); i++) {
                allNum += mData.get(i).getSelectCount();
                float f = mData.get(i).getSelectCount();
                allPrice += mData.get(i).getPrice() * f;
            }
            mProductNumChangedListener.productNumChanged(allNum, allPrice);
        }

        // The minus and number views appear only for a positive count; at 0 both are hidden and
        // only the plus is left. Views are null for rows that have not been bound.
        if (count > 0) {
            if (subView != null) {
                subView.setVisibility(View.VISIBLE);
            }
            if (numView != null) {
                numView.setVisibility(View.VISIBLE);
                numView.setText(count + "");
            }
        } else {
            if (subView != null) {
                subView.setVisibility(View.GONE);
            }
            if (numView != null) {
                numView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置属性视图
     *
     * @param context
     * @param parentLL
     * @param attributes
     */
    private void setAttributeView(Context context, LinearLayout parentLL, List<String> attributes) {
        // Chips are weighted by text length: 1 under 4 characters, 2 under 8, otherwise 3. Width
        // is set to 0 so the weights share the row. A row closes once its weight reaches 5 or
        // more. Example: "XL", "Blue" and "Cotton blend" weigh 1, 2 and 3, which makes 6 and fills
        // one row.
        String[] datas = attributes.toArray(new String[attributes.size()]);
        int size = datas.length;
        // Each chip row spans the full width of the parent.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        List<TextView> childTVs = new ArrayList<>();
        int totoalTVs = 0;
        for (int i = 0; i < size; i++) {
            String item = datas[i];
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int length = item.length();
            if (length < 4) {
                params2.weight = 1;
                totoalTVs += 1;
            } else if (length < 8) {
                params2.weight = 2;
                totoalTVs += 2;
            } else {
                params2.weight = 3;
                totoalTVs += 3;
            }
            params2.width = 0;
            TextView childTV = (TextView) LayoutInflater.from(context).inflate(R.layout.item_mixarrange, null);
            childTV.setText(item);
            childTV.setTag(item);
            childTV.setLayoutParams(params2);
            childTVs.add(childTV);
            if (totoalTVs >= 5) {
                LinearLayout horizLL = new LinearLayout(context);
                horizLL.setOrientation(LinearLayout.HORIZONTAL);
                horizLL.setLayoutParams(params);
                for (TextView addBtn : childTVs) {
                    horizLL.addView(addBtn);
                }
                parentLL.addView(horizLL);
                childTVs.clear();
                totoalTVs = 0;
            }
        }
        // An empty attribute list leaves nothing here, so no rows are added.
        if (!childTVs.isEmpty()) {
            LinearLayout horizLL = new LinearLayout(context);
            horizLL.setOrientation(LinearLayout.HORIZONTAL);
            horizLL.setLayoutParams(params);
            for (TextView addTV : childTVs) {
                horizLL.addView(addTV);
            }
            // The last unfinished row gets a blank filler weighing 5 minus its total, so its chips
            // keep the widths they would have in a row of 5. Example: "S" and "M" total 2, so the
            // filler weighs 3.
            if (totoalTVs < 5) {
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params2.weight = 5 - totoalTVs;
                params2.width = 0;
                TextView childTV = (TextView) LayoutInflater.from(context).inflate(R.layout.item_mixarrange, null);
                childTV.setText("");
                childTV.setLayoutParams(params2);
                horizLL.addView(childTV);
            }
            parentLL.addView(horizLL);
            childTVs.clear();
        }
    }

    /**
     * Called with the quantity and price totals across all SKUs.
     */
    public interface ProductNumChangedListener {
        void productNumChanged(int num, float price);
    }
}
