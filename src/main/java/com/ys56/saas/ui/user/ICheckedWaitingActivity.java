/*
 * View contract for the check-waiting screen, with navigation to home, check or refused screens
 * only.
 */
package com.ys56.saas.ui.user;

import com.ys56.saas.ui.IBaseActivity;

public interface ICheckedWaitingActivity extends IBaseActivity {
    void toHomeActivity();
    void toCheckActivity();
    void toCheckRefuseActivity();
}
