/*
 * Shows one product's picture, name and sale price above a list of its SKU variants, lets the user
 * set quantities for every variant at once, and returns the resulting totals to the caller. The
 * presenter hands the product to initView. initView fills the header, seeds mCount and mPrice from
 * the product's stored totals, and builds the adapter. Until initView has run, mProductInfo and
 * mAdapter are null, and the batch buttons and complete() rely on them. Batch controls change
 * every variant's quantity through the adapter, which reports new totals back through its
 * listener. Tapping the backdrop, the close icon or confirm writes those totals into the product
 * and returns it with RESULT_OK.
 */
package com.ys56.saas.ui.generation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys56.lib.imageloader.ImageLoaderUtil;
import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.ProductAttributeAdapter;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.entity.ProductPropertyInfo;
import com.ys56.saas.entity.SkuDataInfo;
import com.ys56.saas.manager.DialogManager;
import com.ys56.saas.presenter.generation.IGenerationProductDetailPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.SpecialUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GenerationProductDetailActivity extends BaseActivity<IGenerationProductDetailPresenter> implements
        IGenerationProductDetailActivity {
    @BindView(R.id.iv_productdetail_info_pic)
    protected ImageView mPicIV;
    @BindView(R.id.tv_productdetail_info_name)
    protected TextView mNameTV;
    @BindView(R.id.tv_productdetail_info_pricefront)
    protected TextView mPriceFrontTV;
    @BindView(R.id.tv_productdetail_info_pricebehind)
    protected TextView mPriceBehindTV;
    @BindView(R.id.rv_productdetail)
    protected RecyclerView mProductRV;
    @BindView(R.id.tv_productdetail_bottom_num)
    protected TextView mBottomNumTV;
    @BindView(R.id.tv_productdetail_bottom_price)
    protected TextView mBottomPriceTV;
    @BindView(R.id.tv_selectproductnum)
    protected TextView mSelectProductNumTV;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_generationproductdetail;
    }

    private ProductInfo mProductInfo;
    private ProductAttributeAdapter mAdapter;
    /**
     * Built from the product's SKU map in initAttributeData, and the adapter is given this same
     * list instance.
     */
    private List<SkuDataInfo> mSkuDataInfoList;

    /**
     * Starts from the product's stored total, is overwritten on each adapter callback, and is
     * written back into the product in complete().
     */
    private int mCount;//商品数量
    private float mPrice;//商品价格

    /**
     * Only the number shown in the batch selector; per-variant quantities live in the adapter, so
     * this mirrors the last batch action rather than the sum.
     */
    private int mBatchNum;

    /**
     * All three views end the screen the same way, so dismissing by the backdrop or close icon
     * still keeps and returns the current quantities instead of discarding them.
     */
    @OnClick({R.id.view_productdetail_transparent, R.id.iv_productdetail_info_close, R.id.tv_productdetail_confirm})
    public void transparentClick() {
        complete();
    }

    @OnClick(R.id.ll_productdetail_info_refresh)
    public void refreshClick() {
        // Resets the selector to 0 and sets every variant's quantity to 0 through the adapter.
        mBatchNum = 0;
        mSelectProductNumTV.setText("" + mBatchNum);

        mAdapter.setAllProdutCount(0);
    }

    @OnClick(R.id.iv_selectproductnum_add)
    public void addAllClick() {
        mBatchNum++;
        mSelectProductNumTV.setText("" + mBatchNum);

        mAdapter.addAllProdutCount();
    }

    @OnClick(R.id.iv_selectproductnum_sub)
    public void subAllClick() {
        // The displayed batch number never goes below zero, but the adapter decrement runs on
        // every tap, so any lower bound on each variant's count is the adapter's concern.
        if (mBatchNum > 0) {
            mBatchNum--;
            mSelectProductNumTV.setText("" + mBatchNum);
        }

        mAdapter.subAllProdutCount();
    }

    @OnClick(R.id.tv_selectproductnum)
    public void selectProductNumClick() {
        // The dialog opens at the current batch number; on finish the chosen number is applied to
        // all variants whether or not isChanged is true.
        DialogManager.showSelectNumDialog(this, mBatchNum, new DialogManager.SelectNumFinishCallBack() {
            @Override
            public void selectFinish(int newNum, boolean isChanged) {
                mBatchNum = newNum;
                mSelectProductNumTV.setText("" + mBatchNum);

                mAdapter.setAllProdutCount(newNum);
            }
        });
    }

    @Override
    public void initView(ProductInfo productInfo) {
        // A null product ends the screen after a toast, without setting any result here.
        if (productInfo == null) {
            showToast("无法获取到该商品信息！");
            finish();

        } else {
            mProductInfo = productInfo;

            mBatchNum = 0;
            mSelectProductNumTV.setText("0");

            ImageLoaderUtil.loadImage(mProductInfo.getPic(), mPicIV, "115X115", true);
            mNameTV.setText(mProductInfo.getName());
            mPriceFrontTV.setText(SpecialUtil.getFloatToIntStr(mProductInfo.getSaleprice()));
            mPriceBehindTV.setText(SpecialUtil.getFloatDecimalStr(mProductInfo.getSaleprice(), 2));

            // Seeding from the product's stored totals means reopening a product shows its earlier
            // totals until the adapter reports new ones.
            mCount = mProductInfo.getTotalCount();
            mBottomNumTV.setText("" + mProductInfo.getTotalCount());

            mPrice = mProductInfo.getTotalPrice();
            mBottomPriceTV.setText("￥" + SpecialUtil.getFloatStr(mProductInfo.getTotalPrice(), 2));

            // A product without stock is still shown and editable; the toast only warns.
            if (!mProductInfo.isHasStock()) {
                showToast("商品库存不足！");
            }

            // Must run after mProductInfo is set, because initAttributeData reads the SKU map and
            // properties from it.
            initAttributeView();
        }
    }

    private void initAttributeView() {
        initAttributeData();

        mAdapter = new ProductAttributeAdapter(mSkuDataInfoList);
        mAdapter.setProductNumChangedListener(new ProductAttributeAdapter.ProductNumChangedListener() {
            @Override
            public void productNumChanged(int allNum, float allPrice) {
                mCount = allNum;
                mPrice = allPrice;
                // A total of zero or less blanks the count text instead of showing 0, while the
                // price line is set in every case.
                if (allNum <= 0) {
                    mBottomNumTV.setText("");
                } else {
                    mBottomNumTV.setText("" + allNum);
                }
                mBottomPriceTV.setText("￥" + SpecialUtil.getFloatStr(allPrice, 2));
            }
        });

        mProductRV.setLayoutManager(new LinearLayoutManager(this));
        mProductRV.setAdapter(mAdapter);
    }

    /**
     * Rebuilds the adapter's list from the product's SKU map. For each entry, the key is parsed
     * into ids, and skus is filled with the values of those properties whose id is among them.
     * Example: key "3,7" with properties (3,"Red"), (7,"L"), (9,"Blue") gives ids [3,7] and skus
     * ["Red","L"], in property-list order. List order follows the map's iteration order.
     */
    private void initAttributeData() {
        mSkuDataInfoList = new ArrayList<>();

        Map<String, SkuDataInfo> skuDataMap = mProductInfo.getSkuData();
        for (Map.Entry<String, SkuDataInfo> skuEntry : skuDataMap.entrySet()) {
            initSkuDataList(skuEntry);

            // The SkuDataInfo objects inside the product are mutated in place. Clearing skus
            // before refilling keeps a second run on the same product from duplicating values.
            if (skuEntry.getValue().getSkus() == null) {
                skuEntry.getValue().setSkus(new ArrayList<String>());
            } else {
                skuEntry.getValue().getSkus().clear();
            }


            // Without product properties, each entry is still added, with an empty skus list.
            if (mProductInfo.getProductProperty() != null) {
                for (ProductPropertyInfo productPropertyInfo : mProductInfo.getProductProperty()) {

                    if (skuEntry.getValue().getIds().contains(productPropertyInfo.getId())) {
                        skuEntry.getValue().getSkus().add(productPropertyInfo.getValue());
                    }
                }
            }
            mSkuDataInfoList.add(skuEntry.getValue());
        }
    }

    /**
     * Parses the comma-separated key into integer ids, creating or clearing the ids list first so
     * that repeated runs do not accumulate. A piece that fails to parse is printed and skipped,
     * for example "12,x,5" gives [12,5].
     */
    private void initSkuDataList(Map.Entry<String, SkuDataInfo> skuEntry) {
        if (skuEntry.getValue().getIds() == null) {
            skuEntry.getValue().setIds(new ArrayList<Integer>());
        } else {
            skuEntry.getValue().getIds().clear();
        }

        String[] idStrArray = skuEntry.getKey().split(",");
        for (String idStr : idStrArray) {
            try {
                skuEntry.getValue().getIds().add(Integer.parseInt(idStr));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hides the keyboard, copies the running totals into the product, and returns the product
     * under "productinfo" along with "count" and "price" as separate extras. If mProductInfo is
     * still null, the setters' exception is caught, and the extra carries null.
     */
    private void complete() {
        SpecialUtil.hideSoftInput(this);

        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        try {
            mProductInfo.setTotalCount(mCount);
            mProductInfo.setTotalPrice(mPrice);
        } catch (Exception e) {
            e.printStackTrace();
        }

        bundle.putSerializable("productinfo", mProductInfo);
        intent.putExtras(bundle);
        intent.putExtra("count", mCount);
        intent.putExtra("price", mPrice);
        setResult(GlobalConstant.RESULT_OK, intent);
        finish();
    }
}
