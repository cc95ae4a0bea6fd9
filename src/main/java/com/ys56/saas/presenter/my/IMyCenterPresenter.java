/*
 * Presenter contract for the my-center view, adding nothing to the base contract.
 */
package com.ys56.saas.presenter.my;

import com.ys56.saas.presenter.IBasePresenter;

public interface IMyCenterPresenter extends IBasePresenter {
}
