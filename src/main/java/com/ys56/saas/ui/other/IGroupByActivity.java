/*
 * Marker view interface declaring nothing beyond IBaseActivity.
 */
package com.ys56.saas.ui.other;

import com.ys56.saas.ui.IBaseActivity;

public interface IGroupByActivity extends IBaseActivity {
}
