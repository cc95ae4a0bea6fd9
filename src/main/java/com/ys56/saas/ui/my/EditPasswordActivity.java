/*
 * Collects the old, new and confirm passwords and passes all three to the presenter's save. The
 * presenter answers through the three set…Error methods, each of which marks one field. The save
 * button is enabled only while every field has text, and this is rechecked on each edit in any of
 * them.
 */
package com.ys56.saas.ui.my;

import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ys56.saas.R;
import com.ys56.saas.presenter.my.IEditPasswordPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

public class EditPasswordActivity extends BaseActivity<IEditPasswordPresenter> implements IEditPasswordActivity {
    
    @BindView(R.id.et_editpassword_oldpassword)
    protected EditText mOldPasswordET;
    @BindView(R.id.et_editpassword_newpassword)
    protected EditText mNewPasswordET;
    @BindView(R.id.et_editpassword_confirmpassword)
    protected EditText mConfirmPasswordET;
    @BindView(R.id.btn_editpassword_save)
    protected Button mSaveBTN;
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_editpassword;
    }
    
    @OnClick(R.id.btn_editpassword_save)
    public void saveClick() {
        // Repeated taps in quick succession are ignored, so save is not sent twice. The text is
        // passed exactly as typed, untrimmed.
        if (!SpecialUtil.isFastClick()) {
            String oldPassword = mOldPasswordET.getText().toString();
            String newPassword = mNewPasswordET.getText().toString();
            String confirmPassword = mConfirmPasswordET.getText().toString();
            mPresenter.save(oldPassword, newPassword, confirmPassword);
        }
    }
        
    @OnTextChanged({R.id.et_editpassword_oldpassword, R.id.et_editpassword_newpassword, R.id.et_editpassword_confirmpassword})
    public void textChanged() {
        // The button is enabled only when none of the three fields is empty. For example, filling
        // the old and new fields but leaving confirm blank keeps it disabled.
        mSaveBTN.setEnabled(!JudgeUtil.isTextViewEmpty(mOldPasswordET) && 
                            !JudgeUtil.isTextViewEmpty(mNewPasswordET) && 
                            !JudgeUtil.isTextViewEmpty(mConfirmPasswordET));
    }
    
    @Override
    public void setOldPasswordError(String error) {
        // The error display is delegated to SpecialUtil, so all three fields show messages the
        // same way.
        SpecialUtil.setTextViewError(this, mOldPasswordET, error);
    }
    
    @Override
    public void setNewPasswordError(String error) {
        SpecialUtil.setTextViewError(this, mNewPasswordET, error);
    }
    
    @Override
    public void setConfirmPasswordError(String error) {
        SpecialUtil.setTextViewError(this, mConfirmPasswordET, error);
    }
    
}
