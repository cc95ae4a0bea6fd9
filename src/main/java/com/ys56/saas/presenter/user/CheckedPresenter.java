/*
 * Drives enterprise certification: the user picks a business-licence photo, enters the company
 * name and submits. Submitting runs two chained asynchronous steps through the account model.
 * First the bitmap is uploaded, then the image URL from the upload event is sent for certification
 * with the enterprise id, user id and saved name. The loading dialog opened in submitClick stays
 * up across both steps and closes only when the certification event arrives, which hands off to
 * the waiting screen.
 */
package com.ys56.saas.presenter.user;

import android.content.Intent;
import android.graphics.Bitmap;

import com.ys56.lib.common.Constants;
import com.ys56.lib.manager.camaremanager.SelectPicUtil;
import com.ys56.saas.cache.EnterpriseCacheManager;
import com.ys56.saas.cache.UserCacheManager;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.EnterpriseInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.UserInfo;
import com.ys56.saas.model.account.IAccountModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.user.ICheckedActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.BitmapCompressor;
import com.ys56.saas.utils.EventBusUtils;
import com.ys56.saas.utils.JudgeUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class CheckedPresenter extends BasePresenter<ICheckedActivity> implements ICheckedPresenter {
    private IAccountModel mAccountModel;

    /**
     * The picked licence image, null until onActivityResult succeeds, and checked first by
     * submitClick.
     */
    private Bitmap mBitmap;
    private UserInfo mUserInfo;
    private EnterpriseInfo mEnterpriseInfo;

    /**
     * Company name held between submitClick and the upload callback, because the upload event
     * carries only the image URL.
     */
    private String mEnterpriseNameStr;

    public CheckedPresenter(ICheckedActivity view) {
        super(view);

        mAccountModel = BeanFactory.getModel(IAccountModel.class);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();

        mUserInfo = UserCacheManager.getInstance().getUserInfo();
        mEnterpriseInfo = EnterpriseCacheManager.getInstance().getEnterpriseInfo();

        // If either is missing there is no valid session, so an error event is posted instead of
        // filling in the company name.
        if (mUserInfo == null || mEnterpriseInfo == null) {
            EventBusUtils.post(new EventInfo.UnKnownErrorEvent("获取用户信息失败，请重新登录！"));
        } else {
            mView.setEnterpriseName(mEnterpriseInfo.getName());
        }
    }

    @Override
    public void uploadingPicClick() {
        mView.toSelectPicManager();
    }

    @Override
    public void submitClick(String enterpriseNameStr) {
        // The checks run in order and stop at the first failure, so a missing image is reported
        // before an empty name.
        if (JudgeUtil.isNull(mBitmap)) {
            mView.showToast("请上传企业营业执照！");
        } else if(JudgeUtil.isStringEmpty(enterpriseNameStr)) {
            mView.setEnterpriseNameError("请输入正确的公司名称！");
        } else {
            mEnterpriseNameStr = enterpriseNameStr;

            mView.showLoadingDialog();
            mAccountModel.uploadEnterpriseImage(mBitmap);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for the picture-selection request is handled here; other
        // results reach only the base class.
        if (requestCode == GlobalConstant.REQUEST_SELECTPIC && resultCode == Constants.RESULT_OK) {
            String photoPath = data.getStringExtra("photo");
            mBitmap = SelectPicUtil.getBitmapFile(photoPath);
            BitmapCompressor.compressBitmap(mBitmap, 500);

            mView.setUploadingPic(mBitmap);
        }
    }

    // 上传营业执照事件返回
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void uploadEnterpriseImage(EventInfo.UploadEnterpriseImageEvent event) {
        String imageUrl = event.imageUrl;

        // The enterprise id falls back to -1 when no enterprise was cached.
        mAccountModel.enterpriseCertification(imageUrl, mEnterpriseInfo == null ? -1 : mEnterpriseInfo.getEnterpriseId().intValue(),
                mUserInfo.getUserId(), mEnterpriseNameStr);
    }

    // 企业认证事件返回
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void enterpriseCertification(EventInfo.EnterpriseCertificationEvent event) {
        mView.closeLoadingDialog();
        mView.toCheckedWaitingActivity();
        mView.finish();
    }
}
