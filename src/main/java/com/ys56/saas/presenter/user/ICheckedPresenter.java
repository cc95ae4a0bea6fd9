/*
 * Certification screen actions: picking the licence photo and submitting the company name.
 */
package com.ys56.saas.presenter.user;

import com.ys56.saas.presenter.IBasePresenter;

public interface ICheckedPresenter extends IBasePresenter {
    void uploadingPicClick();
    void submitClick(String enterpriseNameStr);
}
