/*
 * Presenter contract for the basis manager screen, adding nothing to IBasePresenter.
 */
package com.ys56.saas.presenter.basis;

import com.ys56.saas.presenter.IBasePresenter;

public interface IBasisManagerPresenter extends IBasePresenter {
}
