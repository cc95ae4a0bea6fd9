/*
 * Activity contract for screens that show a refreshable list.
 */
package com.ys56.saas.ui;

public interface IBaseListActivity<L> extends IBaseActivity,IBaseListView<L> {
}
