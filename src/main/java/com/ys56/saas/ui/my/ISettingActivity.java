/*
 * View contract for the settings screen; it adds nothing to IBaseActivity.
 */
package com.ys56.saas.ui.my;

import com.ys56.saas.ui.IBaseActivity;

public interface ISettingActivity extends IBaseActivity {
    
}
