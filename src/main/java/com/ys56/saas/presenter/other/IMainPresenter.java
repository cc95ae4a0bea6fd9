/*
 * Contract for the main screen, with one switch method per bottom tab.
 */
package com.ys56.saas.presenter.other;

import com.ys56.saas.presenter.IBasePresenter;

public interface IMainPresenter extends IBasePresenter {

	void changeHome();

	void changeCustom();

	void changeOrders();

	void changeReport();

	void changeMycenter();

}
