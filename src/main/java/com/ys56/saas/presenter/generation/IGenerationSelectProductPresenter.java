/*
 * List presenter contract for product selection: product click, keyword search and confirmation.
 */
package com.ys56.saas.presenter.generation;

import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.presenter.IBaseListPresenter;

public interface IGenerationSelectProductPresenter extends IBaseListPresenter {
    void onProductClick(ProductInfo productInfo);

    void searchClick(String keyword);

    void confirmClick();
}
