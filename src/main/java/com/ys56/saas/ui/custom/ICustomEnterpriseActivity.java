/*
 * View contract that can display a logo Bitmap and signal completion.
 */
package com.ys56.saas.ui.custom;

import android.graphics.Bitmap;

import com.ys56.saas.ui.IBaseActivity;

public interface ICustomEnterpriseActivity extends IBaseActivity {

    void notifyLOGOView(Bitmap bitmap);

    void complete();
}
