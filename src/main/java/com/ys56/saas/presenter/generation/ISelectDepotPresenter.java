/*
 * List presenter contract for the depot picker, adding no methods.
 */
package com.ys56.saas.presenter.generation;

import com.ys56.saas.presenter.IBaseListPresenter;

public interface ISelectDepotPresenter extends IBaseListPresenter {
}
