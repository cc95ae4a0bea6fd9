/*
 * Contract for the group-by presenter; it adds nothing to IBasePresenter.
 */
package com.ys56.saas.presenter.other;

import com.ys56.saas.presenter.IBasePresenter;

public interface IGroupByPresenter extends IBasePresenter {

}
