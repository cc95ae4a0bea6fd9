/*
 * View contract for the financial menu; it adds nothing to IBaseActivity.
 */
package com.ys56.saas.ui.my;

import com.ys56.saas.ui.IBaseActivity;

public interface IFinancialManagementActivity extends IBaseActivity {
}
