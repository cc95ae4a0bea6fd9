/*
 * View contract for the recharge screen; it adds nothing to IBaseActivity.
 */
package com.ys56.saas.ui.my;

import com.ys56.saas.ui.IBaseActivity;

public interface IRechargeActivity extends IBaseActivity {
}
