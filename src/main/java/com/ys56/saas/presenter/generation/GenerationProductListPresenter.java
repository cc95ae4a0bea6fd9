/*
 * Builds a flat list of the SKUs chosen across several products, for a summary screen. Each SKU
 * entry with a positive select count becomes a new row. The row carries its product's picture and
 * name plus the SKU's count, price, select count, sku and skus. All data comes from the intent, so
 * nothing is fetched.
 */
package com.ys56.saas.presenter.generation;

import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.entity.SkuDataInfo;
import com.ys56.saas.presenter.BaseListPresenter;
import com.ys56.saas.ui.generation.IGenerationProductListActivity;
import com.ys56.saas.utils.JudgeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GenerationProductListPresenter extends BaseListPresenter<IGenerationProductListActivity, SkuDataInfo> implements IGenerationProductListPresenter {

    public GenerationProductListPresenter(IGenerationProductListActivity view) {
        super(view);
    }

    /**
     * Nothing to reload; the list is built once from the intent in onCreateView.
     */
    @Override
    protected void updateList() {

    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        List<ProductInfo> productInfoList = (List<ProductInfo>)mView.getIntent().getSerializableExtra("productlist");
        if (productInfoList == null) {
            mView.showToast("获取商品列表失败！");
            return;
        }
        List<SkuDataInfo> skuDataInfoList = new ArrayList<>();
        for (ProductInfo productInfo : productInfoList) {
            // Products with no SKU map add no rows.
            if (JudgeUtil.isMapEmpty(productInfo.getSkuData()))
                continue;
            for (Map.Entry<String, SkuDataInfo> entry : productInfo.getSkuData().entrySet()) {
                // Only SKUs with at least one selected unit are listed; zero means unselected.
                if (entry.getValue().getSelectCount() > 0) {
                    // A new object is built for each row instead of reusing the product's own SKU
                    // entry.
                    SkuDataInfo skuDataInfo = new SkuDataInfo();
                    skuDataInfo.setPic(productInfo.getPic());
                    skuDataInfo.setName(productInfo.getName());
                    skuDataInfo.setCount(entry.getValue().getCount());
                    skuDataInfo.setPrice(entry.getValue().getPrice());
                    skuDataInfo.setSelectCount(entry.getValue().getSelectCount());
                    skuDataInfo.setSku(entry.getValue().getSku());
                    skuDataInfo.setSkus(entry.getValue().getSkus());
                    skuDataInfoList.add(skuDataInfo);
                }
            }
        }
        notifyDataChanged(skuDataInfoList);
    }

}
