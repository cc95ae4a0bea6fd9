/*
 * Drives the edit-customer screen. onCreateView reads the CustomInfo passed in the intent, fills
 * the view, and asks the models for the customer's labels and the full region tree; their answers
 * arrive later as main-thread event callbacks. The province, city and district pickers share
 * mRegionInfoList and the three selected RegionInfo fields, and a choice at one level clears the
 * levels below it. Sub-screens return through onActivityResult, which writes their results into
 * mCustomInfo. complete validates the form, copies fields, region and labels into mCustomInfo,
 * downloads the licence and logo bitmaps into GlobalVariable on background threads when needed,
 * then calls editCustom; the EditCustomEvent closes the dialog and calls the view's complete.
 */
package com.ys56.saas.presenter.custom;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.ys56.lib.imageloader.ImageLoaderUtil;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.common.GlobalVariable;
import com.ys56.saas.entity.CustomInfo;
import com.ys56.saas.entity.CustomLabelInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.RegionInfo;
import com.ys56.saas.model.custom.ICustomModel;
import com.ys56.saas.model.other.IOtherModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.custom.IEditCustomActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑客户实现
 */
public class EditCustomPresenter extends BasePresenter<IEditCustomActivity> implements IEditCustomPresenter {

    /**
     * Taken from the "custom" intent extra in onCreateView. Every edit mutates this object and it
     * is sent whole to editCustom, so the other methods must only run after onCreateView.
     */
    private CustomInfo mCustomInfo;
    //REMARK: 客户标签信息列表
    private List<CustomLabelInfo> mCustomLabelInfoList;

    private ICustomModel mCustomModel;
    private IOtherModel mOtherModel;

    /**
     * "first" routes the region event to matchingRegionById, and "selectProvince" opens the
     * province picker; any other value only stores the list.
     */
    private String mRegionResultHandler;  //当前的区域返回处理
    /**
     * Null until the first GetRegionListEvent arrives; onProvinceRegionClick uses that null to
     * decide whether to fetch again.
     */
    private List<RegionInfo> mRegionInfoList;  //选择的全量区域信息列表
    /**
     * The clicks and matchingRegionById keep these three consistent: a city is only set with its
     * province, and a district only with its city.
     */
    private RegionInfo mProvinceRegion;  //选择的省区域
    private RegionInfo mCityRegion;  //选择的市区域
    private RegionInfo mDistrictRegion;  //选择的县区域

    public EditCustomPresenter(IEditCustomActivity view) {
        super(view);
        mCustomModel = BeanFactory.getModel(ICustomModel.class);
        mOtherModel = BeanFactory.getModel(IOtherModel.class);
    }

    /**
     * Two requests go out here under one loading dialog, and whichever event arrives first closes
     * it.
     */
    @Override
    public void onCreateView() {
        super.onCreateView();
        mCustomInfo = (CustomInfo) mView.getIntent().getSerializableExtra("custom");
        // The phone shown falls back to the user name when the stored phone is empty.
        mView.notifyBasicView(mCustomInfo.getActivity(), mCustomInfo.getTrueName(), mCustomInfo.getContact(),
                JudgeUtil.isStringEmpty(mCustomInfo.getPhone())?mCustomInfo.getUserName():mCustomInfo.getPhone());
        mView.notifyRankView(mCustomInfo.getUserRank());


        mView.showLoadingDialog();
        mCustomModel.getCustomerLabelByUser(mCustomInfo.getUserId());

        //REMARK: 区域
        mRegionResultHandler = "first";
        // The handler is set to "first" before the request, so the answer selects the customer's
        // saved region instead of opening a picker.
        mOtherModel.getRegionList(0);
        mView.notifyAddressView(mCustomInfo.getAddress());

        mView.notifyOrderAccountView(mCustomInfo.isApproveState());
    }
    /**
     * When the region tree is already loaded the picker opens at once. Otherwise the tree is
     * fetched with the handler set to "selectProvince", and getRegionList opens the picker when it
     * arrives.
     */
    @Override
    public void onProvinceRegionClick() {
        if (mRegionInfoList != null) {
            ((IEditCustomActivity) mView).showProvinceView(regionConvertToString(mRegionInfoList));
        } else {
            mView.showLoadingDialog();
            mRegionResultHandler = "selectProvince";
            mOtherModel.getRegionList(0);
        }
    }
    /**
     * findCityRegionList reads mProvinceRegion's id, so a province has to be selected before this
     * runs.
     */
    @Override
    public void onCityRegionClick() {
        List<RegionInfo> regionInfoList = findCityRegionList();
        ((IEditCustomActivity) mView).showCityView(regionConvertToString(regionInfoList));
    }

    @Override
    public void onDistrictRegionClick() {
        List<RegionInfo> regionInfoList = findDistrictRegionList();
        ((IEditCustomActivity) mView).showDistrictView(regionConvertToString(regionInfoList));
    }

    /**
     * Picker position 0 is the placeholder added by regionConvertToString and clears all three
     * levels. Any other position indexes the list with an offset of one; for example, position 3
     * selects mRegionInfoList.get(2).
     */
    @Override
    public void onProvinceItemClick(int position) {
        if (position == 0) {
            mProvinceRegion = null;
            mCityRegion = null;
            mDistrictRegion = null;
            mView.setProvinceView(null);
        } else {
            // The reference comparison means that picking the same province again keeps the chosen
            // city and district.
            if (mProvinceRegion != mRegionInfoList.get(position - 1)) {
                mProvinceRegion = mRegionInfoList.get(position - 1);
                mCityRegion = null;
                mDistrictRegion = null;
                mView.setProvinceView(mProvinceRegion.getName());
            }
        }
    }

    /**
     * This uses the same offset-by-one scheme over the selected province's children. When
     * findCityRegionList returns null, the selection stays unchanged.
     */
    @Override
    public void onCityItemClick(int position) {
        if (position == 0) {
            mCityRegion = null;
            mDistrictRegion = null;
            mView.setCityView(null);
        } else {
            List<RegionInfo> cityRegionList = findCityRegionList();
            if (cityRegionList != null) {
                if (mCityRegion != cityRegionList.get(position - 1)) {
                    mCityRegion = cityRegionList.get(position - 1);
                    mDistrictRegion = null;
                    mView.setCityView(mCityRegion.getName());
                }
            }
        }
    }

    /**
     * This uses the same scheme one level down, over the selected city's children, and clears
     * nothing else.
     */
    @Override
    public void onDistrictItemClick(int position) {
        if (position == 0) {
            mDistrictRegion = null;
            mView.setDistrictView(null);
        } else {
            List<RegionInfo> districtRegionList = findDistrictRegionList();
            if (districtRegionList != null) {
                if (mDistrictRegion != districtRegionList.get(position - 1)) {
                    mDistrictRegion = districtRegionList.get(position - 1);
                    mView.setDistrictView(mDistrictRegion.getName());
                }
            }
        }

    }

    /**
     * The result always starts with the "请选择" placeholder, so a null or empty input gives a
     * one-entry list. Names follow in input order, which is why picker position n maps to index
     * n-1 in the click handlers.
     */
    private List<String> regionConvertToString(List<RegionInfo> regionInfoLIst) {
        List<String> regionStrList = new ArrayList<>();
        regionStrList.add("请选择");
        if (!JudgeUtil.isCollectionEmpty(regionInfoLIst)) {
            for (RegionInfo regionInfo:regionInfoLIst) {
                regionStrList.add(regionInfo.getName());
            }
        }
        return regionStrList;
    }

    /**
     * Scans the loaded tree for an entry whose id equals the selected province's id. On a match it
     * returns the selected province's own child list, and it returns null when the id is absent.
     */
    private List<RegionInfo> findCityRegionList() {
        List<RegionInfo> cityRegionInfoList;
        //REMARK: 从区域列表中查找省
        for (RegionInfo regionInfo:mRegionInfoList) {
            if (regionInfo.getId() == mProvinceRegion.getId()) {
                cityRegionInfoList = mProvinceRegion.getChildlist();
                return cityRegionInfoList;
            }
        }
        return null;
    }

    /**
     * A two-level scan: it matches the province id, then the city id among that entry's children,
     * and returns the selected city's child list. Both a province and a city must be selected;
     * null means no match.
     */
    private List<RegionInfo> findDistrictRegionList() {
        List<RegionInfo> districtRegionInfoList;
        for (RegionInfo provinceRegionInfo:mRegionInfoList) {
            if (provinceRegionInfo.getId() == mProvinceRegion.getId()) {
                for (RegionInfo cityInfo:provinceRegionInfo.getChildlist()) {
                    if (cityInfo.getId() == mCityRegion.getId()) {
                        districtRegionInfoList = mCityRegion.getChildlist();
                        return districtRegionInfoList;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Checks run in this order, and only the first failure is toasted: name, contact, then phone
     * format. Nothing is written to mCustomInfo unless all three pass.
     */
    @Override
    public void complete(boolean state, String customName, String contacts, String phone, String address) {
        if (JudgeUtil.isStringEmpty(customName)) {
            mView.showToast("请输入客户名称！");
        } else if (JudgeUtil.isStringEmpty(contacts)) {
            mView.showToast("请输入联系人！");
        } else if (!JudgeUtil.isPhoneString(phone)) {
            mView.showToast("请输入正确的手机号！");
        } else {
            mCustomInfo.setActivity(state);
            mCustomInfo.setTrueName(customName);
            mCustomInfo.setContact(contacts);
            mCustomInfo.setPhone(phone);
            // The same number is written to both the phone and the cell phone fields.
            mCustomInfo.setCellPhone(phone);
            mCustomInfo.setAddress(address);

            // The most specific selected level supplies the region id. The names are joined with
            // no separator; for example, province "A", city "B" and district "C" give region "ABC"
            // with C's id. With nothing selected, the id is -1 and the region is null.
            if (mDistrictRegion != null) {
                mCustomInfo.setRegionId(mDistrictRegion.getId());
                mCustomInfo.setRegion(mProvinceRegion.getName() + mCityRegion.getName() + mDistrictRegion.getName());
            } else if (mCityRegion != null) {
                mCustomInfo.setRegionId(mCityRegion.getId());
                mCustomInfo.setRegion(mProvinceRegion.getName() + mCityRegion.getName());
            } else if (mProvinceRegion != null) {
                mCustomInfo.setRegionId(mProvinceRegion.getId());
                mCustomInfo.setRegion(mProvinceRegion.getName());
            } else {
                mCustomInfo.setRegionId(-1);
                mCustomInfo.setRegion(null);
            }
            // Labels are sent as two parallel comma-joined strings, one of ids and one of names.
            mCustomInfo.setTagIds(convertLabelIds());
            mCustomInfo.setTags(convertLabelName());
            //REMARK: 判断是否需要网络获取文件数据
            if (GlobalVariable.mBusinessLicense == null && !JudgeUtil.isStringEmpty(mCustomInfo.getBusinessLicense())) {
                mView.showLoadingDialog();
                getBusinessLicenseBitmap(new SimpleCallBack() {
                    @Override
                    public void finish() {
                        mCustomInfo.setBlFileName("businesslicense.png");
                        mCustomInfo.setBusinessLicense(SpecialUtil.bitmapToBase64(GlobalVariable.mBusinessLicense));

                        // getEnterpriseBitmap shows the loading dialog again, and this callback
                        // closes it before submitting.
                        if (GlobalVariable.mLOGOBitmap == null && !JudgeUtil.isStringEmpty(mCustomInfo.getLOGO())) {
                            getEnterpriseBitmap(new SimpleCallBack() {
                                @Override
                                public void finish() {
                                    mView.closeLoadingDialog();
                                    mCustomInfo.setLogoFileName("logo.png");
                                    mCustomInfo.setLOGO(SpecialUtil.bitmapToBase64(GlobalVariable.mLOGOBitmap));
                                    mCustomModel.editCustom(mCustomInfo);
                                }
                            });
                        } else {
                            // The logo is cached or has no URL, so whatever GlobalVariable holds
                            // is encoded without a download.
                            mCustomInfo.setLogoFileName("logo.png");
                            mCustomInfo.setLOGO(SpecialUtil.bitmapToBase64(GlobalVariable.mLOGOBitmap));
                            mCustomModel.editCustom(mCustomInfo);
                        }
                    }
                });
            } else {
                // On this path neither image is downloaded; both are encoded from whatever
                // GlobalVariable currently holds.
                mCustomInfo.setBlFileName("businesslicense.png");
                mCustomInfo.setBusinessLicense(SpecialUtil.bitmapToBase64(GlobalVariable.mBusinessLicense));

                mCustomInfo.setLogoFileName("logo.png");
                mCustomInfo.setLOGO(SpecialUtil.bitmapToBase64(GlobalVariable.mLOGOBitmap));
                mView.showLoadingDialog();
                mCustomModel.editCustom(mCustomInfo);
            }
        }
    }

    /**
     * 将列表中的Id转换成String
     * @return
     */
    private String convertLabelIds() {
        String resultStr;
        // A null or empty label list yields an empty string instead of null.
        if (JudgeUtil.isCollectionEmpty(mCustomLabelInfoList)) {
            resultStr = "";
        } else {
            // Commas go only between items; for example, tag ids 3 and 7 give "3,7".
            StringBuilder idStr = new StringBuilder();
            for (CustomLabelInfo labelInfo:mCustomLabelInfoList) {
                if (idStr.length() > 0) {
                    idStr.append(",");
                }
                idStr.append(labelInfo.getTagId());
            }
            resultStr = idStr.toString();
        }
        return resultStr;
    }
    /**
     * 将列表中的Name转换成String
     * @return
     */
    private String convertLabelName() {
        String resultStr;
        if (JudgeUtil.isCollectionEmpty(mCustomLabelInfoList)) {
            resultStr = "";
        } else {
            StringBuilder nameStr = new StringBuilder();
            for (CustomLabelInfo labelInfo:mCustomLabelInfoList) {
                if (nameStr.length() > 0) {
                    nameStr.append(",");
                }
                // The label's name is preferred, and its tag name is used when the name is empty;
                // for example, labels named "VIP" and "" with tag name "Key" give "VIP,Key".
                if (JudgeUtil.isStringEmpty(labelInfo.getName())) {
                    nameStr.append(labelInfo.getTagName());
                } else {
                    nameStr.append(labelInfo.getName());
                }
            }
            resultStr = nameStr.toString();
        }
        return resultStr;
    }

    /**
     * The current rank id is passed along. onActivityResult's REQUEST_CUSTOMRANK branch stores the
     * id and name from the "rankid" and "rank" extras.
     */
    @Override
    public void rankClick() {
        mView.toCustomRankActivity(mCustomInfo.getUserRankId());
    }

    /**
     * The list passed may still be null if the label event has not arrived yet. The
     * REQUEST_CUSTOMLABEL result replaces the whole list.
     */
    @Override
    public void labelClick() {
        ((IEditCustomActivity)mView).toCustomLabelActivity(mCustomLabelInfoList);
    }

    /**
     * The REQUEST_CUSTOMORDERACCOUNT result writes back the approve state and the password, but
     * not the user name.
     */
    @Override
    public void orderAccountClick() {
        mView.toCustomOrderAccountActivity(mCustomInfo.isApproveState(),
                mCustomInfo.getUserName(), mCustomInfo.getPassword());
    }

    /**
     * Only the user id is passed, and onActivityResult has no branch for this screen.
     */
    @Override
    public void addressClick() {
        mView.toCustomAddressActivity(mCustomInfo.getUserId());
    }

    /**
     * The licence bitmap is downloaded into GlobalVariable first when it is not cached and a URL
     * exists; the dialog stays up until the download finishes.
     */
    @Override
    public void otherClick() {
        if (GlobalVariable.mBusinessLicense == null && !JudgeUtil.isStringEmpty(mCustomInfo.getBusinessLicense())) {
            mView.showLoadingDialog();
            getBusinessLicenseBitmap(new SimpleCallBack() {
                @Override
                public void finish() {
                    mView.closeLoadingDialog();
                    mView.toCustomOtherActivity(mCustomInfo.getArtiPerson(), mCustomInfo.getTelPhone(),
                            mCustomInfo.getFax(), mCustomInfo.getEnteClassId(), mCustomInfo.getCompanyType());
                }
            });
        } else {
            mView.toCustomOtherActivity(mCustomInfo.getArtiPerson(), mCustomInfo.getTelPhone(),
                    mCustomInfo.getFax(), mCustomInfo.getEnteClassId(), mCustomInfo.getCompanyType());
        }

    }

    /**
     * Loads the image synchronously on a new thread and stores it in the shared static
     * GlobalVariable.mBusinessLicense. It then posts an empty message to a Handler built on the
     * calling thread, so callBack.finish runs back on that thread. The no-argument Handler needs a
     * Looper on the calling thread.
     */
    private void getBusinessLicenseBitmap(final SimpleCallBack callBack) {
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                callBack.finish();
            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                GlobalVariable.mBusinessLicense = ImageLoaderUtil.loadImageSync(mCustomInfo.getBusinessLicense());
                handler.sendEmptyMessage(1);
            }
        }).start();
    }
    /**
     * Continuation run once on the handler's thread after a background image load ends.
     */
    interface SimpleCallBack {
        void finish();
    }

    /**
     * Mirrors otherClick, but for the logo bitmap and the enterprise-image screen.
     */
    @Override
    public void enterpriseImageClick() {
        if (GlobalVariable.mLOGOBitmap == null && !JudgeUtil.isStringEmpty(mCustomInfo.getLOGO())) {
            mView.showLoadingDialog();
            getEnterpriseBitmap(new SimpleCallBack() {
                @Override
                public void finish() {
                    mView.closeLoadingDialog();
                    mView.toEnterpriseImageActivity();
                }
            });
        } else {
            mView.toEnterpriseImageActivity();
        }

    }

    /**
     * Works like getBusinessLicenseBitmap, but for the logo into GlobalVariable.mLOGOBitmap. It
     * shows the loading dialog itself, so a caller that already showed it shows it twice.
     */
    private void getEnterpriseBitmap(final SimpleCallBack callBack) {
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                callBack.finish();
            }
        };
        mView.showLoadingDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                GlobalVariable.mLOGOBitmap = ImageLoaderUtil.loadImageSync(mCustomInfo.getLOGO());
                handler.sendEmptyMessage(1);
            }
        }).start();
    }

    /**
     * Each branch needs both the matching request code and RESULT_OK, so a cancelled sub-screen
     * leaves mCustomInfo untouched. Missing extras fall back to rank id -1, approve state false,
     * and class or type 0.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GlobalConstant.REQUEST_CUSTOMRANK && resultCode == GlobalConstant.RESULT_OK) {
            mCustomInfo.setUserRankId(data.getIntExtra("rankid", -1));
            mCustomInfo.setUserRank(data.getStringExtra("rank"));
            mView.notifyRankView(mCustomInfo.getUserRank());
        }
        if (requestCode == GlobalConstant.REQUEST_CUSTOMLABEL && resultCode == GlobalConstant.RESULT_OK) {
            // The returned list replaces the old one, and the label text is rebuilt from it.
            mCustomLabelInfoList = (List<CustomLabelInfo>) data.getSerializableExtra("customlabel");
            mView.notifyLabelView(convertLabelName());
        }
        if (requestCode == GlobalConstant.REQUEST_CUSTOMORDERACCOUNT && resultCode == GlobalConstant.RESULT_OK) {
            mCustomInfo.setApproveState(data.getBooleanExtra("status", false));
            mCustomInfo.setPassword(data.getStringExtra("password"));
            mView.notifyOrderAccountView(mCustomInfo.isApproveState());
        }
        // This branch only updates mCustomInfo and does not refresh any view.
        if (requestCode == GlobalConstant.REQUEST_CUSTOMOTHER && resultCode == GlobalConstant.RESULT_OK) {
            mCustomInfo.setArtiPerson(data.getStringExtra("artiperson"));
            mCustomInfo.setTelPhone(data.getStringExtra("companyphone"));
            mCustomInfo.setFax(data.getStringExtra("fax"));
            mCustomInfo.setEnteClassId(data.getIntExtra("enterclass", 0));
            mCustomInfo.setCompanyType(data.getIntExtra("companytype", 0));
        }
    }

    /**
     * Runs after editCustom's result is posted. It closes the dialog opened in complete and hands
     * completion to the view.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void editCustomEvent(EventInfo.EditCustomEvent editCustomEvent) {
        mView.closeLoadingDialog();
        mView.complete();
    }

    /**
     * The list is stored before routing, so a later province click can reuse it without fetching
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getRegionList(EventInfo.GetRegionListEvent getRegionListEvent) {
        mView.closeLoadingDialog();
        mRegionInfoList = getRegionListEvent.regionInfoList;
        if (mRegionResultHandler.equals("first")) {
            matchingRegionById(mRegionInfoList, mCustomInfo.getRegionId());
        } else if (mRegionResultHandler.equals("selectProvince")) {
            ((IEditCustomActivity) mView).showProvinceView(regionConvertToString(mRegionInfoList));
        }
    }

    /**
     * Closes the dialog from onCreateView and shows the label names, with an empty string for no
     * labels.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getCustomerLabelByUserEvent(EventInfo.GetCustomerLabelByUserEvent getCustomerLabelByUserEvent) {
        mView.closeLoadingDialog();
        mCustomLabelInfoList = getCustomerLabelByUserEvent.result;
        mView.notifyLabelView(convertLabelName());
    }

    /**
     * A depth-first search over three levels for the saved region id. A province match selects
     * only the province, a city match selects province and city, and a district match selects all
     * three and fills each view field. Null child lists are skipped, and no match leaves the
     * selections as they were.
     */
    private void matchingRegionById(List<RegionInfo> regionListInfo, int regionId) {
        for (RegionInfo provinceRegionInfo:regionListInfo) {
            if (provinceRegionInfo.getId() == regionId) {
                mProvinceRegion = provinceRegionInfo;
                mView.setProvinceView(provinceRegionInfo.getName());
                break;
            } else if (provinceRegionInfo.getChildlist() != null) {
                for (RegionInfo cityRegionInfo:provinceRegionInfo.getChildlist()) {
                    if (cityRegionInfo.getId() == regionId) {
                        mProvinceRegion = provinceRegionInfo;
                        mCityRegion = cityRegionInfo;
                        mView.setProvinceView(provinceRegionInfo.getName());
                        mView.setCityView(cityRegionInfo.getName());
                        return;
                    } else if (cityRegionInfo.getChildlist() != null) {
                        for (RegionInfo districtRegionInfo:cityRegionInfo.getChildlist()) {
                            if (districtRegionInfo.getId() == regionId) {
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
