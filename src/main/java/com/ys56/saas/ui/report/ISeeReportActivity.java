/*
 * Declares no members; it only extends IBaseActivity for the report viewer.
 */
package com.ys56.saas.ui.report;

import com.ys56.saas.ui.IBaseActivity;

public interface ISeeReportActivity extends IBaseActivity {
}
