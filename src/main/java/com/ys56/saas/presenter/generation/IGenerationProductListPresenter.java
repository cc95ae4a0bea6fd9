/*
 * List presenter contract for the product list screen, adding no methods.
 */
package com.ys56.saas.presenter.generation;

import com.ys56.saas.presenter.IBaseListPresenter;

public interface IGenerationProductListPresenter extends IBaseListPresenter {
}
