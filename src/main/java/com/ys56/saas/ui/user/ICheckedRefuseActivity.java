/*
 * View contract for the refused-check screen: show the given reason and navigate to other screens.
 */
package com.ys56.saas.ui.user;

import com.ys56.saas.ui.IBaseActivity;

public interface ICheckedRefuseActivity extends IBaseActivity {
    void setBecause(String because);
    void toHomeActivity();
    void toCheckActivity();
    void toCheckWaitingActivity();
}
