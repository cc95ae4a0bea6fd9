/*
 * Contract for a purchase detail presenter, with edit and check actions and a modification query.
 */
package com.ys56.saas.presenter.purchasing;

import com.ys56.saas.presenter.IBasePresenter;

public interface IPurchasingDetailPresenter extends IBasePresenter{

    void editClick();

    boolean hasModify();

    void checkClick();

}
