/*
 * Form screen for creating a customer. The four text fields are read only when the form is saved.
 * Rank, labels, order account, other details and the enterprise image are edited in separate
 * screens: each tap goes to the presenter, which calls back a to...Activity method with the values
 * to pass and later refreshes the summary rows through the notify and set methods. Regions form a
 * chain of province, city and district: setting one level resets and hides or shows the levels
 * below it, and each list appears in a CenterListPopupWindow whose item taps reach the presenter
 * by position. Saving from the title right text hands the four text values to the presenter.
 */
package com.ys56.saas.ui.custom;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.CustomLabelAdapter;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.CustomLabelInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.custom.IAddCustomPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;
import com.ys56.saas.view.CenterListPopupWindow;

import java.util.Arrays;
import java.util.List;

public class AddCustomActivity extends BaseActivity<IAddCustomPresenter> implements IAddCustomActivity {
    @BindView(R.id.et_basicinfo_customname)
    protected EditText mCustomNameET;
    @BindView(R.id.tv_basicinfo_rank)
    protected TextView mRankTV;
    @BindView(R.id.gv_basicinfo_label)
    protected GridView mLabelGV;
    @BindView(R.id.et_basicinfo_contacts)
    protected EditText mContactsET;
    @BindView(R.id.et_basicinfo_phone)
    protected EditText mPhoneET;
    @BindView(R.id.tv_basicinfo_orderaccount)
    protected TextView mOrderAccountTV;
    @BindView(R.id.tv_basicinfo_provinceregion)
    protected TextView mProvinceRegionTV;
    @BindView(R.id.tv_basicinfo_cityregion)
    protected TextView mCityRegionTV;
    @BindView(R.id.tv_basicinfo_districtregion)
    protected TextView mDistrictRegionTV;
    @BindView(R.id.et_basicinfo_address)
    protected EditText mAddressET;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addcustom;
    }

    @OnClick(R.id.ll_basicinfo_rank)
    public void onRankClick() {
        // isFastClick drops quick repeat taps so the rank picker is not launched twice.
        if (!SpecialUtil.isFastClick()) {
            mPresenter.rankClick();
        }
    }

    @Override
    public void toCustomRankActivity(int rankId) {
        ActivityManager.customRankStartForResult(this, rankId);
    }

    @OnClick(R.id.ll_basicinfo_label)
    public void onLabelClick() {
        if (!SpecialUtil.isFastClick()) {
            mPresenter.labelClick();
        }
    }

    @Override
    public void toCustomLabelActivity(List<CustomLabelInfo> customLabelInfoList) {
        ActivityManager.customLabelStartForResult(this, customLabelInfoList);
    }

    @OnClick(R.id.ll_basicinfo_orderaccount)
    public void onOrderAccountClick() {
        mPresenter.orderAccountClick();
    }

    @Override
    public void toCustomOrderAccountActivity(boolean status, String password) {
        // The phone passed on is whatever is in the phone field right now, so the order-account
        // screen sees the unsaved typed value.
        ActivityManager.customOrderAccountStartForResult(this, status, mPhoneET.getText().toString(), password);
    }

    @OnClick(R.id.ll_basicinfo_other)
    public void onOtherClick() {
        mPresenter.otherClick();
    }

    @Override
    public void toCustomOtherActivity(String artiPerson,String companyPhone,String fax,
                                      int enterClassId,int companyTypeId) {
        // The other-details screen is always opened in "edit" mode with the presenter's current
        // values.
        ActivityManager.customOtherStartForResult(this, "edit",artiPerson,
                companyPhone,fax,enterClassId,companyTypeId);
    }

    @OnClick(R.id.ll_basicinfo_enterpriseimage)
    public void onEnterpriseImageClick() {
        mPresenter.enterpriseImageClick();
    }

    @Override
    public void toEnterpriseImageActivity() {
        ActivityManager.customEnterpriseStartForResult(this, "edit");
    }

    @Override
    public void onTitleRightTextClick(View v) {
        super.onTitleRightTextClick(v);
        if (!SpecialUtil.isFastClick()) {
            // All four fields are read as-is and untrimmed; empty fields arrive as empty strings.
            String customName = mCustomNameET.getText().toString();
            String contacts = mContactsET.getText().toString();
            String phone = mPhoneET.getText().toString();
            String address = mAddressET.getText().toString();

            mPresenter.complete(customName, contacts, phone, address);
        }
    }

    @Override
    public void notifyRankView(String rankName) {
        mRankTV.setText(rankName);
    }

    @Override
    public void notifyLabelView(String label) {
        // An empty label string hides the grid. Otherwise the string is split on commas, so "A,B"
        // gives two cells, while "A," gives one cell because split drops trailing empty parts.
        if (JudgeUtil.isStringEmpty(label)) {
            mLabelGV.setVisibility(View.GONE);
        } else {
            mLabelGV.setVisibility(View.VISIBLE);
            List<String> labelList = Arrays.asList(label.split(","));
            CustomLabelAdapter adapter = new CustomLabelAdapter(this, labelList);
            mLabelGV.setAdapter(adapter);
        }
    }

    @OnClick(R.id.ll_basicinfo_provinceregion)
    public void onProvinceRegionClick() {
        if (!SpecialUtil.isFastClick()) {
            mPresenter.onProvinceRegionClick();
        }
    }

    @OnClick(R.id.ll_basicinfo_cityregion)
    public void onCityRegionClick() {
        if (!SpecialUtil.isFastClick()) {
            mPresenter.onCityRegionClick();
        }
    }

    @OnClick(R.id.ll_basicinfo_districtregion)
    public void onDistrictRegionClick() {
        if (!SpecialUtil.isFastClick()) {
            mPresenter.onDistrictRegionClick();
        }
    }

    @Override
    public void showProvinceView(List<String> provinceList) {
        new CenterListPopupWindow(this)
                .setListData(provinceList)
                .setOnItemClickListener(new CenterListPopupWindow.OnItemClickListener() {
                    @Override
                    public boolean onItemClick(int position) {
                        // position indexes the list given to showProvinceView, so it only makes
                        // sense against that same province list.
                        mPresenter.onProvinceItemClick(position);
                        return false;
                    }
                }).show();
    }

    @Override
    public void showCityView(List<String> cityList) {
        new CenterListPopupWindow(this)
                .setListData(cityList)
                .setOnItemClickListener(new CenterListPopupWindow.OnItemClickListener() {
                    @Override
                    public boolean onItemClick(int position) {
                        // As with provinces, the index refers to the cityList passed in.
                        mPresenter.onCityItemClick(position);
                        return false;
                    }
                }).show();
    }

    @Override
    public void showDistrictView(List<String> districtList) {
        new CenterListPopupWindow(this)
                .setListData(districtList)
                .setOnItemClickListener(new CenterListPopupWindow.OnItemClickListener() {
                    @Override
                    public boolean onItemClick(int position) {
                        // The index refers to the districtList passed in.
                        mPresenter.onDistrictItemClick(position);
                        return false;
                    }
                }).show();
    }

    @Override
    public void setProvinceView(String name) {
        // Clearing the province shows the placeholder, hides the city row, and through
        // setCityView(null) also hides and resets the district row, so a lower level is never
        // shown without its parent.
        if (JudgeUtil.isStringEmpty(name)) {
            mProvinceRegionTV.setText("请选择");
            mCityRegionTV.setVisibility(View.GONE);
            setCityView(null);
        } else {
            // Picking a province always resets the city and the district below it, even if the
            // same province is picked again.
            mCityRegionTV.setVisibility(View.VISIBLE);
            setCityView(null);
            mProvinceRegionTV.setText(name);
        }
    }

    @Override
    public void setCityView(String name) {
        // Clearing the city resets the district to the placeholder and hides its row.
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

    @Override
    public void setDistrictView(String name) {
        if (JudgeUtil.isStringEmpty(name)) {
            mDistrictRegionTV.setText("请选择");
        } else {
            mDistrictRegionTV.setText(name);
        }
    }

    @Override
    public void notifyOrderAccountView(boolean isOpen) {
        // The row shows one of two fixed status labels, chosen by isOpen.
        mOrderAccountTV.setText(isOpen ? "已开通" : "未开通");
    }

    @Override
    public void complete(String backType) {
        // The result carries no data; only RESULT_OK is reported.
        setResult(GlobalConstant.RESULT_OK);
        // The literal is on the left, so a null backType is simply not equal. Only this value
        // opens the customer list screen, and finish runs in every case.
        if ("back_type_customlist".equals(backType)) {
            ActivityManager.customListStart(this);
        }
        finish();
    }
}
