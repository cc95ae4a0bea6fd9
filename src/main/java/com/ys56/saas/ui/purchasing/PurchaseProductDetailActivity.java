/*
 * Lets the user set purchase quantities for each SKU of one product and returns the totals to the
 * caller. The presenter calls initView with the product, which turns the product's skuData map and
 * property list into rows for PurchaseProductAttributeAdapter. The adapter reports each change of
 * total count and price through a listener, which updates mCount, mPrice and the bottom bar. Batch
 * controls apply one number across all rows through the adapter. A tap on any of the three
 * background layouts calls complete, which writes the totals onto the product and finishes with
 * RESULT_OK.
 */
package com.ys56.saas.ui.purchasing;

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
import com.ys56.saas.adapter.impl.PurchaseProductAttributeAdapter;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.entity.ProductPropertyInfo;
import com.ys56.saas.entity.SkuDataInfo;
import com.ys56.saas.manager.DialogManager;
import com.ys56.saas.presenter.purchasing.IPurchaseProductDetailPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.SpecialUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PurchaseProductDetailActivity extends BaseActivity<IPurchaseProductDetailPresenter> implements
        IPurchaseProductDetailActivity
{
    
    @BindView(R.id.tv_productdetail_info_name)
    protected TextView mNameTV;

    @BindView(R.id.tv_productdetail_info_pricefront)
    protected TextView mPriceFrontTV;

    @BindView(R.id.tv_productdetail_info_pricebehind)
    protected TextView mPriceBehindTV;
    
    @BindView(R.id.iv_productdetail_info_pic)
    protected ImageView mPicIV;
    
    @BindView(R.id.rv_productdetail)
    protected RecyclerView mProductRV;
    
    @BindView(R.id.tv_productdetail_bottom_price)
    protected TextView mBottomPriceTV;
    
    @BindView(R.id.tv_productdetail_bottom_num)
    protected TextView mBottomNumTV;
    
    @BindView(R.id.tv_selectproductnum)
    protected TextView mSelectProductNumTV;
    
    private PurchaseProductAttributeAdapter mAdapter;

    private List<SkuDataInfo> mSkuDataInfoList;
    
    /**
     * Latest total quantity and price, seeded from the product's saved totals and overwritten by
     * the adapter listener; complete returns these.
     */
    private int mCount;
    
    private float mPrice;
    
    private ProductInfo mProductInfo;
    
    /**
     * Batch quantity shown in mSelectProductNumTV and handed to the adapter for all rows; the
     * handlers here never take it below 0.
     */
    private int mBatchNum;
    
    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_purchaseproductdetail;
    }

    /**
     * All three layouts end the screen the same way, so leaving by a tap on them always returns
     * the current totals.
     */
    @OnClick({R.id.layout_base, R.id.layout_productdetail, R.id.layout_purchaseproductdetail_options})
    public void transparentClick()
    {
        complete();
    }
    
    @OnClick(R.id.iv_purchaseinfo_title_delete)
    public void refreshClick()
    {
        mBatchNum = 0;
        mSelectProductNumTV.setText(String.valueOf(mBatchNum));
        mAdapter.setAllProdutCount(0);
    }

    @OnClick(R.id.iv_productaddall_add)
    public void addAllClick()
    {
        mBatchNum++;
        mSelectProductNumTV.setText(String.valueOf(mBatchNum));
        mAdapter.addAllProdutCount();
    }

    @OnClick(R.id.iv_productaddall_sub)
    public void subAllClick()
    {
        // The counter stops at 0, but subAllProdutCount is still called when the counter already
        // shows 0.
        if (mBatchNum > 0)
        {
            mBatchNum--;
            mSelectProductNumTV.setText(String.valueOf(mBatchNum));
        }
        mAdapter.subAllProdutCount();
    }

    @OnClick(R.id.tv_selectproductnum)
    public void selectProductNumClick()
    {
        // The dialog starts at the current batch number, and its result is applied to all rows
        // whether or not isChanged is set.
        DialogManager.showSelectNumDialog(this, mBatchNum, new DialogManager.SelectNumFinishCallBack() {
            @Override
            public void selectFinish(int num, boolean isChanged)
            {
                mBatchNum = num;
                mSelectProductNumTV.setText(String.valueOf(mBatchNum));
                mAdapter.setAllProdutCount(num);
            }
        });
    }

    @Override
    public void initView(ProductInfo bean)
    {
        // A null product ends the screen with a toast, leaving mAdapter unset and mProductInfo
        // null.
        if(bean == null)
        {
            showToast("无法获取到该商品信息！");
            finish();
        }
        else
        {
            mProductInfo = bean;
            mBatchNum = 0;
            mSelectProductNumTV.setText(String.valueOf(0));
            ImageLoaderUtil.loadImage(mProductInfo.getPic(), mPicIV, "115X115", true);//加载图片
            mNameTV.setText(mProductInfo.getName());//设置名称
            mPriceFrontTV.setText(SpecialUtil.getFloatToIntStr(Float.valueOf(mProductInfo.getSaleprice())));//设置售价
            mPriceBehindTV.setText(SpecialUtil.getFloatDecimalStr(Float.valueOf(mProductInfo.getSaleprice()), 2));//设置售价
            
            // Unlike the listener below, which blanks the count at 0 or less, the initial count is
            // shown even when it is 0.
            mCount = mProductInfo.getTotalCount();
            mBottomNumTV.setText(String.valueOf(mProductInfo.getTotalCount()));//设置商品数量
            mPrice = mProductInfo.getTotalPrice();
            mBottomPriceTV.setText(MessageFormat.format("{0}{1}", "￥", SpecialUtil.getFloatStr(Float.valueOf(mProductInfo.getTotalPrice()), 2)));//设置总价
            initAttributeView();//初始化属性查看
        }
    }

    private void initAttributeView()
    {
        initAttributeData();
        mAdapter = new PurchaseProductAttributeAdapter(mSkuDataInfoList);
        mAdapter.setProductNumChangedListener(new PurchaseProductAttributeAdapter.ProductNumChangedListener() {
            @Override
            public void productNumChanged(int count, float price)
            {
                mCount = count;
                mPrice = price;
                if(count <= 0)
                {
                    mBottomNumTV.setText("");//设置商品数量
                }
                else
                {
                    mBottomNumTV.setText(String.valueOf(count));//设置商品数量
                }
                mBottomPriceTV.setText(MessageFormat.format("{0}{1}", "￥", SpecialUtil.getFloatStr(Float.valueOf(price), 2)));//设置总价
            }
        });
        mProductRV.setLayoutManager(new LinearLayoutManager(this));
        mProductRV.setAdapter(mAdapter);
    }

    private void initAttributeData()
    {
        mSkuDataInfoList = new ArrayList<SkuDataInfo>();
        Map<String, SkuDataInfo> skuDataMap = mProductInfo.getSkuData();
        // Builds one row per skuData entry, in the map's iteration order. The list holds the map's
        // own SkuDataInfo objects, so the ids and skus set here are also carried by mProductInfo
        // when complete returns it.
        for (Map.Entry<String, SkuDataInfo> skuEntry : skuDataMap.entrySet())
        {
            initSkuDataList(skuEntry);
            // The skus list is created or cleared before filling, so running this again does not
            // duplicate values.
            if(skuEntry.getValue().getSkus() == null)
            {
                skuEntry.getValue().setSkus(new ArrayList<>());
            }
            else
            {
                skuEntry.getValue().getSkus().clear();
            }
            if(mProductInfo.getProductProperty() != null)
            {
                for(ProductPropertyInfo productPropertyInfo : mProductInfo.getProductProperty())
                {
                    // Example: key "3,7" gives ids [3, 7]; with properties 3=红, 7=XL and 9=棉 the
                    // row's skus become [红, XL], in property-list order rather than key order.
                    if(skuEntry.getValue().getIds().contains(productPropertyInfo.getId()))
                    {
                        skuEntry.getValue().getSkus().add(productPropertyInfo.getValue());
                    }
                }
            }
            mSkuDataInfoList.add(skuEntry.getValue());
        }
    }

    private void initSkuDataList(Map.Entry<String, SkuDataInfo> skuEntry)
    {
        if(skuEntry.getValue().getIds() == null)
        {
            skuEntry.getValue().setIds(new ArrayList<Integer>());
        }
        else
        {
            skuEntry.getValue().getIds().clear();
        }
        // Parts of the comma-separated key that are not integers are skipped with a printed stack
        // trace, so "3,,7" still yields [3, 7].
        String[] idStrArray = skuEntry.getKey().split(",");
        for(String idStr : idStrArray)
        {
            try
            {
                skuEntry.getValue().getIds().add(Integer.parseInt(idStr));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
    
    private void complete()
    {
        SpecialUtil.hideSoftInput(this);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // If initView never stored a product, the setters' exception is caught and a null product
        // goes into the result.
        try
        {
            mProductInfo.setTotalCount(mCount);
            mProductInfo.setTotalPrice(mPrice);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        bundle.putSerializable("productinfo", mProductInfo);
        intent.putExtras(bundle);
        // Count and price also go out as separate extras, so the caller can read them without
        // deserializing the product.
        intent.putExtra("count", mCount);
        intent.putExtra("price", mPrice);
        setResult(GlobalConstant.RESULT_OK, intent);
        finish();
    }
}
