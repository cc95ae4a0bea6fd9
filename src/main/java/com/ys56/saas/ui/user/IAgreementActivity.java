/*
 * View contract for the agreement screen; its only callback receives a logo string.
 */
package com.ys56.saas.ui.user;

import com.ys56.saas.ui.IBaseActivity;

public interface IAgreementActivity extends IBaseActivity {
    void setView(String logo);
}
