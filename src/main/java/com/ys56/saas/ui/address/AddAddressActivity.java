/*
 * Collects a new delivery address: the consignee name, street detail and phone come from three
 * text fields, and the province, city and district are picked through cascading popup lists. A tap
 * on a region row goes to the presenter, which answers with showProvinceView, showCityView or
 * showDistrictView to offer names, then with setProvinceView, setCityView or setDistrictView once
 * a name is chosen. Setting a higher level always resets every lower level to the placeholder, so
 * a city can't outlive a changed province. When the presenter accepts the input it calls complete,
 * which returns RESULT_OK to the caller and closes the screen.
 */
package com.ys56.saas.ui.address;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys56.saas.R;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.presenter.address.IAddAddressPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;
import com.ys56.saas.view.CenterListPopupWindow;

import java.util.List;

/**
 * 添加地址
 */

public class AddAddressActivity extends BaseActivity<IAddAddressPresenter> implements IAddAddressActivity {

    @BindView(R.id.et_addaddress_consigneename)
    protected EditText mConsigneenameET;
    @BindView(R.id.et_addaddress_addressdetail)
    protected EditText mAddressDetailET;
    @BindView(R.id.et_addaddress_phone)
    protected EditText mPhoneET;
    @BindView(R.id.tv_addaddress_provinceregion)
    protected TextView mProvinceRegionTV;
    @BindView(R.id.tv_addaddress_cityregion)
    protected TextView mCityRegionTV;
    @BindView(R.id.tv_addaddress_districtregion)
    protected TextView mDistrictRegionTV;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addaddress;
    }

    /**
     * The title bar's right text is the submit action. The raw field text, which may be empty, is
     * passed to the presenter as is; nothing is validated here.
     */
    @Override
    public void onTitleRightTextClick(View v) {
        super.onTitleRightTextClick(v);
        String consigneename = mConsigneenameET.getText().toString();
        String addressDetail = mAddressDetailET.getText().toString();
        String phone = mPhoneET.getText().toString();
        mPresenter.complete(consigneename, addressDetail, phone);
    }

    @Override
    public void complete() {
        setResult(GlobalConstant.RESULT_OK);
        finish();
    }

    /**
     * Taps that SpecialUtil.isFastClick flags as too quick are ignored, so a double tap doesn't
     * open two popups. The city and district rows use the same guard.
     */
    @OnClick(R.id.tv_addaddress_provinceregion)
    public void onProvinceRegionClick() {
        if (!SpecialUtil.isFastClick()) {
            mPresenter.onProvinceRegionClick();
        }
    }

    @OnClick(R.id.tv_addaddress_cityregion)
    public void onCityRegionClick() {
        if (!SpecialUtil.isFastClick()) {
            mPresenter.onCityRegionClick();
        }
    }

    @OnClick(R.id.tv_addaddress_districtregion)
    public void onDistrictRegionClick() {
        if (!SpecialUtil.isFastClick()) {
            mPresenter.onDistrictRegionClick();
        }
    }

    /**
     * Each call builds a new popup. The listener forwards only the index of the tapped row, so the
     * presenter must look that index up in the same list it passed in.
     */
    @Override
    public void showProvinceView(List<String> provinceList) {
        new CenterListPopupWindow(this).setListData(provinceList)
                .setOnItemClickListener(new CenterListPopupWindow.OnItemClickListener() {
                    @Override
                    public boolean onItemClick(int position) {
                        mPresenter.onProvinceItemClick(position);
                        return false;
                    }
                }).show();
    }

    @Override
    public void showCityView(List<String> cityList) {
        new CenterListPopupWindow(this).setListData(cityList)
                .setOnItemClickListener(new CenterListPopupWindow.OnItemClickListener() {
                    @Override
                    public boolean onItemClick(int position) {
                        mPresenter.onCityItemClick(position);
                        return false;
                    }
                }).show();
    }

    @Override
    public void showDistrictView(List<String> districtList) {
        new CenterListPopupWindow(this).setListData(districtList)
                .setOnItemClickListener(new CenterListPopupWindow.OnItemClickListener() {
                    @Override
                    public boolean onItemClick(int position) {
                        mPresenter.onDistrictItemClick(position);
                        return false;
                    }
                }).show();
    }

    /**
     * A null or empty name means no province, so the city row is hidden and reset. A real name
     * shows the city row but still clears it, and through setCityView also clears the district.
     * For example, picking a new province after a full province, city and district were set leaves
     * city at the placeholder and the district row hidden.
     */
    @Override
    public void setProvinceView(String name) {
        if (JudgeUtil.isStringEmpty(name)) {
            mProvinceRegionTV.setText("请选择");
            mCityRegionTV.setVisibility(View.GONE);
            setCityView(null);
        } else {
            mCityRegionTV.setVisibility(View.VISIBLE);
            setCityView(null);
            mProvinceRegionTV.setText(name);
        }
    }

    /**
     * The same pattern one level down: an empty name hides the district row, while a real name
     * shows it. Both branches reset the district to the placeholder.
     */
    @Override
    public void setCityView(String name) {
        if (JudgeUtil.isStringEmpty(name)) {
            mCityRegionTV.setText("请选择");
            mDistrictRegionTV.setVisibility(View.GONE);
            setDistrictView(null);
        } else {
            mDistrictRegionTV.setVisibility(View.VISIBLE);
            setDistrictView(null);
            mCityRegionTV.setText(name);
        }
    }

    /**
     * This is the end of the cascade, so only the text changes; setCityView decides whether the
     * district row is visible.
     */
    @Override
    public void setDistrictView(String name) {
        if (JudgeUtil.isStringEmpty(name)) {
            mDistrictRegionTV.setText("请选择");
        } else {
            mDistrictRegionTV.setText(name);
        }
    }
}
