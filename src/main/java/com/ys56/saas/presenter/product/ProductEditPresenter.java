/*
 * Edits an existing product received as a parcelable "productdetailinfo" extra, keeping every
 * change in the single object mProductDetailInfo. onCreateView stores it and loads its image
 * thumbnails on a pool thread before the view is filled. The specification and SKU screens write
 * their results straight into that object, and complete copies the form into it and sends it to
 * the model. The ProductEditEvent handler hands the changed object back to the view. Every method
 * after onCreateView relies on mProductDetailInfo being set, which holds only when the extra was
 * present.
 */
package com.ys56.saas.presenter.product;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.ys56.lib.imageloader.ImageLoaderUtil;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.ProductDetailInfo;
import com.ys56.saas.entity.ProductTypeInfo;
import com.ys56.saas.manager.ThreadPoolManager;
import com.ys56.saas.model.product.IProductModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.product.IProductEditActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.JudgeUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class ProductEditPresenter extends BasePresenter<IProductEditActivity> implements
        IProductEditPresenter {
    private IProductModel mProductModel;

    /**
     * Set once in onCreateView and then changed in place by every later step.
     */
    private ProductDetailInfo mProductDetailInfo;

    public ProductEditPresenter(IProductEditActivity ProductDetailActivity) {
        super(ProductDetailActivity);
        mProductModel = BeanFactory.getModel(IProductModel.class);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();

        //获取商品信息
        ProductDetailInfo productDetailInfo = mView.getIntent().getParcelableExtra
                ("productdetailinfo");
        if (productDetailInfo == null) {
            mView.showToast("获取商品信息失败！");
        } else {
            //获取商品详细信息
            mProductDetailInfo = productDetailInfo;
            loadBitmap();
        }
    }

    private void loadBitmap() {
        // new Handler() binds to the looper of the thread that creates it, so handleMessage runs
        // there and not on the pool thread that sends the message.
        final Handler loadBitmapHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                mView.closeLoadingDialog();
                mView.initView(mProductDetailInfo);
            }
        };
        // With no images, the same handler fills the view, so both paths end in handleMessage.
        if (JudgeUtil.isCollectionEmpty(mProductDetailInfo.getImageInfo())) {
            loadBitmapHandler.sendEmptyMessage(1);
        } else {
            mView.showLoadingDialog();
            // Image loading is synchronous, so it runs off the creating thread; the handler
            // message is sent only after the last image is done.
            ThreadPoolManager.getInstance().submit(new Runnable() {
                @Override
                public void run() {
                    List<ProductDetailInfo.ImageInfoEntity> imageInfoList = mProductDetailInfo.getImageInfo();
                    for (ProductDetailInfo.ImageInfoEntity imageInfo : imageInfoList) {
                        // Loads each image one after another at the "115X115" size and keeps the
                        // bitmap on its entity.
                        imageInfo.setBitmap(ImageLoaderUtil.loadImageSync(imageInfo.getImage(), "115X115"));
                        // A name other than "add" lets complete keep the image; entities whose
                        // bitmap is still null are dropped there.
                        imageInfo.setImageName("aaa.png");    //为了区分图片是否存在
                    }
                    loadBitmapHandler.sendEmptyMessage(1);
                }
            });
        }
    }

    /**
     * Runs the same checks as the add flow, except that attributes are not checked. Optional
     * fields (market price, sort, cost, weight) keep their old values when the text fails to
     * parse.
     */
    @Override
    public void complete(String nameStr, String codeStr, List<Integer> categoryId,
                         int brandId, String salesPriceStr, String marketPriceStr,
                         String costPriceStr, String unitStr, String weightStr,
                         String sortStr, List<ProductDetailInfo.ImageInfoEntity> imageInfoList) {
        if (JudgeUtil.isStringEmpty(nameStr)) {
            mView.showToast("请输入商品名称！");
            return;
        }

        if (JudgeUtil.isCollectionEmpty(categoryId)) {
            mView.showToast("请选择分类！");
            return;
        }

        if (mProductDetailInfo.isHasSku() && JudgeUtil.isCollectionEmpty(mProductDetailInfo.getSkuInfo())) {
            mView.showToast("请设置商品销售价/商品编码！");
            return;
        }


        // Defaults to the first stored SKU's price, or 0 when there are none; a plain product then
        // replaces it with the parsed form price.
        double salesPrice = JudgeUtil.isCollectionEmpty(mProductDetailInfo.getSkuInfo()) ? 0
                : mProductDetailInfo.getSkuInfo().get(0).getSalePrice();
        if (!mProductDetailInfo.isHasSku()) {//若是规格销售价不能编辑，不更新销售价；所以只有非规格销售价以编辑项为主
            try {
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

        mProductDetailInfo.setProductName(nameStr);
        mProductDetailInfo.setProductCode(codeStr);
        mProductDetailInfo.setCategoryId(categoryId);
        mProductDetailInfo.setBrandId(brandId);
        mProductDetailInfo.setUnit(unitStr);
        try {
            mProductDetailInfo.setMarketPrice(Double.parseDouble(marketPriceStr.replace("￥", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mProductDetailInfo.setDisplaySequence(Integer.parseInt(sortStr));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same filter as in the add flow: the placeholder tile and images without bitmaps are left
        // out of the saved list.
        List<ProductDetailInfo.ImageInfoEntity> newImageInfoList = new ArrayList<>();
        for (ProductDetailInfo.ImageInfoEntity imageInfo : imageInfoList) {
            if (!JudgeUtil.isStringEquals(imageInfo.getImageName(), "add") && imageInfo.getBitmap() != null) {
                newImageInfoList.add(imageInfo);
            }
        }
        mProductDetailInfo.setImageInfo(newImageInfoList);
        //非sku编辑后全部只有一个sku
        if (!mProductDetailInfo.isHasSku()) {
            // Only sale price, cost and weight are set on this new row; it replaces the whole
            // previous SKU list.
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
            mProductDetailInfo.setSkuInfo(skuInfoEntities);
        }

        // The dialog stays up until productEditEvent closes it.
        mView.showLoadingDialog();
        mProductModel.productEdit(mProductDetailInfo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GlobalConstant.REQUEST_PRODUCTSKU && resultCode == GlobalConstant.RESULT_OK) {
            List<ProductDetailInfo.SkuInfoEntity> skuInfoEntityList = (List<ProductDetailInfo.SkuInfoEntity>) data.getSerializableExtra("skuinfoentitylist");
            // Written straight into the product, so complete validates against the new rows.
            mProductDetailInfo.setSkuInfo(skuInfoEntityList);
        }

        //商品属性页是否有sku / 商品种类 / 商品规格结果
        if (requestCode == GlobalConstant.REQUEST_PRODUCTSPECIFICATION && resultCode == GlobalConstant.RESULT_OK) {
            boolean hasSku = data.getBooleanExtra("hassku", false);
            int     typeId = data.getIntExtra("typeid", -1);
            String  typeName = data.getStringExtra("typename");
            List<ProductTypeInfo.AttributeInfo> attributeInfoList = (List<ProductTypeInfo.AttributeInfo>) data.getSerializableExtra("attributeinfolist");

            // Stored on the product right away, so the next complete and the SKU screen see the
            // new specification.
            mProductDetailInfo.setHasSku(hasSku);
            mProductDetailInfo.setTypeId(typeId);
            mProductDetailInfo.setTypeName(typeName);
            mProductDetailInfo.setAttributeInfoList(attributeInfoList);
            mProductDetailInfo.setSkuInfo(null); //一旦种类发生改变，那么售价/商品编码要重新编辑

            mView.setSpecificationView(hasSku);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void productEditEvent(EventInfo.ProductEditEvent productEditEvent) {
        mView.closeLoadingDialog();
        // Returns the same edited object to the view.
        mView.complete(mProductDetailInfo);
    }
}
