/*
 * Contract for the product SKU screen. The confirm method receives the edited SKU list on
 * completion, and settingSalePrice takes a sale-price string and returns a boolean result to the
 * caller.
 */
package com.ys56.saas.presenter.product;

import com.ys56.saas.entity.ProductDetailInfo;
import com.ys56.saas.presenter.IBasePresenter;

import java.util.List;

public interface IProductSkuPresenter extends IBasePresenter {

    //----------------------------------------------------------------------------------------------
    // 接口回调
    //----------------------------------------------------------------------------------------------

    /**
     * 完成
     *
     * @param  editList 完成时，返回商品 sku 类的编辑的数据
     */
    void confirm(List<ProductDetailInfo.SkuInfoEntity> editList);

    /**
     * 销售定价设置
     *
     * @return
     */
    boolean settingSalePrice(String salePrice);

}
