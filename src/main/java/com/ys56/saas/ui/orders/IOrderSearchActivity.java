/*
 * View contract for the order search screen; it adds nothing to the base view contract.
 */
package com.ys56.saas.ui.orders;

import com.ys56.saas.ui.IBaseActivity;

public interface IOrderSearchActivity extends IBaseActivity{

}
