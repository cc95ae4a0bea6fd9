/*
 * Loads the registration agreement text for the agreement screen: onCreateView shows a loading
 * dialog and asks the account model for the statement, and the result comes back later as an event
 * whose content fills the view.
 */
package com.ys56.saas.presenter.user;

import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.model.account.IAccountModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.user.IAgreementActivity;
import com.ys56.saas.utils.BeanFactory;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class AgreementPresenter extends BasePresenter<IAgreementActivity> implements IAgreementPresenter {
    private IAccountModel mAccountModel;

    public AgreementPresenter(IAgreementActivity view) {
        super(view);

        mAccountModel = BeanFactory.getModel(IAccountModel.class);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();

        mView.showLoadingDialog();
        mAccountModel.getRegisterStatement();
    }

    /**
     * Main-thread event callback that closes the dialog opened in onCreateView before showing the
     * agreement text.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getRegisterStatement(EventInfo.GetRegisterStatmentEvent event) {
        mView.closeLoadingDialog();
        mView.setView(event.content);
    }
}
