/*
 * Declares no members; it only extends IBaseActivity for the add-supplier screen.
 */
package com.ys56.saas.ui.supplier;

import com.ys56.saas.ui.IBaseActivity;

public interface ISupplierAddActivity extends IBaseActivity {
}
