/*
 * Presenter contract for the agreement screen; adds nothing to the base.
 */
package com.ys56.saas.presenter.user;

import com.ys56.saas.presenter.IBasePresenter;

public interface IAgreementPresenter extends IBasePresenter {
}
