/*
 * Edits a customer's basic record: an on/off state, name, contacts, phone, rank, labels, order
 * account, a province/city/district region and an address. Most rows follow one path: a click goes
 * to the presenter, which calls back one of the to*Activity methods, and ActivityManager then
 * opens the matching sub-screen, mostly for a result. Region picking is a cascade in which each
 * level's popup returns a position to the presenter, and the set*View methods hide and reset the
 * lower levels. Saving starts from the title's right text: the form values go to
 * presenter.complete, and the presenter ends the screen by calling complete, which returns
 * RESULT_OK without data.
 */
package com.ys56.saas.ui.custom;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.CustomLabelAdapter;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.CustomLabelInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.custom.IEditCustomPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;
import com.ys56.saas.view.CenterListPopupWindow;

import java.util.Arrays;
import java.util.List;

/**
 * 编辑客户界面
 * <p/>
 *
 */
public class EditCustomActivity extends BaseActivity<IEditCustomPresenter> implements IEditCustomActivity {


    @BindView(R.id.tb_basicinfo_customstate)
    protected ToggleButton mCustomStateTB;

    @BindView(R.id.et_basicinfo_customname)
    protected EditText mCustomNameET;

    @BindView(R.id.et_basicinfo_contacts)
    protected EditText mContactsET;

    @BindView(R.id.et_basicinfo_phone)
    protected EditText mPhoneET;

    @BindView(R.id.tv_basicinfo_rank)
    protected TextView mRankTV;

    @BindView(R.id.gv_basicinfo_label)
    protected GridView mLabelGV;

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
        return R.layout.activity_editcustom;
    }


    @OnClick(R.id.layout_basicinfo_rank)
    public void onRankClick(){
        // A click that SpecialUtil.isFastClick reports as too fast is ignored, so the rank screen
        // is not opened twice.
        if (!SpecialUtil.isFastClick()) {
            mPresenter.rankClick();
        }
    }

    @Override
    public void toCustomRankActivity(int rankId) {
        // The given rank id goes to the rank screen, whose result holds the chosen id and name.
        ActivityManager.customRankStartForResult(this, rankId);
    }


    @OnClick(R.id.layout_basicinfo_label)
    public void onLabelClick(){
        if (!SpecialUtil.isFastClick()) {
            mPresenter.labelClick();
        }
    }

    @Override
    public void toCustomLabelActivity(List<CustomLabelInfo> customLabelInfoList) {
        // The label list is handed to the label screen, opened for a result.
        ActivityManager.customLabelStartForResult(this, customLabelInfoList);
    }


    @OnClick(R.id.layout_basicinfo_orderaccount)
    public void onOrderAccountClick(){

        mPresenter.orderAccountClick();
    }

    @Override
    public void toCustomOrderAccountActivity(boolean status, String account, String password) {
        // The open flag, account and password go to the order account screen, opened for a result.
        ActivityManager.customOrderAccountStartForResult(this, status, account, password);
    }

    @OnClick(R.id.tv_basicinfo_shipping2)
    public void onShippingAddressClick(){

        mPresenter.addressClick();
    }

    @Override
    public void toCustomAddressActivity(int customId) {
        // Unlike the other sub-screens, the address screen is started without waiting for a
        // result; only the customer id is passed.
        ActivityManager.customAddressStart(this, customId);
    }

    @OnClick(R.id.layout_basicinfo_other)
    public void onOtherClick(){

        mPresenter.otherClick();
    }

    @Override
    public void toCustomOtherActivity(String artiPerson, String companyPhone, String fax, int enterClassId, int companyTypeId) {
        // The mode string "edit" goes along with the current values and ids to the other-info
        // screen; its result carries the edited values back.
        ActivityManager.customOtherStartForResult(this, "edit", artiPerson, companyPhone, fax, enterClassId, companyTypeId );
    }


    @OnClick(R.id.layout_basicinfo_enterpriseImage)
    public void onEnterpriseImageClick(){

        mPresenter.enterpriseImageClick();
    }

    @Override
    public void toEnterpriseImageActivity() {
        ActivityManager.customEnterpriseStartForResult(this, "edit");
    }


    @Override
    public void onTitleRightTextClick(View view) {
        super.onTitleRightTextClick(view);
        if (!SpecialUtil.isFastClick()) {
            // Only the toggle state and four text fields are read here; rank, labels and region
            // are not part of this call.
            boolean state = mCustomStateTB.isChecked();
            String customName = mCustomNameET.getText().toString();
            String contacts = mContactsET.getText().toString();
            String phone = mPhoneET.getText().toString();
            String address = mAddressET.getText().toString();
            mPresenter.complete(state, customName, contacts, phone, address);

        }
    }

    @Override
    public void notifyBasicView(boolean state, String customName, String contact, String phone) {
        mCustomStateTB.setChecked(state);
        mCustomNameET.setText(customName);
        mContactsET.setText(contact);
        mPhoneET.setText(phone);
    }

    @Override
    public void notifyRankView(String rankName) {
        mRankTV.setText(rankName);
    }

    @Override
    public void notifyLabelView(String label) {
        // The labels arrive as one comma-separated string: "A,B" becomes a grid of two items,
        // while an empty string hides the grid. String.split drops trailing empties, so "A,B,"
        // still gives two.
        if (JudgeUtil.isStringEmpty(label)) {
            mLabelGV.setVisibility(View.GONE);
        } else {
            mLabelGV.setVisibility(View.VISIBLE);
            List<String> labelList = Arrays.asList(label.split(","));
            mLabelGV.setAdapter(new CustomLabelAdapter(EditCustomActivity.this, labelList));
        }
    }

    @Override
    public void notifyOrderAccountView(boolean isOpen) {
        // Shows whether the order account is opened or not opened.
        mOrderAccountTV.setText(isOpen ? "已开通" : "未开通");
    }

    @Override
    public void complete() {
        setResult(GlobalConstant.RESULT_OK);
        finish();
    }


    @OnClick(R.id.tv_basicinfo_provinceregion)
    public void onProvinceRegionClick() {
        if (!SpecialUtil.isFastClick()) {
            mPresenter.onProvinceRegionClick();
        }
    }

    @OnClick(R.id.tv_basicinfo_cityregion)
    public void onCityRegionClick() {
        if (!SpecialUtil.isFastClick()) {
            mPresenter.onCityRegionClick();
        }
    }

    @OnClick(R.id.tv_basicinfo_districtregion)
    public void onDistrictRegionClick() {
        if (!SpecialUtil.isFastClick()) {
            mPresenter.onDistrictRegionClick();
        }
    }

    @Override
    public void showProvinceView(List<String> provinceList) {
        // Each call builds a new popup; the presenter receives only the tapped row's index in
        // provinceList and must resolve it against the same list.
        new CenterListPopupWindow(this).setListData(provinceList).setOnItemClickListener(new CenterListPopupWindow.OnItemClickListener() {
            @Override
            public boolean onItemClick(int position) {
                mPresenter.onProvinceItemClick(position);
                return false;
            }
        }).show();
    }

    @Override
    public void showCityView(List<String> cityList) {
        new CenterListPopupWindow(this).setListData(cityList).setOnItemClickListener(new CenterListPopupWindow.OnItemClickListener() {
            @Override
            public boolean onItemClick(int position) {
                mPresenter.onCityItemClick(position);
                return false;
            }
        }).show();
    }

    @Override
    public void showDistrictView(List<String> districtList) {
        new CenterListPopupWindow(this).setListData(districtList).setOnItemClickListener(new CenterListPopupWindow.OnItemClickListener() {
            @Override
            public boolean onItemClick(int position) {
                mPresenter.onDistrictItemClick(position);
                return false;
            }
        }).show();
    }

    @Override
    public void setProvinceView(String name) {
        // A new or cleared province always resets the city to its placeholder and the district to
        // its placeholder, and hides the district. With no province the city row is hidden too;
        // with a province named, the city row shows and waits for a choice.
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

    @Override
    public void setCityView(String name) {
        // Same cascade one level down: choosing city "X" shows the district row reset to its
        // placeholder, while clearing the city hides the district.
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
            // An empty or null name shows the placeholder instead of blank text.
            mDistrictRegionTV.setText("请选择");
        } else {
            mDistrictRegionTV.setText(name);
        }
    }

    @Override
    public void notifyAddressView(String address) {
        mAddressET.setText(address);
    }

}
