/*
 * View contract for the booking manager screen, adding no methods to IBaseActivity.
 */
package com.ys56.saas.ui.booking;

import com.ys56.saas.ui.IBaseActivity;

public interface IBookingManagerActivity extends IBaseActivity {
}
