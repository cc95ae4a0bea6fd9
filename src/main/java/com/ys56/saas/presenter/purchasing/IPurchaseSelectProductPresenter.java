/*
 * Contract for a selectable product list presenter, covering confirming the selection, handling a
 * product tap and keyword search.
 */
package com.ys56.saas.presenter.purchasing;

import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.presenter.IBaseListPresenter;

public interface IPurchaseSelectProductPresenter extends IBaseListPresenter {

    void confirmClick();

    void onProductClick(ProductInfo productInfo);

    void searchClick(String keywords);
}
