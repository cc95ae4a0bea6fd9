/*
 * Declares no methods of its own; it only types a screen as an IBaseActivity.
 */
package com.ys56.saas.ui.custom;

import com.ys56.saas.ui.IBaseActivity;

public interface ICustomManagerActivity extends IBaseActivity {
}
