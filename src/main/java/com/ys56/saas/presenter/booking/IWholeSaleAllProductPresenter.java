/*
 * List presenter contract for the wholesale all-product screen, adding a search and adding a
 * chosen list of products.
 */
package com.ys56.saas.presenter.booking;

import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.presenter.IBaseListPresenter;

import java.util.List;

public interface IWholeSaleAllProductPresenter extends IBaseListPresenter {
    void searchClick(String searchInfo);

    void addClick(List<ProductInfo> productInfoList);
}
