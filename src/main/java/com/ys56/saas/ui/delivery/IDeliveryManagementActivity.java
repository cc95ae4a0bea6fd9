/*
 * Marker view contract for the delivery management screen, adding nothing beyond IBaseActivity.
 */
package com.ys56.saas.ui.delivery;

import com.ys56.saas.ui.IBaseActivity;

public interface IDeliveryManagementActivity extends IBaseActivity {
}
