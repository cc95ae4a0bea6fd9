/*
 * Drives the change-password screen. save checks the three inputs in order, and only when all pass
 * does it show a loading dialog and ask the account model to update the password. The result comes
 * back as an UpdatePasswordEvent delivered on the main thread. Its handler closes the dialog,
 * shows a success toast and logs the user out.
 */
package com.ys56.saas.presenter.my;

import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.model.account.IAccountModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.my.IEditPasswordActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.JudgeUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * 修改密码
 */
public class EditPasswordPresenter extends BasePresenter<IEditPasswordActivity> implements IEditPasswordPresenter {

    private IAccountModel mAccountModel = BeanFactory.getModel(IAccountModel.class);

    public EditPasswordPresenter(IEditPasswordActivity view) {
        super(view);
    }

    @Override
    public void save(String oldPasswordStr, String newPasswordStr, String confirmPasswordStr) {
        // The checks stop at the first failure, so each attempt shows at most one field error, in
        // the order old, new, then confirmation.
        if (!JudgeUtil.isPasswordString(oldPasswordStr)) {
            mView.setOldPasswordError("原密码错误！");
        } else if (!JudgeUtil.isPasswordString(newPasswordStr)) {
            mView.setNewPasswordError("密码需要8-16位含两种或以上字符组合");
        } else if (!JudgeUtil.isStringEquals(newPasswordStr, confirmPasswordStr)) {
            mView.setConfirmPasswordError("两次输入的密码不一致！");
        }
        else {
            mView.showLoadingDialog();
            mAccountModel.updatePassword(oldPasswordStr, newPasswordStr);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void updatePassword(EventInfo.UpdatePasswordEvent updatePasswordEvent) {
        mView.closeLoadingDialog();
        mView.showToast("修改成功！请重新登录");
        mView.logout();
    }
}
