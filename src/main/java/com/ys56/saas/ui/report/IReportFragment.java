/*
 * Declares no members; it only extends IBaseFragment for the report fragment.
 */
package com.ys56.saas.ui.report;

import com.ys56.saas.ui.IBaseFragment;

public interface IReportFragment extends IBaseFragment {
}
