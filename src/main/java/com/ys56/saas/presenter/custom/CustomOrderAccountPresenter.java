/*
 * Shows an account's status, name and password from the intent extras. It checks the entered
 * password before handing the state and password to the view's complete().
 */
package com.ys56.saas.presenter.custom;

import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.custom.ICustomOrderAccountActivity;
import com.ys56.saas.utils.JudgeUtil;

public class CustomOrderAccountPresenter extends BasePresenter<ICustomOrderAccountActivity>
        implements ICustomOrderAccountPresenter {

    public CustomOrderAccountPresenter(ICustomOrderAccountActivity view) {
        super(view);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // 显示数据
        boolean state = mView.getIntent().getBooleanExtra("status", false);
        String account = mView.getIntent().getStringExtra("account");
        String password = mView.getIntent().getStringExtra("password");

        mView.setStateView(state);
        mView.setAccountView(account);
        mView.setPasswordView(password);
    }

    @Override
    public void confirmClick(boolean state, String password, String confirmPassword) {
        // Checks run only when state is true, in this order: empty, shorter than 8 characters
        // ("abc1234" fails, "abc12345" passes), then different from the confirmation. The first
        // failure shows its toast and returns. When state is false, complete() receives the
        // password unchecked.
        if (state) {
            if (JudgeUtil.isStringEmpty(password)) {
                mView.showToast("请输入密码！");
                return;
            } else if (password.length() < 8) {
                mView.showToast("密码不能少于8位！");
                return;
            } else if (!JudgeUtil.isStringEquals(password, confirmPassword)) {
                mView.showToast("两次输入的密码不一致!");
                return;
            }
        }
        mView.complete(state, password);
    }
}
