/*
 * View contract for the config center page; it adds nothing to IBaseActivity.
 */
package com.ys56.saas.ui.my;

import com.ys56.saas.ui.IBaseActivity;

public interface IConfigCenterActivity extends IBaseActivity {
    
}
