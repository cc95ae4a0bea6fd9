/*
 * Edits whether a customer has an order account and, when it does, the account's password. A
 * toggle decides whether the account, password and confirm rows and their divider lines are shown.
 * changeState keeps the toggle and those six views in step, both for taps and when the presenter
 * calls setStateView. Confirm sends the toggle state and both password fields to the presenter.
 * complete returns the status and the password as the activity result and closes the screen.
 */
package com.ys56.saas.ui.custom;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys56.saas.R;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.presenter.custom.ICustomOrderAccountPresenter;
import com.ys56.saas.ui.BaseActivity;

public class CustomOrderAccountActivity extends BaseActivity<ICustomOrderAccountPresenter> implements ICustomOrderAccountActivity{
    @BindView(R.id.tb_customorderaccount_state)
    protected ToggleButton mStateTB;
    @BindView(R.id.ll_customorderaccount_orderaccount)
    protected LinearLayout mOrderAccountLL;
    @BindView(R.id.view_customorderaccount_orderaccount_line)
    protected View mOrderAccountLineView;
    @BindView(R.id.tv_customorderaccount_orderaccount)
    protected TextView mOrderAccountTV;
    @BindView(R.id.ll_customorderaccount_password)
    protected LinearLayout mPasswordLL;
    @BindView(R.id.view_customorderaccount_password_line)
    protected View mPasswordLineView;
    @BindView(R.id.et_customorderaccount_password)
    protected EditText mPasswordET;
    @BindView(R.id.ll_customorderaccount_confirmpassword)
    protected LinearLayout mConfirmPasswordLL;
    @BindView(R.id.view_customorderaccount_confirmpassword_line)
    protected View mConfirmPasswordLineView;
    @BindView(R.id.et_customorderaccount_confirmpassword)
    protected EditText mConfirmPasswordET;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customorderaccount;
    }

    @OnClick(R.id.ll_customorderaccount_state)
    public void onStateClick(){
        // The row tap passes the opposite of the current state, and changeState then sets the
        // toggle itself to match.
        changeState(!mStateTB.isChecked());
    }

    @OnClick(R.id.btn_customorderaccount_confirm)
    public void onConfirmClick(){
        boolean state = mStateTB.isChecked();
        // Both fields are read even when the toggle is off and they are hidden, so any old text in
        // them still goes to the presenter.
        String password = mPasswordET.getText().toString();
        String confirmPassword = mConfirmPasswordET.getText().toString();
        mPresenter.confirmClick(state,password,confirmPassword);
    }

    @Override
    public void setStateView(boolean state) {
        changeState(state);
    }

    private void changeState(boolean state) {
        // Setting the toggle here keeps it matching the rows, even when the state comes from the
        // presenter rather than from a tap.
        mStateTB.setChecked(state);
        if(state){
            mOrderAccountLL.setVisibility(View.VISIBLE);
            mOrderAccountLineView.setVisibility(View.VISIBLE);

            mPasswordLL.setVisibility(View.VISIBLE);
            mPasswordLineView.setVisibility(View.VISIBLE);

            mConfirmPasswordLL.setVisibility(View.VISIBLE);
            mConfirmPasswordLineView.setVisibility(View.VISIBLE);
        }else{
            // GONE rather than INVISIBLE, so the hidden rows and lines take up no space in the
            // layout.
            mOrderAccountLL.setVisibility(View.GONE);
            mOrderAccountLineView.setVisibility(View.GONE);

            mPasswordLL.setVisibility(View.GONE);
            mPasswordLineView.setVisibility(View.GONE);

            mConfirmPasswordLL.setVisibility(View.GONE);
            mConfirmPasswordLineView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAccountView(String account) {
        mOrderAccountTV.setText(account);
    }

    @Override
    public void setPasswordView(String password) {
        // The same value fills both fields, so the two start out equal.
        mPasswordET.setText(password);
        mConfirmPasswordET.setText(password);
    }

    @Override
    public void complete(boolean status, String password) {
        Intent i = new Intent();
        // The keys status and password must match the ones the calling screen reads.
        i.putExtra("status", status);
        i.putExtra("password", password);
        setResult(GlobalConstant.RESULT_OK, i);
        finish();
    }
}
