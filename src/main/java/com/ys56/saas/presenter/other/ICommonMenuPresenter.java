/*
 * Contract for the common-menu presenter, adding a query for its modify flag.
 */
package com.ys56.saas.presenter.other;

import com.ys56.saas.presenter.IBasePresenter;

public interface ICommonMenuPresenter extends IBasePresenter {

	boolean isModify();
}
