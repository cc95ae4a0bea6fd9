/*
 * Password reset form with fields for the phone number, new password, confirmation, picture
 * captcha and SMS code. Clicks collect the raw text and pass it to the presenter. The presenter
 * reports per-field errors through the set...Error methods and supplies the captcha image and the
 * SMS countdown. The countdown runs on SpecialUtil's delayed operation, which onDestroy stops.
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
import com.ys56.saas.presenter.user.IFindPasswordPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

import java.text.MessageFormat;

/**
 * 功能：找回密码Activity
 */
public class FindPasswordActivity extends BaseActivity<IFindPasswordPresenter> implements IFindPasswordActivity {
    @BindView(R.id.et_findpassword_phone)
    protected EditText mPhoneET;
    @BindView(R.id.et_findpassword_newpassword)
    protected EditText mNewPasswordET;
    @BindView(R.id.et_findpassword_confirmpassword)
    protected EditText mConfirmPasswordET;
    @BindView(R.id.et_findpassword_picverify)
    protected EditText mPicVerifyET;
    @BindView(R.id.ll_findpassword_sms)
    protected LinearLayout mSMSLL;
    @BindView(R.id.et_findpassword_messageverify)
    protected EditText mMessageVerifyET;
    @BindView(R.id.iv_findpassword_verifyicon)
    protected ImageView mVerifyIconIV;
    @BindView(R.id.tv_findpassword_getverifycode)
    protected TextView mGetVerifyCodeTV;
    @BindView(R.id.btn_findpassword_findpassword)
    protected Button   mFindPasswordBTN;

    @OnClick(R.id.iv_findpassword_verifyicon)
    public void verifyIconClick( ){
        mPresenter.verifyIconClick( );
    }
    @OnClick(R.id.tv_findpassword_getverifycode)
    public void verifyCodeClick( ){
        // Only the phone number is passed; the presenter decides whether a code is sent and then
        // calls setMsgVerifyView.
        String phoneStr = mPhoneET.getText( ).toString( );
        mPresenter.verifyCodeClick( phoneStr );
    }
    @OnClick(R.id.btn_findpassword_findpassword)
    public void findPasswordClick( ){
        String phoneStr = mPhoneET.getText( ).toString( );
        String passwordStr = mNewPasswordET.getText( ).toString( );
        String confirmPasswordStr = mConfirmPasswordET.getText( ).toString( );
        String picVerifyStr = mPicVerifyET.getText( ).toString( );
        String messageVerifyStr = mMessageVerifyET.getText( ).toString( );
        // All five values go to the presenter unchecked, including an empty SMS code, since the
        // button's enabling rule does not require one.
        mPresenter.findPasswordClick( phoneStr, passwordStr, confirmPasswordStr,
                picVerifyStr, messageVerifyStr );
    }

    @Override
    protected int getLayoutId( ) { return R.layout.activity_findpassword; }

    @Override
    protected void onDestroy( ) {
        super.onDestroy( );
        // Stops the delayed operation that setMsgVerifyView may have started when the screen is
        // destroyed.
        SpecialUtil.stopDelayedOper( );
    }

    @OnTextChanged({R.id.et_findpassword_phone, R.id.et_findpassword_newpassword,
            R.id.et_findpassword_confirmpassword, R.id.et_findpassword_picverify,
            R.id.et_findpassword_messageverify})
    public void textChanged( ){
        // The SMS code field is watched but left out of this check. Typing in it re-evaluates the
        // button, but its emptiness never affects the result.
        boolean flag = !JudgeUtil.isTextViewEmpty( mPhoneET ) &&
                !JudgeUtil.isTextViewEmpty( mNewPasswordET ) &&
                !JudgeUtil.isTextViewEmpty( mConfirmPasswordET ) &&
                !JudgeUtil.isTextViewEmpty( mPicVerifyET );
        // Any one empty field among the four, for example a blank confirmation, keeps the reset
        // button disabled.
        mFindPasswordBTN.setEnabled( flag );
    }

    @Override
    public void setPicVerifyView( Bitmap bitmap ) {
        if( bitmap != null ) mVerifyIconIV.setImageBitmap( bitmap );
    }

    @Override
    public void setMsgVerifyView( final int usableTime ) {
        // A negative usableTime means no countdown: the label resets, tapping is allowed again and
        // any running delayed operation is stopped. Zero or above starts a countdown.
        if( usableTime < 0 ){
            mGetVerifyCodeTV.setText( "获取验证码" );
            mGetVerifyCodeTV.setClickable( true );
            SpecialUtil.stopDelayedOper( );
        }else{
            // The label stays unclickable for the whole countdown, which blocks repeated code
            // requests until the final callback.
            mGetVerifyCodeTV.setClickable( false );
            // MessageFormat formats the number with the locale, so values of 1000 or more gain a
            // grouping separator in locales that use one.
            mGetVerifyCodeTV.setText( MessageFormat.format( "{0}s", usableTime ) );
            // 每秒刷新一次倒计时
            SpecialUtil.startDelayedOper( 1000L, usableTime, new SpecialUtil.DelayedOperListener( ) {
                @Override
                public void delayFinish( int currentTime ) {
                    // With usableTime 60, a callback with currentTime 1 shows "59s"; once
                    // currentTime reaches 60, the else branch resets the label.
                    if( currentTime < usableTime ){
                        mGetVerifyCodeTV.setText( MessageFormat.format( "{0}s", usableTime - currentTime ) );
                    }else {
                        mGetVerifyCodeTV.setText( "获取验证码" );
                        // Clicks are enabled again only here or through a negative usableTime.
                        mGetVerifyCodeTV.setClickable( true );
                    }
                }
            } );
        }
    }

    @Override
    public void setPhoneError(String errorStr) {
        // Each error setter sends its message to its own field through
        // SpecialUtil.setTextViewError.
        SpecialUtil.setTextViewError( this, mPhoneET, errorStr );
    }

    @Override
    public void setPasswordError(String errorStr) {
        SpecialUtil.setTextViewError( this, mNewPasswordET, errorStr );
    }

    @Override
    public void setConfirmPasswordError(String errorStr) {
        SpecialUtil.setTextViewError( this, mConfirmPasswordET, errorStr );
    }

    @Override
    public void setPicVerifyError(String errorStr) {
        SpecialUtil.setTextViewError( this, mPicVerifyET, errorStr );
    }

    @Override
    public void setMessageVerifyError(String errorStr) {
        SpecialUtil.setTextViewError( this, mMessageVerifyET, errorStr );
    }
}
