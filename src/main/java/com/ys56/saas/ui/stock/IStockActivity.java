/*
 * Declares no members; it only extends IBaseActivity for the stock screen.
 */
package com.ys56.saas.ui.stock;

import com.ys56.saas.ui.IBaseActivity;

public interface IStockActivity extends IBaseActivity {
}
