/*
 * Presenter for the report viewing activity; it only passes the view to the base presenter.
 */
package com.ys56.saas.presenter.report;

import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.report.ISeeReportActivity;

public class SeeReportPresenter extends BasePresenter<ISeeReportActivity> implements ISeeReportPresenter {

	public SeeReportPresenter(ISeeReportActivity view) {
		
		super(view);
	}
}
