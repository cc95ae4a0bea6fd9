/*
 * List presenter contract for address selection, adding a create action.
 */
package com.ys56.saas.presenter.generation;

import com.ys56.saas.presenter.IBaseListPresenter;

public interface IGenerationSelectAddressPresenter extends IBaseListPresenter {
    void createClick();
}
