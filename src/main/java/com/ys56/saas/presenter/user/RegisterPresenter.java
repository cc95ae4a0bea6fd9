/*
 * Drives the registration screen: it shows a picture captcha, sends an SMS code to a valid phone
 * number and checks the whole form before asking the account model to register. The captcha text
 * is kept in mPicCode and the phone number the SMS was requested for is kept in mCurPhone, and
 * registerClick checks the form against both. The two main-thread subscriber methods handle the
 * results and update the view.
 */
package com.ys56.saas.presenter.user;

import com.orhanobut.logger.Logger;
import com.ys56.saas.R;
import com.ys56.saas.common.SaasApplication;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.model.account.IAccountModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.user.IRegisterActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.CodeUtils;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * 注册用户
 */
public class RegisterPresenter extends BasePresenter<IRegisterActivity> implements IRegisterPresenter {

    private IAccountModel mAccountModel;
    /**
     * Text of the captcha image currently shown; it is replaced each time setPicVerify draws a new
     * image.
     */
    private String mPicCode;
    /**
     * Phone number the last SMS code was requested for; it stays null until verifyCodeClick
     * accepts a number.
     */
    private String mCurPhone;

    public RegisterPresenter(IRegisterActivity activity) {
        super(activity);
        mAccountModel = BeanFactory.getModel(IAccountModel.class);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        setPicVerify();
    }

    private void setPicVerify() {
        mView.setPicVerifyView(CodeUtils.getInstance().createBitmap());
        // Read right after the bitmap is created, so registerClick compares the input against the
        // code for the image now on screen.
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
            mCurPhone = phoneStr;
            // The countdown length comes from an integer resource, and the view gets it before the
            // SMS request goes out.
            int countDown = SpecialUtil.getInteger(SaasApplication.sContext, R.integer.msgcode_delayedtime);
            mView.setMsgVerifyView(countDown);
            mAccountModel.sendSMS(phoneStr, false);
        }
    }

    @Override
    public void registerClick(String phoneStr, String passwordStr, String confirmPasswordStr, String picVerifyStr, String messageVerifyStr, String companyNameStr) {
        if (!JudgeUtil.isPhoneString(phoneStr)) {
            mView.setPhoneError("请输入正确的手机号");
            return;
        } else if (JudgeUtil.isStringEmpty(companyNameStr)) {
            mView.setCompanyNameError("请输入公司名称");
            return;
        } else if (!JudgeUtil.isPasswordString(passwordStr)) {
            mView.setPasswordError("密码需要8-16位含两种或以上字符组合");
            return;
        } else if (!JudgeUtil.isStringEquals(passwordStr, confirmPasswordStr)) {
            mView.setConfirmPasswordError("两次输入密码不一致");
            return;
        } else if (JudgeUtil.isStringEmpty(picVerifyStr) || picVerifyStr.length() != 4 || !picVerifyStr.equalsIgnoreCase(mPicCode)) {
            setPicVerify();
            mView.setPicVerifyError("图片验证码错误");
            return;
        } else if (JudgeUtil.isStringEmpty(messageVerifyStr) || messageVerifyStr.length() != 6) {
            mView.setMessageVerifyError("短信验证码错误");
            return;
        } else if (!phoneStr.equals(mCurPhone)) {
            mView.setPhoneError("手机号与短信验证码不匹配");
            return;
        }
        mView.showLoadingDialog();
        mAccountModel.registerUser(phoneStr, passwordStr, companyNameStr, messageVerifyStr);
    }

    @Override
    public void agreementClick() {
        mView.toAgreementActivity();
    }

    /**
     * 发送短信验证码
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void sendSMS(EventInfo.SendSMSEvent sendSMSEvent) {
        mView.closeLoadingDialog();
        // A null result means failure: the error message is shown and the SMS view gets -1 in
        // place of a countdown.
        if (sendSMSEvent.result == null) {
            mView.showToast(sendSMSEvent.errorEvent.errorMsg);
            mView.setMsgVerifyView(-1);
        } else {
            Logger.d("发送短信成功！");
        }
    }

    /**
     * 注册用户
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void registerUser(EventInfo.RegisterUserEvent registerUserEvent) {
        // Any RegisterUserEvent is treated as success: the dialog closes, a toast is shown and the
        // screen finishes.
        mView.closeLoadingDialog();
        mView.showToast("注册成功！");
        mView.finish();
    }

}
