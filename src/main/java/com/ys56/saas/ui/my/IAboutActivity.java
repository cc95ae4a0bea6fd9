/*
 * View contract the about presenter uses to report whether a newer version exists.
 */
package com.ys56.saas.ui.my;

import com.ys56.saas.ui.IBaseActivity;

public interface IAboutActivity extends IBaseActivity {
    void setVersionView(boolean isNewVersion);
}
