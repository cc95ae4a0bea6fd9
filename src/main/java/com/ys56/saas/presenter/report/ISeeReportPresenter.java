/*
 * Presenter contract for the report viewing screen, with no extra methods.
 */
package com.ys56.saas.presenter.report;

import com.ys56.saas.presenter.IBasePresenter;

public interface ISeeReportPresenter extends IBasePresenter {
}
