/*
 * List presenter contract for the wholesale manager screen, with search and deletion of a list of
 * wholesale records.
 */
package com.ys56.saas.presenter.booking;

import com.ys56.saas.entity.WholeSaleInfo;
import com.ys56.saas.presenter.IBaseListPresenter;

import java.util.List;

public interface IWholeSaleManagerPresenter extends IBaseListPresenter {
    void searchClick(String searchInfo);

    void deleteWholeSale(List<WholeSaleInfo> deleteList);
}
