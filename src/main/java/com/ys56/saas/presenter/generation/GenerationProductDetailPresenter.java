/*
 * Loads a product's stock detail for one depot and merges it with the selection the user had
 * already made. The product and depot come from the intent. The model answers with an event
 * carrying the product. A product with no SKU entries is first given a single one. The product is
 * then merged with the held product so select counts, chosen SKUs and totals survive the reload.
 * The merged product becomes the held one and is passed to the view.
 */
package com.ys56.saas.presenter.generation;

import com.ys56.saas.entity.DepotInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.entity.SkuDataInfo;
import com.ys56.saas.model.product.IProductModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.generation.IGenerationProductDetailActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.JudgeUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;
import java.util.Map;

public class GenerationProductDetailPresenter extends BasePresenter<IGenerationProductDetailActivity> implements IGenerationProductDetailPresenter {

    private IProductModel mProductModel;
    /**
     * The product as last known here: first the intent copy carrying any earlier selection, later
     * the merged fetched copy.
     */
    private ProductInfo mProductInfo;

    public GenerationProductDetailPresenter(IGenerationProductDetailActivity view) {
        super(view);
        mProductModel = BeanFactory.getModel(IProductModel.class);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        mProductInfo = (ProductInfo) mView.getIntent().getSerializableExtra("productinfo");
        DepotInfo depotInfo = (DepotInfo) mView.getIntent().getSerializableExtra("depot");
        // Both extras are needed for the request; if either is missing, a toast is shown and
        // nothing is loaded.
        if (mProductInfo == null) {
            mView.showToast("获取商品详情失败！");
            return;
        }
        if (depotInfo == null) {
            mView.showToast("获取仓库信息失败！");
            return;
        }
        mView.showLoadingDialog();
        mProductModel.getGenerationProductDetail(depotInfo.getId(), mProductInfo.getId());
    }

    /**
     * Copies selection state from the held product onto the fetched one, matching SKU entries by
     * key. For a key present in both, the select count, sku, ids and skus come from the old entry.
     * Keys found only in the fetched map keep their fetched values. If either product or either
     * SKU map is null, the fetched product simply replaces the held one and nothing is copied.
     */
    private void synchronizationProductData(ProductInfo productInfo) {
        if (productInfo == null || mProductInfo == null || productInfo.getSkuData() == null || mProductInfo.getSkuData() == null) {
            mProductInfo = productInfo;
            return;
        }
        for (Map.Entry<String, SkuDataInfo> newSkuEntry : productInfo.getSkuData().entrySet()) {
            for (Map.Entry<String, SkuDataInfo> skuEntry : mProductInfo.getSkuData().entrySet()) {
                if (JudgeUtil.isStringEquals(newSkuEntry.getKey(), skuEntry.getKey())) {
                    newSkuEntry.getValue().setSelectCount(skuEntry.getValue().getSelectCount());
                    newSkuEntry.getValue().setSku(skuEntry.getValue().getSku());
                    newSkuEntry.getValue().setIds(skuEntry.getValue().getIds());
                    newSkuEntry.getValue().setSkus(skuEntry.getValue().getSkus());
                }
            }
        }
        // Totals are carried over so the fetched product shows the same totals as before the
        // reload.
        productInfo.setTotalCount(mProductInfo.getTotalCount());
        productInfo.setTotalPrice(mProductInfo.getTotalPrice());
        mProductInfo = productInfo;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getProductDetail(EventInfo.GetGenerationProductDetailEvent getGenerationProductDetailEvent) {
        mView.closeLoadingDialog();
        ProductInfo newProduct = getGenerationProductDetailEvent.productInfo;
        try {
            // A product without SKU variants gets one entry under the empty-string key, built from
            // its stock count, sale price and sku. This lets the view and the merge treat every
            // product as having SKU entries.
            if (JudgeUtil.isMapEmpty(newProduct.getSkuData())) {
                HashMap<String, SkuDataInfo> stringSkuDataInfoHashMap = new HashMap<String, SkuDataInfo>();
                stringSkuDataInfoHashMap.put("", new SkuDataInfo(newProduct.getStockcount(), newProduct.getSaleprice(), newProduct.getSku()));
                newProduct.setSkuData(stringSkuDataInfoHashMap);
            }
            synchronizationProductData(newProduct);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Passes newProduct, which after a successful merge is the same object as mProductInfo.
        mView.initView(newProduct);
    }

}
