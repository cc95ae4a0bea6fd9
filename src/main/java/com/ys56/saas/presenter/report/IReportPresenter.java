/*
 * Presenter contract for the report screen, adding nothing to the base contract.
 */
package com.ys56.saas.presenter.report;

import com.ys56.saas.presenter.IBasePresenter;

public interface IReportPresenter extends IBasePresenter {
}
