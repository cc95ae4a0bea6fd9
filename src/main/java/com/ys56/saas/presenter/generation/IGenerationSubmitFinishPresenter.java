/*
 * Presenter contract for the submission result screen, adding no methods.
 */
package com.ys56.saas.presenter.generation;

import com.ys56.saas.presenter.IBasePresenter;

public interface IGenerationSubmitFinishPresenter extends IBasePresenter {
}
