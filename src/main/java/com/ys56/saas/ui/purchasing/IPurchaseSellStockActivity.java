/*
 * Empty view contract for the purchase sell-stock screen, adding nothing to IBaseActivity.
 */
package com.ys56.saas.ui.purchasing;

import com.ys56.saas.ui.IBaseActivity;

public interface IPurchaseSellStockActivity extends IBaseActivity
{
}
