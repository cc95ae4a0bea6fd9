/*
 * Validates the product-add form and sends a new product to the product model. The product's
 * specification and SKU data come from two child screens: hasSkuClick and salesPriceAndCodeClick
 * open them with the current state, and onActivityResult stores what they return in the fields.
 * complete reads those fields together with the form strings to build one ProductDetailInfo. A new
 * specification result clears the SKU list, so prices and codes must be set again after the
 * specification changes. The save result arrives as a ProductAddEvent on the main thread, which
 * closes the loading dialog and moves the view on.
 */
package com.ys56.saas.presenter.product;

import android.content.Intent;

import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.ProductDetailInfo;
import com.ys56.saas.entity.ProductTypeInfo;
import com.ys56.saas.model.product.IProductModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.product.IProductAddActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.JudgeUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加商品页逻辑
 */
public class ProductAddPresenter extends BasePresenter<IProductAddActivity> implements
        IProductAddPresenter {
    /**
     * Filled from the "back_type" intent extra in onCreateView.
     */
    String                           mBackType;     //上页传入的类型
    /**
     * SKU rows returned by the SKU screen; reset to null on every new specification result, so it
     * only ever matches the current attribute list.
     */
    private List<ProductDetailInfo.SkuInfoEntity> mSkuInfoEntityList;
    /**
     * False until the specification screen returns true; it picks both the validation branch in
     * complete and where the SKU list comes from.
     */
    private boolean                                 mHasSku;
    private List<ProductTypeInfo.AttributeInfo> mAttributeInfoList;
    /**
     * -1 means no type has been chosen yet; it is passed to both child screens and stored on the
     * product as is.
     */
    private int                                  mTypeId = -1;
    private String                              mTypeName;

    private IProductModel mProductModel;

    public ProductAddPresenter(IProductAddActivity productAddActivity) {
        super(productAddActivity);
        mProductModel = BeanFactory.getModel(IProductModel.class);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();

        mBackType = mView.getIntent().getStringExtra("back_type");
    }

    /**
     * Checks stop at the first failure with a toast, in this order: name, category, then either
     * attributes and SKU list for a specification product or sales price and code for a plain one.
     * Market price, sort order, cost price and weight are optional: a parse failure only logs and
     * leaves that field unset.
     */
    @Override
    public void complete(String nameStr, String codeStr, List<Integer> categoryId,
                         int brandId, String salesPriceStr,
                         String marketPriceStr, String costPriceStr, String unitStr,
                         String weightStr, String sortStr, List<ProductDetailInfo.ImageInfoEntity> imageInfoList) {
        if (JudgeUtil.isStringEmpty(nameStr)) {
            mView.showToast("请输入商品名称！");
            return;
        }

        if (JudgeUtil.isCollectionEmpty(categoryId)) {
            mView.showToast("请选择分类！");
            return;
        }

        if (mHasSku) {
            if (JudgeUtil.isCollectionEmpty(mAttributeInfoList)) {
                mView.showToast("请选择商品规格！");
                return;
            }

            if (JudgeUtil.isCollectionEmpty(mSkuInfoEntityList)) {
                mView.showToast("请设置商品销售价/商品编码！");
                return;
            }
        }

        // For a specification product this stays 0 and is never used, because prices come from the
        // SKU rows.
        double salesPrice = 0;
        if (!mHasSku) {
            try {
                // Strips the currency sign the form shows, so "￥12.50" parses to 12.5; a null or
                // non-numeric string throws and is reported as a missing price.
                salesPrice = Double.parseDouble(salesPriceStr.replace("￥", ""));
            } catch (Exception e) {
                e.printStackTrace();
                mView.showToast("请输入销售价！");
                return;
            }

            if (JudgeUtil.isStringEmpty(codeStr)) {
                mView.showToast("请输入商品编号！");
                return;
            }
        }

        ProductDetailInfo productDetailInfo = new ProductDetailInfo();
        productDetailInfo.setProductName(nameStr);
        productDetailInfo.setProductCode(codeStr);
        productDetailInfo.setCategoryId(categoryId);
        productDetailInfo.setBrandId(brandId);
        productDetailInfo.setHasSku(mHasSku);
        productDetailInfo.setTypeId(mTypeId);
        productDetailInfo.setTypeName(mTypeName);
        productDetailInfo.setAttributeInfoList(mAttributeInfoList);
        productDetailInfo.setUnit(unitStr);
        try {
            productDetailInfo.setMarketPrice(Double.parseDouble(marketPriceStr.replace("￥", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            productDetailInfo.setDisplaySequence(Integer.parseInt(sortStr));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Skips the "add" placeholder tile and any image without a bitmap, so only loaded pictures
        // are sent.
        List<ProductDetailInfo.ImageInfoEntity> newImageInfoList = new ArrayList<>();
        for (ProductDetailInfo.ImageInfoEntity imageInfo : imageInfoList) {
            if (!JudgeUtil.isStringEquals(imageInfo.getImageName(), "add") && imageInfo.getBitmap() != null) {
                newImageInfoList.add(imageInfo);
            }
        }
        productDetailInfo.setImageInfo(newImageInfoList);
        if (mHasSku) {
            productDetailInfo.setSkuInfo(mSkuInfoEntityList);
        } else {
            // A plain product still needs one SKU: it gets the form's sales price, cost and
            // weight, e.g. weight "500g" becomes 500, while the code stays on the product itself.
            ProductDetailInfo.SkuInfoEntity skuInfoEntity = new ProductDetailInfo.SkuInfoEntity();
            skuInfoEntity.setSalePrice(salesPrice);
            try {
                skuInfoEntity.setCostPrice(Double.parseDouble(costPriceStr.replace("￥", "")));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                skuInfoEntity.setWeight(Integer.parseInt(weightStr.replace("g", "")));
            } catch (Exception e) {
                e.printStackTrace();
            }
            List<ProductDetailInfo.SkuInfoEntity> skuInfoEntities = new ArrayList<>();
            skuInfoEntities.add(skuInfoEntity);
            productDetailInfo.setSkuInfo(skuInfoEntities);
        }

        // The dialog stays up until productAddEvent closes it.
        mView.showLoadingDialog();
        mProductModel.productAdd(productDetailInfo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GlobalConstant.REQUEST_PRODUCTSKU && resultCode == GlobalConstant.RESULT_OK) {
            // Only a RESULT_OK return replaces the list; cancelling keeps the earlier rows.
            mSkuInfoEntityList = (List<ProductDetailInfo.SkuInfoEntity>) data.getSerializableExtra("skuinfoentitylist");
        }

        //商品属性页是否有sku / 商品种类 / 商品规格结果
        if (requestCode == GlobalConstant.REQUEST_PRODUCTSPECIFICATION && resultCode == GlobalConstant.RESULT_OK) {
            mHasSku = data.getBooleanExtra("hassku", false);
            mTypeId = data.getIntExtra("typeid", -1);
            mTypeName = data.getStringExtra("typename");
            mAttributeInfoList = (List<ProductTypeInfo.AttributeInfo>) data.getSerializableExtra("attributeinfolist");
            // The old rows were built for the previous attributes, so they are dropped and
            // complete will ask for them again.
            mSkuInfoEntityList = null;
            mView.setSpecificationView(mHasSku);
        }
    }

    @Override
    public void hasSkuClick() {
        // Passes the current choice so the specification screen can show it preselected.
        mView.toProductSpecificationActivity(mHasSku, mTypeId, mTypeName, mAttributeInfoList);
    }

    @Override
    public void salesPriceAndCodeClick() {
        // The SKU screen gets the current rows, or null to make it build fresh combinations from
        // the attributes.
        mView.toProductSkuActivity(mTypeId, mAttributeInfoList, mSkuInfoEntityList);
    }

    /**
     * Handles the event posted after productAdd; the view calls run on the main thread because of
     * the thread mode.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void productAddEvent(EventInfo.ProductAddEvent productAddEvent) {
        mView.closeLoadingDialog();
        mView.complete();
        mView.toProductManagerActivity();
    }
}
