/*
 * Presenter for the report fragment; it only hands the view to the base presenter.
 */
package com.ys56.saas.presenter.report;

import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.report.IReportFragment;

public class ReportPresenter extends BasePresenter<IReportFragment> implements IReportPresenter {

	public ReportPresenter(IReportFragment view) {
		
		super(view);
	}
}
