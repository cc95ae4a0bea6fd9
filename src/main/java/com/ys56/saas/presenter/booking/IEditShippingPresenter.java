/*
 * Presenter contract for the shipping edit screen; save receives every form field as raw text.
 */
package com.ys56.saas.presenter.booking;

import com.ys56.saas.presenter.IBasePresenter;

public interface IEditShippingPresenter extends IBasePresenter {
    void save(String shipwayStr, String logisticsCompanyStr, String startWeightStr,
              String addWeightStr, String startPriceStr, String addPriceStr, String describStr);
}
