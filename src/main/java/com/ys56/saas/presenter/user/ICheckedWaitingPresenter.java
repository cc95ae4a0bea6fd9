/*
 * Presenter contract for the waiting screen, adding a manual status refresh.
 */
package com.ys56.saas.presenter.user;

import com.ys56.saas.presenter.IBasePresenter;

public interface ICheckedWaitingPresenter extends IBasePresenter {
    void refreshStatus();
}
