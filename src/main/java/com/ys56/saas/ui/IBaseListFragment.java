/*
 * Fragment contract for screens that show a refreshable list.
 */
package com.ys56.saas.ui;

public interface IBaseListFragment<L> extends IBaseFragment,IBaseListView<L> {
}
