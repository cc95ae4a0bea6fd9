/*
 * View contract for the brand-adding screen, adding nothing to IBaseActivity.
 */
package com.ys56.saas.ui.product;

import com.ys56.saas.ui.IBaseActivity;

public interface IBrandAddActivity extends IBaseActivity{
}
