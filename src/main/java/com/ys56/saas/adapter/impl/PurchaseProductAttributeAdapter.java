/*
 * Binds each SKU row of a purchase product list: a price, a stock line, attribute tags laid out in
 * weighted rows, and minus, plus and count controls that edit the item's selected count. convert
 * records the row's minus button and count text in two arrays indexed by layout position, so the
 * bulk methods can change every item's count and refresh whichever rows are currently bound. Every
 * count change goes through setProductCountView. It totals the count and count times price across
 * all items, reports both to the optional listener, and then shows or hides the row's controls.
 * The two arrays are sized once, from the list given to the constructor.
 */
package com.ys56.saas.adapter.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.lib.adapter.BaseViewHolder;
import com.ys56.saas.R;
import com.ys56.saas.entity.SkuDataInfo;
import com.ys56.saas.manager.DialogManager;
import com.ys56.saas.utils.SpecialUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 进货商品属性的列表适配器
 */
public class PurchaseProductAttributeAdapter extends BaseQuickAdapter<SkuDataInfo> {
    /**
     * Optional receiver of the total selected quantity and total amount; when it is null, counts
     * still change but no totals are computed.
     */
    private ProductNumChangedListener mProductNumChangedListener;
    /**
     * Minus button of the row currently bound at each position, or null when no bound row shows
     * that position; it shares indexes with mNumViews and mData.
     */
    private View[] mSubViews;
    /**
     * Count text of the row bound at each position, kept in step with mSubViews by convert.
     */
    private TextView[] mNumViews;

    public interface ProductNumChangedListener {
        void productNumChanged(int num, float total);
    }

    public void setProductNumChangedListener(ProductNumChangedListener productNumChangedListener) {
        this.mProductNumChangedListener = productNumChangedListener;
    }

    public PurchaseProductAttributeAdapter(List<SkuDataInfo> data) {
        super(R.layout.item_productattribute, data);
        mSubViews = new View[data.size()];
        mNumViews = new TextView[data.size()];
    }

    @Override
    protected void convert(BaseViewHolder helper, final SkuDataInfo item) {
        final View subView = helper.getView(R.id.iv_selectproductnum_sub);
        final TextView numView = helper.getView(R.id.tv_selectproductnum);

        // A recycled row keeps its views, so any slot that still points to them from an earlier
        // position is cleared first; otherwise a bulk change for that old position would write
        // into a row that now shows another item.
        for (int i = 0; i < mSubViews.length; i++) {
            if (mSubViews[i] == subView) {
                mSubViews[i] = null;
            }
            if (mNumViews[i] == numView) {
                mNumViews[i] = null;
            }
        }
        mSubViews[helper.getLayoutPosition()] = subView;
        mNumViews[helper.getLayoutPosition()] = numView;

        // The price text is the ￥ sign, the integer string from SpecialUtil, a dot, and a
        // two-digit decimal string from SpecialUtil.
        helper.setText(R.id.tv_productattribute_price, "￥" + SpecialUtil.getFloatToIntStr(item.getPrice()) + "."
                + SpecialUtil.getFloatDecimalStr(item.getPrice(), 2))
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
                        // The dialog starts from the current count, and its result is applied only
                        // when the callback reports that the number was modified.
                        DialogManager.showSelectNumDialog(mContext, item.getSelectCount(),
                                new DialogManager.SelectNumFinishCallBack() {
                                    @Override
                                    public void selectFinish(int num, boolean isNumModify) {
                                        if (isNumModify) {
                                            setProductCount(num, item, subView, numView);
                                        }
                                    }
                                });
                    }
                });
        // Re-applies the stored count so a recycled row shows this item's quantity, clamping a
        // negative stored count to 0. Because this goes through setProductCountView, the listener
        // also receives the totals on every bind.
        setProductCount(item.getSelectCount(), item, subView, numView);

        LinearLayout attributeView = helper.getView(R.id.ll_item_productattribute_attribute);
        // The recycled row still holds the previous item's tag rows, so they are removed before
        // the new ones are added.
        attributeView.removeAllViews();
        setAttributeView(mContext, attributeView, item.getSkus());
    }

    /**
     * 全部加一件商品
     */
    public void addAllProdutCount() {
        // Rows that are not bound have null views, which setProductCountView skips, so for those
        // items only the stored count changes.
        for (int i = 0; i < mData.size(); i++) {
            addProductCount(mData.get(i), mSubViews[i], mNumViews[i]);
        }
    }

    /**
     * 全部减一件商品
     */
    public void subAllProdutCount() {
        // Items already at 0 are left unchanged by subProductCount.
        for (int i = 0; i < mData.size(); i++) {
            subProductCount(mData.get(i), mSubViews[i], mNumViews[i]);
        }
    }

    /**
     * 全部设置数量
     *
     * @param count
     */
    public void setAllProdutCount(int count) {
        // A negative count is stored as 0 for every item.
        for (int i = 0; i < mData.size(); i++) {
            setProductCount(count, mData.get(i), mSubViews[i], mNumViews[i]);
        }
    }

    /**
     * 给一个Item减一件商品
     */
    private void subProductCount(SkuDataInfo skuDataInfo, View subView, TextView numView) {
        if (skuDataInfo.getSelectCount() > 0) { // 如果数量小于等于０不用对其减１
            skuDataInfo.setSelectCount((skuDataInfo.getSelectCount() - 1));
            setProductCountView(skuDataInfo.getSelectCount(), subView, numView);
        }
    }

    /**
     * 给一个Item加一件商品
     */
    private void addProductCount(SkuDataInfo skuDataInfo, View subView, TextView numView) {
        // No upper bound is applied here; the stock value is not consulted.
        skuDataInfo.setSelectCount((skuDataInfo.getSelectCount() + 1));
        setProductCountView(skuDataInfo.getSelectCount(), subView, numView);
    }

    /**
     * 给一个Item设置数量
     */
    private void setProductCount(int count, SkuDataInfo skuDataInfo, View subView, TextView numView) {
        // Clamps negatives, so -3 from the dialog is stored and shown as 0.
        if (count < 0) {
            count = 0;
        }
        skuDataInfo.setSelectCount(count);
        setProductCountView(count, subView, numView);
    }

    /**
     * 显示商品的数量或者TextView的内容
     */
    private void setProductCountView(int count, View subView, TextView numView) {
        // Totals are recomputed from every item rather than adjusted by the change, so they stay
        // correct after bulk updates; e.g. counts 2 and 1 at prices 10.5 and 4 give num 3 and
        // total 25.0.
        if (mProductNumChangedListener != null) {
            int allNum = 0;
            float allPrice = 0;
            for (int i = 0; i < mData.size(); i++) {
                allNum += mData.get(i).getSelectCount();
                // The count is widened to float before it is multiplied by the float price.
                float productCount = mData.get(i).getSelectCount();
                allPrice += mData.get(i).getPrice() * productCount;
            }
            mProductNumChangedListener.productNumChanged(allNum, allPrice);
        }
        // A zero count hides both the minus button and the count text, leaving only plus; null
        // views belong to positions with no bound row.
        if (count > 0) {
            if (subView != null) {
                subView.setVisibility(View.VISIBLE);
            }
            if (numView != null) {
                numView.setVisibility(View.VISIBLE);
                numView.setText(String.valueOf(count));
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
     * 设置属性视图的标签（混合布局）
     *
     * @param context  上下文
     * @param parentLL 父节点布局（应为线性布局）
     * @param attrs    属性列表
     */
    private void setAttributeView(Context context, LinearLayout parentLL, List<String> attrs) {
        String[] datas = attrs.toArray(new String[attrs.size()]);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ArrayList<TextView> childTVs = new ArrayList<>();
        // Running weight of the row being built: each tag adds 1, 2 or 3 by its text length, and
        // the row is closed once the sum reaches 5.
        int totoalTVs = 0;

        for (String item : datas) {
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int length = item.length();
            // Lengths 0-3 get weight 1, 4-7 get weight 2, and 8 or more get weight 3; width 0 lets
            // the weight alone share out the row's width.
            if (length < 4) {
                itemParams.weight = 1.0f;
                totoalTVs += 1;
            } else if (length < 8) {
                itemParams.weight = 2.0f;
                totoalTVs += 2;
            } else {
                itemParams.weight = 3.0f;
                totoalTVs += 3;
            }
            itemParams.width = 0;
            TextView childTV = (TextView) LayoutInflater.from(context).inflate(R.layout.item_mixarrange, null);
            childTV.setText(item);
            childTV.setTag(item);
            childTV.setLayoutParams(itemParams);
            childTVs.add(childTV);
            // The row closes when the sum reaches or passes 5, so it can exceed 5: weights 2, 2
            // and then 3 give 7 in one row.
            if (totoalTVs >= 5) {
                LinearLayout horizLL = new LinearLayout(context);
                horizLL.setOrientation(LinearLayout.HORIZONTAL);
                horizLL.setLayoutParams(layoutParams);
                for (TextView addBtn : childTVs) {
                    horizLL.addView(addBtn);
                }
                parentLL.addView(horizLL);
                childTVs.clear();
                totoalTVs = 0;
            }
        }
        // Tags left over after the loop form a last, unfinished row.
        if (!childTVs.isEmpty()) {
            LinearLayout horizLL = new LinearLayout(context);
            horizLL.setOrientation(LinearLayout.HORIZONTAL);
            horizLL.setLayoutParams(layoutParams);
            for (TextView addTV : childTVs) {
                horizLL.addView(addTV);
            }
            // A blank spacer with weight 5 minus the sum fills the last row, so its tags are sized
            // against a total of 5; e.g. weights 1 and 2 sum to 3 and get a spacer of weight 2.
            if (totoalTVs < 5) {
                LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                itemParams.weight = 5 - totoalTVs;
                itemParams.width = 0;
                TextView childTV = (TextView) LayoutInflater.from(context).inflate(R.layout.item_mixarrange, null);
                childTV.setText("");
                childTV.setLayoutParams(itemParams);
                horizLL.addView(childTV);
            }
            parentLL.addView(horizLL);
            childTVs.clear();
        }
    }
}
