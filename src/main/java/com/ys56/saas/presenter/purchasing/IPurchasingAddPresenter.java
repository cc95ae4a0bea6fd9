/*
 * Contract for creating a purchase. It covers looking up a scanned code, opening product
 * selection, and submitting items with purchase, adjustment and discount amounts, a date and a
 * remark.
 */
package com.ys56.saas.presenter.purchasing;

import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.presenter.IBasePresenter;

import java.util.List;

public interface IPurchasingAddPresenter extends IBasePresenter {

    void getScanProduct(String code);

    void operateAddClick();

    void confirmClick(List<ProductInfo> data, float purchasePrice, float adjustPrice, float discountPrice,
                      String date, String remark);
}
