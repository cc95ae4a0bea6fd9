/*
 * Backs the screen that creates a new customer: it gathers the form fields, the
 * province/city/district picks, labels, rank, order-account and other company details into one
 * CustomInfo, then submits it through the customer model. Region data is fetched once through the
 * other model and cached in mRegionInfoList. The province, city and district selections form a
 * chain, so changing a higher level clears the levels below it. Side screens return their values
 * through onActivityResult. Model results arrive as event-bus events, handled on the main thread,
 * which close the loading dialog and update the view.
 */
package com.ys56.saas.presenter.custom;

import android.content.Intent;

import com.ys56.saas.cache.UserCacheManager;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.common.GlobalVariable;
import com.ys56.saas.entity.CustomInfo;
import com.ys56.saas.entity.CustomLabelInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.RegionInfo;
import com.ys56.saas.model.custom.ICustomModel;
import com.ys56.saas.model.other.IOtherModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.custom.IAddCustomActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class AddCustomPresenter extends BasePresenter<IAddCustomActivity> implements IAddCustomPresenter {
    private ICustomModel mCustomModel;
    private IOtherModel mOtherModel;

    /**
     * Built up across the whole screen and sent by complete; userId starts at -1.
     */
    private CustomInfo mCustomInfo;
    /**
     * Set from the label screen result or a label event; null or empty makes both label strings
     * "".
     */
    private List<CustomLabelInfo> mCustomLabelInfoList;

    /**
     * The full province tree, with cities and districts in each entry's child list; null until the
     * first region event arrives.
     */
    private List<RegionInfo> mRegionInfoList;
    /**
     * The current selections, each null when not chosen; a lower level is only set while the
     * levels above it are set.
     */
    private RegionInfo mProvinceRegion;
    private RegionInfo mCityRegion;
    private RegionInfo mDistrictRegion;

    public AddCustomPresenter(IAddCustomActivity baseView) {
        super(baseView);

        mCustomModel = BeanFactory.getModel(ICustomModel.class);
        mOtherModel = BeanFactory.getModel(IOtherModel.class);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();

        // Clears the shared bitmaps so complete does not encode images that an earlier screen left
        // in GlobalVariable.
        GlobalVariable.mBusinessLicense = null;
        GlobalVariable.mLOGOBitmap = null;

        mCustomInfo = new CustomInfo();
        mCustomInfo.setUserId(-1);
    }

    @Override
    public void onProvinceRegionClick() {
        // The region list is requested only on the first click; after that the cached tree is
        // shown straight away.
        if (mRegionInfoList != null) {
            mView.showProvinceView(regionConvertToString(mRegionInfoList));
        } else {
            mView.showLoadingDialog();
            mOtherModel.getRegionList(0);
        }
    }

    @Override
    public void onCityRegionClick() {
        List<RegionInfo> regionInfoLIst = findCityRegionList();
        mView.showCityView(regionConvertToString(regionInfoLIst));
    }

    @Override
    public void onDistrictRegionClick() {
        List<RegionInfo> regionInfoLIst = findDistrictRegionList();
        mView.showDistrictView(regionConvertToString(regionInfoLIst));
    }

    @Override
    public void onProvinceItemClick(int pos) {
        // Index 0 is the "请选择" placeholder that regionConvertToString prepends, so it clears every
        // level, and real entries are offset by one (pos 3 maps to mRegionInfoList.get(2)).
        if (pos == 0) {
            mProvinceRegion = null;
            mCityRegion = null;
            mDistrictRegion = null;
            mView.setProvinceView(null);
        } else if (mProvinceRegion != mRegionInfoList.get(pos - 1)) {
            mProvinceRegion = mRegionInfoList.get(pos - 1);
            mView.setProvinceView(mProvinceRegion.getName());
            mCityRegion = null;
            mDistrictRegion = null;
        }
    }

    @Override
    public void onCityItemClick(int pos) {
        if (pos == 0) {
            mCityRegion = null;
            mDistrictRegion = null;
            mView.setCityView(null);
        } else {
            List<RegionInfo> regionInfoLIst = findCityRegionList();
            // A null list means the selected province was not found in mRegionInfoList, and then
            // the selection is left as it is.
            if (regionInfoLIst != null && mCityRegion != regionInfoLIst.get(pos - 1)) {
                mCityRegion = regionInfoLIst.get(pos - 1);
                mView.setCityView(mCityRegion.getName());
                mDistrictRegion = null;
            }
        }
    }

    @Override
    public void onDistrictItemClick(int pos) {
        if (pos == 0 ) {
            mDistrictRegion = null;
            mView.setDistrictView(null);
        } else {
            List<RegionInfo> regionInfoLIst = findDistrictRegionList();
            // Same offset-by-one and same-item rule as the city picker; only the district is reset
            // on pos 0.
            if (regionInfoLIst != null && mDistrictRegion != regionInfoLIst.get(pos - 1)) {
                mDistrictRegion = regionInfoLIst.get(pos - 1);
                mView.setDistrictView(mDistrictRegion.getName());
            }
        }
    }

    /**
     * Always puts the placeholder first, so an empty or null list still gives a one-item picker,
     * and item positions line up with list index + 1.
     */
    private List<String> regionConvertToString(List<RegionInfo> regionInfoLIst) {
        List<String> regionStrList = new ArrayList<String>();
        regionStrList.add("请选择");
        if (!JudgeUtil.isCollectionEmpty(regionInfoLIst)) {
            for (RegionInfo regionInfo : regionInfoLIst) {
                regionStrList.add(regionInfo.getName());
            }
        }
        return  regionStrList;
    }

    /**
     * Expects mRegionInfoList and mProvinceRegion to be set. It matches by id, then returns the
     * children of the selected province object itself.
     */
    private List<RegionInfo> findCityRegionList() {
        for (RegionInfo provinceRegion : mRegionInfoList) {
            if (provinceRegion.getId() == mProvinceRegion.getId()) {
                return mProvinceRegion.getChildlist();
            }
        }

        return null;
    }

    /**
     * Goes to the province with the selected id, checks that the selected city id is among that
     * province's children, and only then returns the city's districts; otherwise it returns null.
     */
    private List<RegionInfo> findDistrictRegionList() {
        for (RegionInfo provinceRegion : mRegionInfoList) {
            if (provinceRegion.getId() == mProvinceRegion.getId()) {
                List<RegionInfo> cityRegionList = provinceRegion.getChildlist();
                for (RegionInfo cityRegion : cityRegionList) {
                    if (cityRegion.getId() == mCityRegion.getId()) {
                        return mCityRegion.getChildlist();
                    }
                }
            }
        }

        return null;
    }

    /**
     * Validation stops at the first failure, in the order name, contact, mobile number, and shows
     * one toast; nothing is sent until all three pass.
     */
    @Override
    public void complete(String custome, String contact, String phone, String address) {
        if (JudgeUtil.isStringEmpty(custome)) {
            mView.showToast("请输入客户名称！");
        } else if (JudgeUtil.isStringEmpty(contact)) {
            mView.showToast("请输入联系人！");
        } else if (!JudgeUtil.isPhoneString(phone)) {
            mView.showToast("请输入正确的手机号！");
        } else {
            // The creator id is only set when a logged-in user is cached; otherwise it keeps its
            // previous value.
            if (UserCacheManager.getInstance().getUserInfo() != null) {
                mCustomInfo.setCreateId(UserCacheManager.getInstance().getUserInfo().getUserId());
            }
            mCustomInfo.setTrueName(custome);
            mCustomInfo.setContact(contact);
            mCustomInfo.setPhone(phone);
            // The one phone value also fills the cell phone, account name and login name fields.
            mCustomInfo.setCellPhone(phone);        //联系人电话保持一致
            mCustomInfo.setAccountName(phone);      //用户账号-->电话
            mCustomInfo.setUserName(phone);         //登录用户名-->电话
            mCustomInfo.setAddress(address);

            // The deepest chosen level gives the region id, and the name is the chosen names
            // joined with no separator. For example, province A, city B and district C give the
            // district's id and "ABC".
            if (mDistrictRegion != null) {
                mCustomInfo.setRegionId(mDistrictRegion.getId());
                mCustomInfo.setRegion(mProvinceRegion.getName() + mCityRegion.getName() + mDistrictRegion.getName());
            } else if (mCityRegion != null) {
                mCustomInfo.setRegionId(mCityRegion.getId());
                mCustomInfo.setRegion(mProvinceRegion.getName() + mCityRegion.getName());
            } else if (mProvinceRegion != null){
                mCustomInfo.setRegionId(mProvinceRegion.getId());
                mCustomInfo.setRegion(mProvinceRegion.getName());
            } else {
                // With no region chosen, the id is -1 and the name is null.
                mCustomInfo.setRegionId(-1);
                mCustomInfo.setRegion(null);
            }

            // Ids and names are built from the same list in the same order, so the nth id matches
            // the nth name.
            mCustomInfo.setTagIds(convertLabelIds());
            mCustomInfo.setTags(convertLabelName());

            mCustomInfo.setBlFileName("businesslicense.png");
            // Encodes whatever bitmaps the enterprise image and other flows left in
            // GlobalVariable; file names are fixed.
            mCustomInfo.setBusinessLicense(SpecialUtil.bitmapToBase64(GlobalVariable.mBusinessLicense));

            mCustomInfo.setLogoFileName("logo.png");
            mCustomInfo.setLOGO(SpecialUtil.bitmapToBase64(GlobalVariable.mLOGOBitmap));

            mView.showLoadingDialog();
            // The result comes back through addCustomEvent, which closes the dialog opened just
            // before.
            mCustomModel.addCustom(mCustomInfo);
        }
    }

    /**
     * Joins tag ids with commas and no trailing separator; tags 3 and 7 give "3,7".
     */
    private String convertLabelIds() {
        if (JudgeUtil.isCollectionEmpty(mCustomLabelInfoList)) {
            return "";
        } else {
            StringBuilder label = new StringBuilder();
            for (CustomLabelInfo customLabelInfo : mCustomLabelInfoList) {
                if (label.length() > 0) {
                    label.append(",");
                }
                label.append(customLabelInfo.getTagId());
            }
            return label.toString();
        }
    }

    private String convertLabelName() {
        if (JudgeUtil.isCollectionEmpty(mCustomLabelInfoList)) {
            return "";
        } else {
            StringBuilder label = new StringBuilder();
            for (CustomLabelInfo customLabelInfo : mCustomLabelInfoList) {
                if (label.length() > 0) {
                    label.append(",");
                }
                // Prefers getName and falls back to getTagName when the name is empty.
                if (JudgeUtil.isStringEmpty(customLabelInfo.getName())) {
                    label.append(customLabelInfo.getTagName());
                } else {
                     label.append(customLabelInfo.getName());
                }
            }
            return label.toString();
        }
    }

    /**
     * Each click passes the values collected so far, so the side screen opens with the current
     * choices.
     */
    @Override
    public void rankClick() {
        mView.toCustomRankActivity(mCustomInfo.getUserRankId());
    }

    @Override
    public void labelClick() {
        mView.toCustomLabelActivity(mCustomLabelInfoList);
    }

    @Override
    public void orderAccountClick() {
        mView.toCustomOrderAccountActivity(mCustomInfo.isApproveState(), mCustomInfo.getPassword());
    }

    @Override
    public void otherClick() {
        mView.toCustomOtherActivity(mCustomInfo.getArtiPerson(), mCustomInfo.getTelPhone(), mCustomInfo.getFax(),
                mCustomInfo.getEnteClassId(), mCustomInfo.getCompanyType());
    }

    @Override
    public void enterpriseImageClick() {
        mView.toEnterpriseImageActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each block checks its own request code together with RESULT_OK, so a cancelled screen
        // leaves mCustomInfo as it was. Missing int extras fall back to -1 for the rank id and 0
        // for the enterprise class and company type.
        if (requestCode == GlobalConstant.REQUEST_CUSTOMRANK  && resultCode == GlobalConstant.RESULT_OK) {
            mCustomInfo.setUserRankId(data.getIntExtra("rankid", -1));
            mCustomInfo.setUserRank(data.getStringExtra("rank"));
            mView.notifyRankView(mCustomInfo.getUserRank());
        }
        
        if (requestCode == GlobalConstant.REQUEST_CUSTOMLABEL  && resultCode == GlobalConstant.RESULT_OK) {
            // Replaces the whole label list, then rebuilds the label text from it.
            mCustomLabelInfoList = (List<CustomLabelInfo>) data.getSerializableExtra("customlabel");
            mView.notifyLabelView(convertLabelName());
        }

        if (requestCode == GlobalConstant.REQUEST_CUSTOMORDERACCOUNT  && resultCode == GlobalConstant.RESULT_OK) {
            mCustomInfo.setApproveState(data.getBooleanExtra("status", false));
            mCustomInfo.setPassword(data.getStringExtra("password"));
            mView.notifyOrderAccountView(mCustomInfo.isApproveState());
        }

        if (requestCode == GlobalConstant.REQUEST_CUSTOMOTHER  && resultCode == GlobalConstant.RESULT_OK) {
            mCustomInfo.setArtiPerson(data.getStringExtra("artiperson"));
            mCustomInfo.setTelPhone(data.getStringExtra("companyphone"));
            mCustomInfo.setFax(data.getStringExtra("fax"));
            mCustomInfo.setEnteClassId(data.getIntExtra("enterclass", 0));
            mCustomInfo.setCompanyType(data.getIntExtra("companytype", 0));
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void addCustomEvent(EventInfo.AddCustomEvent event) {
        mView.closeLoadingDialog();
        // The caller may name where to go back to; without that extra the customer list is used.
        String str = mView.getIntent().getStringExtra("back_type");
        if (str == null) {
            str = "back_type_customlist";
        }
        mView.complete(str);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getRegionList(EventInfo.GetRegionListEvent event) {
        // The region list is stored and shown only while this screen is in the foreground;
        // otherwise the event is ignored.
        if (mView.isForeground()) {
            mView.closeLoadingDialog();
            mRegionInfoList = event.regionInfoList;
            mView.showProvinceView(regionConvertToString(mRegionInfoList));
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getCustomerLabelByUserEvent(EventInfo.GetCustomerLabelByUserEvent event) {
        mView.closeLoadingDialog();
        mCustomLabelInfoList = event.result;
        mView.notifyLabelView(convertLabelName());
    }

    /**
     * Depth-first search for id across provinces, their cities and those cities' districts. It
     * stops at the first match and sets and shows every level down to the matched one; levels
     * below the match are not touched.
     */
    private void matchingRegionById(List<RegionInfo> regionListInfo, int id) {
        //省市区现在不知道是否已全部获得
        for (RegionInfo provinceRegionInfo : regionListInfo) {
            if (provinceRegionInfo.getId() == id) {
                mProvinceRegion = provinceRegionInfo;
                mView.setProvinceView(provinceRegionInfo.getName());
                return;
            }

            if (provinceRegionInfo.getChildlist() != null) {
                for (RegionInfo cityRegionInfo : provinceRegionInfo.getChildlist()) {
                    if (cityRegionInfo.getId() == id) {
                        mProvinceRegion = provinceRegionInfo;
                        mCityRegion = cityRegionInfo;
                        mView.setProvinceView(provinceRegionInfo.getName());
                        mView.setCityView(cityRegionInfo.getName());
                        return;
                    }

                    if (cityRegionInfo.getChildlist() != null) {
                        for (RegionInfo districtRegionInfo : cityRegionInfo.getChildlist()) {
                            if (districtRegionInfo.getId() == id) {
                                mProvinceRegion = provinceRegionInfo;
                                mCityRegion = cityRegionInfo;
                                mDistrictRegion = districtRegionInfo;
                                mView.setProvinceView(provinceRegionInfo.getName());
                                mView.setCityView(cityRegionInfo.getName());
                                mView.setDistrictView(districtRegionInfo.getName());
                                return;
                            }
                        }
                    }
                }
            }

        }
    }

}
