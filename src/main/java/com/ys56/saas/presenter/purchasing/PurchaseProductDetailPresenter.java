/*
 * Loads one product's detail for a depot and keeps the SKU choices the user made earlier.
 * onCreateView reads the depot and product from the intent and asks the model for the detail. When
 * no depot is given, the depot id is -1. The reply arrives in getProductDetail. That handler gives
 * a product without SKU data a single entry under an empty key. synchronizationProductData then
 * copies the earlier selection onto matching SKU keys and stores the fresh product as
 * mProductInfo. Only after that is the view built.
 */
package com.ys56.saas.presenter.purchasing;

import com.ys56.saas.entity.DepotInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.entity.SkuDataInfo;
import com.ys56.saas.model.product.IProductModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.purchasing.IPurchaseProductDetailActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.JudgeUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PurchaseProductDetailPresenter extends BasePresenter<IPurchaseProductDetailActivity>
        implements IPurchaseProductDetailPresenter {

    private DepotInfo mDepotInfo;

    private ProductInfo mProductInfo;

    private IProductModel mProductModel;

    public PurchaseProductDetailPresenter(IPurchaseProductDetailActivity view) {
        super(view);
        mProductModel = BeanFactory.getModel(IProductModel.class);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // The depot and the product come from the extras "depot" and "productinfo". Without a
        // product, a toast is shown and no detail request is made.
        mDepotInfo = (DepotInfo) mView.getIntent().getSerializableExtra("depot");
        mProductInfo = (ProductInfo) mView.getIntent().getSerializableExtra("productinfo");
        if (mProductInfo == null) {
            mView.showToast("获取商品详情失败！");
            return;
        }
        if (mDepotInfo == null) {
            mDepotInfo = new DepotInfo();
            // When no depot was passed, a placeholder with id -1 is what the model request
            // receives.
            mDepotInfo.setId(-1);
        }
        mView.showLoadingDialog();
        mProductModel.getGenerationProductDetail(mDepotInfo.getId(), mProductInfo.getId());
    }

    /**
     * 同步以前选择的sku
     */
    private void synchronizationProductData(ProductInfo productInfo) {
        // If either product or either SKU map is null, there is nothing to merge, so the fresh
        // product simply replaces the old one.
        if (productInfo == null || mProductInfo == null || productInfo.getSkuData() == null
                || mProductInfo.getSkuData() == null) {
            mProductInfo = productInfo;
            return;
        }
        Map<String, SkuDataInfo> newSkuData = productInfo.getSkuData();
        Map<String, SkuDataInfo> oldSkuData = mProductInfo.getSkuData();
        // This is a nested scan. For each new SKU entry, any old entry with an equal key copies
        // its select count, sku, ids and skus onto it. For example, with new keys {"a","b"} and
        // old keys {"b"}, only "b" takes the old selection and "a" keeps what the reply sent.
        Iterator<Map.Entry<String, SkuDataInfo>> iteratorNew = newSkuData.entrySet().iterator();
        while (iteratorNew.hasNext()) {
            Map.Entry<String, SkuDataInfo> newEntry = iteratorNew.next();
            Iterator<Map.Entry<String, SkuDataInfo>> iteratorOld = oldSkuData.entrySet().iterator();
            while (iteratorOld.hasNext()) {
                Map.Entry<String, SkuDataInfo> oldEntry = iteratorOld.next();
                if (JudgeUtil.isStringEquals(newEntry.getKey(), oldEntry.getKey())) {
                    newEntry.getValue().setSelectCount(oldEntry.getValue().getSelectCount());
                    newEntry.getValue().setSku(oldEntry.getValue().getSku());
                    newEntry.getValue().setIds(oldEntry.getValue().getIds());
                    newEntry.getValue().setSkus(oldEntry.getValue().getSkus());
                }
            }
        }
        // Totals are carried over from the earlier product, because the merged SKU selections came
        // from it as well.
        productInfo.setTotalCount(mProductInfo.getTotalCount());
        productInfo.setTotalPrice(mProductInfo.getTotalPrice());
        mProductInfo = productInfo;
    }

    /** event */

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getProductDetail(EventInfo.GetGenerationProductDetailEvent getGenerationProductDetailEvent) {
        mView.closeLoadingDialog();
        ProductInfo productInfo = getGenerationProductDetailEvent.productInfo;
        // Any exception here, for example a null productInfo at the next line, is reported and
        // initView does not run.
        try {
            if (JudgeUtil.isMapEmpty(productInfo.getSkuData())) {
                HashMap<String, SkuDataInfo> skuData = new HashMap<>();
                SkuDataInfo skuDataInfo = new SkuDataInfo(
                        productInfo.getStockcount(),
                        productInfo.getSaleprice(),
                        productInfo.getSku());
                // A product without SKU variants gets one entry under an empty key, built from its
                // stock count, sale price and sku. The merge below then always works on a map, and
                // an earlier selection stored under the same empty key still matches.
                skuData.put("", skuDataInfo);
                productInfo.setSkuData(skuData);
            }
            synchronizationProductData(productInfo);
        } catch (Exception e) {
            e.printStackTrace();
            mView.showToast("获取商品详情失败！");
            return;
        }
        // initView receives the same object that synchronizationProductData stored as
        // mProductInfo.
        mView.initView(productInfo);
    }

}
