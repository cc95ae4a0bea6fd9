/*
 * View contract for the address page; it adds nothing to IBaseActivity.
 */
package com.ys56.saas.ui.my;

import com.ys56.saas.ui.IBaseActivity;

public interface IAddressAddActivity extends IBaseActivity {
    
}
