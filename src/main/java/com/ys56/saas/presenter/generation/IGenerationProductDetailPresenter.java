/*
 * Presenter contract for the product detail screen, adding no methods.
 */
package com.ys56.saas.presenter.generation;

import com.ys56.saas.presenter.IBasePresenter;

public interface IGenerationProductDetailPresenter extends IBasePresenter {
}
