/*
 * Handles password recovery with two checks: a locally generated picture code and an SMS code sent
 * to the phone. verifyCodeClick records which phone the SMS went to. findPasswordClick validates
 * every field in a fixed order and rejects a phone that differs from the recorded one before the
 * account model is asked to reset the password. Both network calls report back as main-thread
 * events, which close the dialog and show success or the error message.
 */
package com.ys56.saas.presenter.user;

import com.orhanobut.logger.Logger;
import com.ys56.saas.R;
import com.ys56.saas.common.SaasApplication;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.model.account.IAccountModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.user.IFindPasswordActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.CodeUtils;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class FindPasswordPresenter extends BasePresenter<IFindPasswordActivity> implements IFindPasswordPresenter {
    private IAccountModel mAccountModel;

    private String mPicCode;    // 图片验证码
    private String mCurPhone;   // 短信验证码对应当前手机号

    public FindPasswordPresenter(IFindPasswordActivity view) {
        super(view);

        mAccountModel = BeanFactory.getModel(IAccountModel.class);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();

        setPicVerify();
    }

    /**
     * Draws a new code image and stores its text, so findPasswordClick compares against the code
     * currently shown.
     */
    private void setPicVerify() {
        mView.setPicVerifyView(CodeUtils.getInstance().createBitmap());
        mPicCode = CodeUtils.getInstance().getCurCode();
    }

    @Override
    public void verifyIconClick() {
        setPicVerify();
    }

    @Override
    public void verifyCodeClick(String phoneStr) {
        if (!JudgeUtil.isPhoneString(phoneStr)) {
            mView.setPhoneError("请输入正确的手机号");
        } else {
            // Remembered before sending, so a later reset with a different phone is rejected.
            mCurPhone = phoneStr;
            // Starts the view's SMS countdown from the integer resource before the request goes
            // out.
            mView.setMsgVerifyView(SpecialUtil.getInteger(SaasApplication.sContext, R.integer.msgcode_delayedtime));
            mAccountModel.sendSMS(phoneStr, true);
        }
    }

    @Override
    public void findPasswordClick(String phoneStr, String passwordStr, String confirmPasswordStr,
                                  String picVerifyStr, String messageVerifyStr) {
        if (!JudgeUtil.isPhoneString(phoneStr)) {
            mView.setPhoneError("请输入正确的手机号");
        } else if (!JudgeUtil.isPasswordString(passwordStr)) {
            mView.setPasswordError("密码需要8-16位含两种或以上字符组合");
        } else if (!JudgeUtil.isStringEquals(passwordStr, confirmPasswordStr)) {
            mView.setConfirmPasswordError("两次输入密码不一致");
        } else if (JudgeUtil.isStringEmpty(picVerifyStr) || picVerifyStr.length() != 4 ||
                !picVerifyStr.equalsIgnoreCase(mPicCode)) {
            setPicVerify();
            mView.setPicVerifyError("图片验证码错误");
        } else if (JudgeUtil.isStringEmpty(messageVerifyStr) || messageVerifyStr.length() != 6) {
            mView.setMessageVerifyError("短信验证码错误");
        } else if (!phoneStr.equals(mCurPhone)) {
            mView.setPhoneError("手机号与短信验证码不匹配");
        } else {
            mView.showLoadingDialog();
            mAccountModel.findPassword(phoneStr, passwordStr, messageVerifyStr);
        }
    }

    // 发送短信返回
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void sendSMS(EventInfo.SendSMSEvent event) {
        mView.closeLoadingDialog();

        // A null result means the send failed: the error message is shown and the view gets -1 in
        // place of the countdown length.
        if (event.result == null) {
            mView.showToast(event.errorEvent.errorMsg);
            mView.setMsgVerifyView(-1);
        } else {
            Logger.d("发送短信成功！");
        }
    }

    // 找回密码返回
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void findPassword(EventInfo.FindPasswordEvent event) {
        mView.closeLoadingDialog();

        if (event.errorEvent != null) {
            mView.showToast(event.errorEvent.errorMsg);
        } else {
            mView.showToast("修改密码成功！");
            mView.finish();
        }
    }
}
