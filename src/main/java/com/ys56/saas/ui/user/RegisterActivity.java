/*
 * Registration screen that reads six text fields and passes their raw strings to the presenter on
 * each click. The presenter calls back through the view interface to show a captcha image,
 * per-field errors, or an SMS countdown. Field lookups and the click and text handlers are wired
 * by the companion binding class, so the annotated fields are null before binding and after
 * unbinding. A static countdown in SpecialUtil drives the resend label; it is stopped both when
 * the countdown is cancelled and in onDestroy.
 */
package com.ys56.saas.ui.user;

import android.graphics.Bitmap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ys56.saas.R;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.user.IRegisterPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

import java.text.MessageFormat;

public class RegisterActivity extends BaseActivity<IRegisterPresenter> implements IRegisterActivity {
	
	@BindView(R.id.et_register_phone)protected EditText mPhoneET;// 手机号码
	@BindView(R.id.et_register_password)protected EditText mPasswordET;// 密码
	@BindView(R.id.et_register_confirmpassword)protected EditText mConfirmPasswordET;// 确认密码
	@BindView(R.id.et_register_picverify)protected EditText mPicVerifyET;// 图形验证码
	@BindView(R.id.ll_register_sms)protected LinearLayout mSMSLL;
	@BindView(R.id.et_register_messageverify)protected EditText mMessageVerifyET;// 短信验证码
	@BindView(R.id.et_register_companyname)protected EditText mCompanyNameET;// 公司名称
	@BindView(R.id.iv_register_verifyicon)protected ImageView mVerifyIconIV;// 刷新验证码图标
	@BindView(R.id.tv_register_getverifycode)protected TextView mGetVerifyCodeTV;// 获取验证码
	@BindView(R.id.btn_register_register)protected Button mRegisterBTN;// 注册
	
	@OnClick(R.id.iv_register_verifyicon)
	public void verifyIconClick() {
		mPresenter.verifyIconClick();
	}
	
	@OnClick(R.id.tv_register_getverifycode)
	public void verifyCodeClick() {
		// The text goes to the presenter unchecked; validation happens there, and problems come
		// back through the set*Error methods.
		String phoneStr = mPhoneET.getText().toString();
		
		mPresenter.verifyCodeClick(phoneStr);
	}
	
	@OnClick(R.id.tv_register_agreement)
	public void agreementClick() {
		mPresenter.agreementClick();
	}
	
	@OnClick(R.id.btn_register_register)
	public void registerClick() {
		// All six values are read at click time and passed in this order, which must match the
		// presenter's registerClick parameters.
		String phoneStr = mPhoneET.getText().toString();
		String passwordStr = mPasswordET.getText().toString();
		String confirmPasswordStr = mConfirmPasswordET.getText().toString();
		String picVerifyStr = mPicVerifyET.getText().toString();
		String messageVerifyStr = mMessageVerifyET.getText().toString();
		String companyNameStr = mCompanyNameET.getText().toString();
		
		mPresenter.registerClick(phoneStr, passwordStr, confirmPasswordStr, picVerifyStr, messageVerifyStr, companyNameStr);
	}
	
	@Override
	public void setPicVerifyView(Bitmap picVerifyBitmap) {
		// A null bitmap leaves the previous captcha image on screen rather than clearing it.
		if (picVerifyBitmap != null) {
			mVerifyIconIV.setImageBitmap(picVerifyBitmap);
		}
	}
	
	@Override
	public void setMsgVerifyView(final int usableTime) {
		// Any negative value cancels: it restores the idle label, re-enables clicks and stops the
		// countdown, while zero or more starts a countdown of that many seconds.
		if (usableTime < 0) {
			mGetVerifyCodeTV.setText("获取验证码");
			mGetVerifyCodeTV.setClickable(true);
			SpecialUtil.stopDelayedOper();
		} else {
			// Clicks stay blocked while the label shows seconds, so a new code cannot be requested
			// during the countdown.
			mGetVerifyCodeTV.setClickable(false);
			// MessageFormat groups thousands, so a value of 1000 would render as "1,000s".
			mGetVerifyCodeTV.setText(MessageFormat.format("{0}s", usableTime));
			SpecialUtil.startDelayedOper(1000L, usableTime, new SpecialUtil.DelayedOperListener() {
				@Override
				public void delayFinish(int times) {
					// With usableTime 60, times 1 shows "59s"; once times reaches 60, the idle
					// label and clickability return.
					if (times < usableTime) {
						mGetVerifyCodeTV.setText(MessageFormat.format("{0}s", usableTime - times));
					} else {
						mGetVerifyCodeTV.setText("获取验证码");
						mGetVerifyCodeTV.setClickable(true);
					}
				}
			});
		}
	}
	
	@Override
	public void toAgreementActivity() {
		ActivityManager.agreementStart(this);
	}
	
	/**
	 * Runs on every edit to any of the six fields, including the SMS code field.
	 */
	@OnTextChanged({R.id.et_register_phone, R.id.et_register_password, R.id.et_register_confirmpassword, R.id.et_register_picverify, R.id.et_register_companyname, R.id.et_register_messageverify})
	public void textChanged() {
		// The register button is enabled only when all six fields are non-empty according to
		// JudgeUtil; with five filled and one blank it stays disabled.
		boolean enable = (!JudgeUtil.isTextViewEmpty(mPhoneET))
				&& (!JudgeUtil.isTextViewEmpty(mPasswordET))
				&& (!JudgeUtil.isTextViewEmpty(mConfirmPasswordET))
				&& (!JudgeUtil.isTextViewEmpty(mPicVerifyET))
				&& (!JudgeUtil.isTextViewEmpty(mCompanyNameET))
				&& (!JudgeUtil.isTextViewEmpty(mMessageVerifyET));
		
		mRegisterBTN.setEnabled(enable);
	}
	
	@Override
	public void setPhoneError(String errorMsg) {
		// Every error setter hands this activity and the matching field to SpecialUtil, which
		// shows the message on that field.
		SpecialUtil.setTextViewError(this, mPhoneET, errorMsg);
	}
	
	@Override
	public void setPasswordError(String errorMsg) {
		SpecialUtil.setTextViewError(this, mPasswordET, errorMsg);
	}
	
	@Override
	public void setConfirmPasswordError(String errorMsg) {
		SpecialUtil.setTextViewError(this, mConfirmPasswordET, errorMsg);
	}
	
	@Override
	public void setPicVerifyError(String errorMsg) {
		SpecialUtil.setTextViewError(this, mPicVerifyET, errorMsg);
	}
	
	@Override
	public void setMessageVerifyError(String errorMsg) {
		SpecialUtil.setTextViewError(this, mMessageVerifyET, errorMsg);
	}
	
	@Override
	public void setCompanyNameError(String errorMsg) {
		SpecialUtil.setTextViewError(this, mCompanyNameET, errorMsg);
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_register;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Stops the countdown started in setMsgVerifyView, whose anonymous listener holds this
		// activity's label view.
		SpecialUtil.stopDelayedOper();
	}
}
