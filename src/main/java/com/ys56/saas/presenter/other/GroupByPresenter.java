/*
 * Binds the group-by view through the base presenter and adds no behaviour of its own.
 */
package com.ys56.saas.presenter.other;

import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.other.IGroupByActivity;

public class GroupByPresenter extends BasePresenter<IGroupByActivity> implements IGroupByPresenter {

	public GroupByPresenter(IGroupByActivity view) {
		super(view);
	}
}
