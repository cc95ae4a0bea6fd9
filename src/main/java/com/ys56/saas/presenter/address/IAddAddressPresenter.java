/*
 * Actions of the add-address screen: submitting the form, opening each region picker, and choosing
 * an item in a picker.
 */
package com.ys56.saas.presenter.address;

import com.ys56.saas.presenter.IBasePresenter;

public interface IAddAddressPresenter extends IBasePresenter {
    public void complete(String consigneename, String addressDetail, String phone);

    public void onProvinceRegionClick();

    public void onCityRegionClick();

    public void onDistrictRegionClick();

    public void onProvinceItemClick(int position);

    public void onCityItemClick(int position);

    public void onDistrictItemClick(int position);
}
