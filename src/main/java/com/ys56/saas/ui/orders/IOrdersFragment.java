/*
 * Marker view contract for the orders fragment; it adds nothing to the base fragment contract.
 */
package com.ys56.saas.ui.orders;

import com.ys56.saas.ui.IBaseFragment;

public interface IOrdersFragment extends IBaseFragment {
}
