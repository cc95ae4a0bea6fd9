/*
 * List presenter contract for the wholesale product selection screen: delete one product, add,
 * search and clear.
 */
package com.ys56.saas.presenter.booking;

import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.presenter.IBaseListPresenter;

public interface IWholeSaleSelectProductPresenter extends IBaseListPresenter {
    void deleteClick(ProductInfo productInfo);

    void addClick();

    void searchClick(String searchInfo);

    void clearClick();
}
