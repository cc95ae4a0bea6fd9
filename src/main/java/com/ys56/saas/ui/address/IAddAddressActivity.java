/*
 * Declares the callbacks a presenter uses to drive the add-address screen: finishing on success,
 * offering region lists, and showing the chosen province, city and district.
 */
package com.ys56.saas.ui.address;

import com.ys56.saas.ui.IBaseActivity;

import java.util.List;

/**
 * 添加地址
 */

public interface IAddAddressActivity extends IBaseActivity {

    void complete();

    void showProvinceView(List<String> provinceList);

    void showCityView(List<String> cityList);

    void showDistrictView(List<String> districtList);

    void setProvinceView(String name);

    void setCityView(String name);

    void setDistrictView(String name);
}
