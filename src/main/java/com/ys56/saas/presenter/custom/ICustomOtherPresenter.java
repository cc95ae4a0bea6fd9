/*
 * Other-info screen contract: edit permission, company type and enterprise class pickers chosen by
 * position, and confirm with legal person, company phone and fax.
 */
package com.ys56.saas.presenter.custom;

import com.ys56.saas.presenter.IBasePresenter;

/**
 * 客户其他Presenter
 */
public interface ICustomOtherPresenter extends IBasePresenter {
    boolean canEdit();
    void companyTypeClick();
    void companyTypeItemClick(int position);
    void enterClassClick();
    void enterClassItemClick(int position);

    void confirmClick(String artiPerson, String companyPhone, String fax);
}
