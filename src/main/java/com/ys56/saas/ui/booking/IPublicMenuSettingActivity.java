/*
 * View contract for the public menu setting screen, adding nothing to IBaseActivity.
 */
package com.ys56.saas.ui.booking;

import com.ys56.saas.ui.IBaseActivity;

public interface IPublicMenuSettingActivity extends IBaseActivity {
}
