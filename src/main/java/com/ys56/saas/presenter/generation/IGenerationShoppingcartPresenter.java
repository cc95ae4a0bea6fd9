/*
 * Cart screen actions. Delete and count changes pass the whole current product list, so the
 * presenter can reprice it as a whole.
 */
package com.ys56.saas.presenter.generation;

import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.presenter.IBasePresenter;

import java.util.List;

public interface IGenerationShoppingcartPresenter extends IBasePresenter {
    void operateAddClick();

    void confirmClick(List<ProductInfo> productInfoList);

    void onDelete(List<ProductInfo> productInfoList);

    void onCountChanged(List<ProductInfo> productInfoList);
}
