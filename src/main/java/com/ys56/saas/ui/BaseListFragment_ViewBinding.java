/*
 * Connects a list fragment to its layout. The constructor looks up the root frame, the
 * swipe-refresh layout, the recycler view and the no-data panel by id in source, and stores each
 * in the matching target field. unbind clears those fields and then its own target reference. Each
 * lookup throws if the id is absent or the view has another type, and the quoted text names the
 * field in that error.
 */
package com.ys56.saas.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys56.saas.R;

public class BaseListFragment_ViewBinding<T extends BaseListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BaseListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.fl_baselist, "field 'mRootView'", FrameLayout.class);
    target.mListSRL = Utils.findRequiredViewAsType(source, R.id.srl_baselist, "field 'mListSRL'", SwipeRefreshLayout.class);
    target.mListRV = Utils.findRequiredViewAsType(source, R.id.rv_baselist, "field 'mListRV'", RecyclerView.class);
    target.mBaseListNodataRL = Utils.findRequiredViewAsType(source, R.id.rl_baselist_nodata, "field 'mBaseListNodataRL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here, after the first call has dropped
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRootView = null;
    target.mListSRL = null;
    target.mListRV = null;
    target.mBaseListNodataRL = null;

    this.target = null;
  }
}
