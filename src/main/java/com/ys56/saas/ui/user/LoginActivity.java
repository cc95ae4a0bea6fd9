/*
 * Login screen. It reads the user name and password, passes them to the presenter, and implements
 * the ILoginActivity callbacks the presenter uses to show the logo, show errors and navigate. The
 * login button is enabled only while both text fields are non-empty. Opening home or any
 * check-status screen finishes this activity. Find-password and register are opened without
 * finishing it.
 */
package com.ys56.saas.ui.user;

import android.graphics.Bitmap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ys56.lib.imageloader.ImageLoaderUtil;
import com.ys56.saas.R;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.user.ILoginPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

public class LoginActivity extends BaseActivity<ILoginPresenter> implements ILoginActivity {

    @BindView(R.id.iv_login_logo)
    protected ImageView mLogoIV;
    @BindView(R.id.et_login_username)
    protected EditText mUserNameET;
    @BindView(R.id.et_login_password)
    protected EditText mPasswordET;
    @BindView(R.id.btn_login_login)
    protected Button mLoginBTN;

    @OnClick(R.id.btn_login_login)
    public void login() {
        // When `SpecialUtil.isFastClick()` returns true the click is ignored. This guard comes on
        // top of the binding's own debouncing listener.
        if (!SpecialUtil.isFastClick()) {
            // The text is passed as typed, with no trimming or checks here; validation and error
            // reporting are left to the presenter.
            String userName = mUserNameET.getText().toString();
            String password = mPasswordET.getText().toString();
            mPresenter.login(userName, password);
        }
    }

    @OnClick(R.id.tv_login_findpassword)
    public void findPassword() {
        if (!SpecialUtil.isFastClick()) {
            toFindPasswordActivity();
        }
    }

    @OnClick(R.id.tv_login_register)
    public void register() {
        if (!SpecialUtil.isFastClick()) {
            toRegisterActivity();
        }
    }

    @Override
    public void setLogo(String logoUrl) {
        ImageLoaderUtil.loadImage(logoUrl,mLogoIV);
    }

    @Override
    public void setLogo(Bitmap bitmap) {
        mLogoIV.setImageBitmap(bitmap);
    }

    @Override
    public void setUserNameView(String str) {
        mUserNameET.setText(str);
    }

    @Override
    public void setUserNameError(String msg) {
        SpecialUtil.setTextViewError(this,mUserNameET,msg);
    }

    @Override
    public void setPasswordError(String msg) {
        SpecialUtil.setTextViewError(this,mPasswordET,msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Called by the watchers on both fields. For example, user name "a" with an empty password
     * leaves the button disabled; once the password gets a character, the button is enabled.
     */
    @OnTextChanged(value = {R.id.et_login_username,R.id.et_login_password})
    public void textChanged() {
        mLoginBTN.setEnabled(!JudgeUtil.isTextViewEmpty(mUserNameET) && !JudgeUtil.isTextViewEmpty(mPasswordET));
    }

    /**
     * `finish()` follows each check-status start, so Back does not return to the login screen.
     */
    @Override
    public void toCheckedActivity() {
        ActivityManager.checkedStart(this);
        finish();
    }

    @Override
    public void toCheckedRefuseActivity() {
        ActivityManager.checkedRefuseStart(this);
        finish();
    }

    @Override
    public void toCheckedWaitingActivity() {
        ActivityManager.checkedWaitingStart(this);
        finish();
    }

    @Override
    public void toHomeActivity() {
        ActivityManager.mainStart(this, 0);
        finish();
    }

    /**
     * Not finished, so Back from find-password or register returns here.
     */
    @Override
    public void toFindPasswordActivity() {
        ActivityManager.findpasswordStart(this);
    }

    @Override
    public void toRegisterActivity() {
        ActivityManager.registerStart(this);
    }
}
