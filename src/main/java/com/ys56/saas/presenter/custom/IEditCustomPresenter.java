/*
 * Contract of the edit-customer screen, implemented by EditCustomPresenter: region picker clicks,
 * navigation to the rank, label, order-account, address, other and enterprise-image screens, and
 * submitting the edit.
 */
package com.ys56.saas.presenter.custom;

import com.ys56.saas.presenter.IBasePresenter;

/**
 * 编辑客户Presenter
 */
public interface IEditCustomPresenter extends IBasePresenter {

    void onProvinceRegionClick();
    void onCityRegionClick();
    void onDistrictRegionClick();
    void onProvinceItemClick(int position);
    void onCityItemClick(int position);
    void onDistrictItemClick(int position);

    void rankClick();

    void labelClick();

    void orderAccountClick();

    void addressClick();

    void otherClick();

    /**
     * state becomes the customer's active flag; the name, contact and phone are validated before
     * anything is submitted.
     */
    void complete(boolean state, String customName, String contacts, String phone, String address);
    void enterpriseImageClick();
}
