/*
 * Collects a new delivery address for a customer and submits it. Provinces are fetched once and
 * cached in mRegionInfoList; city and district choices come from the child lists of the chosen
 * province and city. Choosing or clearing a higher level clears the levels below it. complete
 * validates the form and sends the finest selected region, and an AddAddressEvent then closes the
 * dialog and completes the view.
 */
package com.ys56.saas.presenter.address;

import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.RegionInfo;
import com.ys56.saas.model.other.IOtherModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.address.IAddAddressActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.JudgeUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class AddAddressPresenter extends BasePresenter<IAddAddressActivity> implements IAddAddressPresenter {

    private IOtherModel mOtherModel;
    private int mCustomId;
    private List<RegionInfo> mRegionInfoList;
    private RegionInfo mProvinceRegion;
    private RegionInfo mCityRegion;
    private RegionInfo mDistrictRegion;

    public AddAddressPresenter(IAddAddressActivity view) {
        super(view);
        mOtherModel = BeanFactory.getModel(IOtherModel.class);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Read from the launching intent; it is -1 when the intent carries no customid extra.
        mCustomId = mView.getIntent().getIntExtra("customid", -1);
    }

    @Override
    public void complete(String consigneename, String addressDetail, String phone) {

        // Checks run in form order and stop at the first failure, so only one toast shows. Only a
        // province is required; city and district are optional.
        if (JudgeUtil.isStringEmpty(consigneename)) {
            mView.showToast("请输入收货姓名！");
            return;
        }

        if (mProvinceRegion == null) {
            mView.showToast("请选择所在地区！");
            return;
        }

        if (JudgeUtil.isStringEmpty(addressDetail)) {
            mView.showToast("请输入详细地址！");
            return;
        }

        if (JudgeUtil.isStringEmpty(phone)) {
            mView.showToast("请输入手机号！");
            return;
        }

        // With a province and city chosen but no district, the city's id is sent. The dialog stays
        // up until an AddAddressEvent or an error event arrives.
        mView.showLoadingDialog();
        // 提交所选的最细一级地区
        mOtherModel.addAddress(mCustomId, consigneename, mDistrictRegion == null ?
                (mCityRegion == null ? mProvinceRegion.getId() : mCityRegion.getId())
                : mDistrictRegion.getId(), addressDetail, phone);
    }

    @Override
    public void onProvinceRegionClick() {
        // Provinces are requested only on the first tap. Later taps reuse the cache, and
        // getRegionList opens the picker when the reply arrives.
        if (mRegionInfoList != null) {
            mView.showProvinceView(regionConvertToString(mRegionInfoList));
        } else {
            mView.showLoadingDialog();
            mOtherModel.getRegionList(0);
        }
    }

    @Override
    public void onCityRegionClick() {
        // findCityRegionList reads both the loaded list and the chosen province, so both must be
        // set first.
        List<RegionInfo> regionInfoList = findCityRegionList();
        mView.showCityView(regionConvertToString(regionInfoList));
    }

    @Override
    public void onDistrictRegionClick() {
        List<RegionInfo> regionInfoList = findDistrictRegionList();
        mView.showDistrictView(regionConvertToString(regionInfoList));
    }

    @Override
    public void onProvinceItemClick(int position) {
        // Index 0 is the placeholder that regionConvertToString prepends, so it clears the
        // selection. Any other position maps to position - 1; for example, position 3 picks the
        // province at index 2.
        if (position == 0) {
            mProvinceRegion = null;
            mCityRegion = null;
            mDistrictRegion = null;
            mView.setProvinceView(null);
        } else {
            // This is a reference comparison. Picking the province that is already selected keeps
            // the chosen city and district.
            if (mProvinceRegion != mRegionInfoList.get(position - 1)) {
                mProvinceRegion = mRegionInfoList.get(position - 1);
                mCityRegion = null;
                mDistrictRegion = null;
                mView.setProvinceView(mProvinceRegion.getName());
            }
        }
    }

    @Override
    public void onCityItemClick(int position) {
        if (position == 0) {
            mCityRegion = null;
            mDistrictRegion = null;
            mView.setCityView(null);
        } else {
            List<RegionInfo> regionInfoList = findCityRegionList();
            if (regionInfoList != null && mCityRegion != regionInfoList.get(position - 1)) {
                mCityRegion = regionInfoList.get(position - 1);
                mDistrictRegion = null;
                mView.setCityView(mCityRegion.getName());
            }
        }
    }

    @Override
    public void onDistrictItemClick(int position) {
        if (position == 0) {
            mDistrictRegion = null;
            mView.setDistrictView(null);
        } else {
            List<RegionInfo> regionInfoList = findDistrictRegionList();
            if (regionInfoList != null && mDistrictRegion != regionInfoList.get(position - 1)) {
                mDistrictRegion = regionInfoList.get(position - 1);
                mView.setDistrictView(mDistrictRegion.getName());
            }
        }
    }

    /**
     * The result starts with the placeholder, followed by one name per region in list order. An
     * empty or null list yields just the placeholder.
     */
    private List<String> regionConvertToString(List<RegionInfo> regionInfoLIst) {
        List<String> regionStrList = new ArrayList<>();
        regionStrList.add("请选择");
        if (!JudgeUtil.isCollectionEmpty(regionInfoLIst)) {
            for (RegionInfo regionInfo : regionInfoLIst) {
                regionStrList.add(regionInfo.getName());
            }
        }

        return regionStrList;
    }

    /**
     * Returns the chosen province's child list once its id is found among the loaded provinces,
     * otherwise null.
     */
    private List<RegionInfo> findCityRegionList() {
        List<RegionInfo> regionList = null;
        for (RegionInfo provinceInfo : mRegionInfoList) {
            if (provinceInfo.getId() == mProvinceRegion.getId()) {
                regionList = mProvinceRegion.getChildlist();
                break;
            }
        }
        return regionList;
    }

    /**
     * Matches the province id, then the city id within that province, and returns the chosen
     * city's child list. Returns null if no match is found.
     */
    private List<RegionInfo> findDistrictRegionList() {
        for (RegionInfo provinceInfo : mRegionInfoList) {
            if (provinceInfo.getId() == mProvinceRegion.getId()) {
                for (RegionInfo cityInfo : provinceInfo.getChildlist()) {
                    if (cityInfo.getId() == mCityRegion.getId()) {
                        return mCityRegion.getChildlist();
                    }
                }
            }
        }
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getRegionList(EventInfo.GetRegionListEvent getRegionListEvent) {
        mView.closeLoadingDialog();
        mRegionInfoList = getRegionListEvent.regionInfoList;
        mView.showProvinceView(regionConvertToString(mRegionInfoList));
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void addAddressEvent(EventInfo.AddAddressEvent addAddressEvent) {
        mView.closeLoadingDialog();
        mView.complete();
    }
}
