/*
 * Contract the add-customer screen calls into: cascading region picker clicks, opening the rank,
 * label, order-account, other and enterprise-image sub-screens, and complete to submit the entered
 * fields.
 */
package com.ys56.saas.presenter.custom;

import com.ys56.saas.presenter.IBasePresenter;

/**
 * 添加客户Presenter
 */
public interface IAddCustomPresenter extends IBasePresenter {

    void onProvinceRegionClick();
    void onCityRegionClick();
    void onDistrictRegionClick();
    void onProvinceItemClick(int position);
    void onCityItemClick(int position);
    void onDistrictItemClick(int position);

    void complete(String customName, String contacts, String phone, String address);


    void rankClick();

    void labelClick();

    void orderAccountClick();

    void otherClick();
    void enterpriseImageClick();
}
