/*
 * Shows one customer's details. The CustomInfo passed in the intent supplies the user id, the
 * detail request then replaces it, and the region id is turned into a readable name using the
 * cached region tree, or a freshly fetched one. The business licence and logo bitmaps are loaded
 * on demand into GlobalVariable on a worker thread before their screens open. isModify records
 * whether an edit succeeded so that complete can tell the caller to refresh.
 */
package com.ys56.saas.presenter.custom;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.ys56.lib.imageloader.ImageLoaderUtil;
import com.ys56.saas.cache.OtherCacheManager;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.common.GlobalVariable;
import com.ys56.saas.entity.CustomInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.RegionInfo;
import com.ys56.saas.model.custom.ICustomModel;
import com.ys56.saas.model.other.IOtherModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.custom.ICustomDetailActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.JudgeUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class CustomDetailPresenter extends BasePresenter<ICustomDetailActivity> implements ICustomDetailPresenter {
    private ICustomModel mCustomModel;
    private IOtherModel mOtherModel;

    private CustomInfo mCustomInfo;

    /**
     * Set only after an edit returns RESULT_OK; it is never cleared.
     */
    private boolean isModify = false;       //数据是否修改，修改返回上个界面需要刷新数据

    public CustomDetailPresenter(ICustomDetailActivity baseView) {
        super(baseView);

        mCustomModel = BeanFactory.getModel(ICustomModel.class);
        mOtherModel = BeanFactory.getModel(IOtherModel.class);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();

        //从上个页面得到客户信息，再去更新详细数据
        mCustomInfo = (CustomInfo) mView.getIntent().getSerializableExtra("custom");

        GlobalVariable.mBusinessLicense = null;
        GlobalVariable.mLOGOBitmap = null;

        mView.showLoadingDialog();
        updateData();
    }

    private void updateData() {
        mCustomModel.getCustomDetail(mCustomInfo.getUserId());
    }

    @Override
    public void editClick() {
        mView.toEditCustomActivity(mCustomInfo);
    }

    @Override
    public void complete() {
        mView.complete(isModify);
    }

    @Override
    public void addressClick() {
        mView.toCustomAddressActivity(mCustomInfo.getUserId());
    }

    @Override
    public void otherClick() {
        // Loads the licence first only when it is not in memory yet and the customer has a licence
        // URL; otherwise it navigates directly.
        if (GlobalVariable.mBusinessLicense == null && !JudgeUtil.isStringEmpty(mCustomInfo.getBusinessLicense())) {
            getBusinessLicenseBitmap();
        } else {
            mView.toCustomOtherActivity(mCustomInfo.getArtiPerson(), mCustomInfo.getTelPhone(), mCustomInfo.getFax(),
                    mCustomInfo.getEnteClassId(), mCustomInfo.getCompanyType());
        }
    }

    private void getBusinessLicenseBitmap() {
        // A Handler with no Looper argument binds to the calling thread's Looper, and these
        // methods are called from clicks, so handleMessage runs on that thread after the worker
        // finishes. The message code 1 is not checked.
        final Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                mView.closeLoadingDialog();
                mView.toCustomOtherActivity(mCustomInfo.getArtiPerson(), mCustomInfo.getTelPhone(), mCustomInfo.getFax(),
                        mCustomInfo.getEnteClassId(), mCustomInfo.getCompanyType());
            }
        };
        mView.showLoadingDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Blocking load off the UI thread; the shared bitmap is set before the message is
                // sent, so the next screen can read it.
                GlobalVariable.mBusinessLicense = ImageLoaderUtil.loadImageSync(mCustomInfo.getBusinessLicense());
                handler.sendEmptyMessage(1);
            }
        }).start();
    }

    @Override
    public void enterpriseImageClick() {
        // Same lazy-load rule as otherClick, applied to the logo URL.
        if (GlobalVariable.mLOGOBitmap == null && !JudgeUtil.isStringEmpty(mCustomInfo.getLOGO())) {
            getEnterpriseBitmap();
        } else {
            mView.toEnterpriseImageActivity();
        }
    }

    private void getEnterpriseBitmap() {
        final Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                mView.closeLoadingDialog();
                mView.toEnterpriseImageActivity();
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful edit, both cached bitmaps are dropped so they are reloaded from the
        // new data, and the details are fetched again.
        if (requestCode == GlobalConstant.REQUEST_EDITCUSTOM  && resultCode == GlobalConstant.RESULT_OK) {
            isModify = true;
            GlobalVariable.mBusinessLicense = null;
            GlobalVariable.mLOGOBitmap = null;
            mView.showLoadingDialog();
            updateData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getCustomDetailEvent(EventInfo.GetCustomDetailEvent event) {
        // Replaces the intent's object with the full details. If the region tree is cached, the
        // region is resolved now and the dialog closed; otherwise the dialog stays open until
        // getRegionList arrives.
        mCustomInfo = event.customInfo;
        mView.initView(mCustomInfo);
        if (OtherCacheManager.getInstance().getRegionListInfo() != null) {
            mView.closeLoadingDialog();
            mCustomInfo.setRegion(matchingRegionById(OtherCacheManager.getInstance().getRegionListInfo(),
                    mCustomInfo.getRegionId()));
            mView.initRegionView(mCustomInfo.getRegion());
        } else {
            mOtherModel.getRegionList(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getRegionList(EventInfo.GetRegionListEvent event) {
        mView.closeLoadingDialog();
        mCustomInfo.setRegion(matchingRegionById(event.regionInfoList, mCustomInfo.getRegionId()));
        mView.initRegionView(mCustomInfo.getRegion());
    }

    /**
     * Checks each province, then its cities, then their districts, and returns the names joined
     * down to the first id match (province A, city B gives "AB"), or "" when no level matches.
     */
    private String matchingRegionById(List<RegionInfo> regionListInfo, int id) {
        //省市区现在不知道是否已全部获得
        for (RegionInfo provinceRegionInfo : regionListInfo) {
            if (provinceRegionInfo.getId() == id) {
                return provinceRegionInfo.getName();
            }

            if (provinceRegionInfo.getChildlist() != null) {
                for (RegionInfo cityRegionInfo : provinceRegionInfo.getChildlist()) {
                    if (cityRegionInfo.getId() == id) {
                        return provinceRegionInfo.getName() + cityRegionInfo.getName();
                    }

                    if (cityRegionInfo.getChildlist() != null) {
                        for (RegionInfo districtRegionInfo : cityRegionInfo.getChildlist()) {
                            if (districtRegionInfo.getId() == id) {
                                return provinceRegionInfo.getName() + cityRegionInfo.getName() + districtRegionInfo.getName();
                            }

                        }
                    }
                }
            }

        }

        return "";
    }
}
