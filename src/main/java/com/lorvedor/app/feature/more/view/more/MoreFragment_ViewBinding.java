/*
 * Runs the base binding's constructor first, then stores four views found in the source root on
 * MoreFragment; unbind nulls these fields before handing over to the base unbind, so each level
 * releases its own.
 */
package com.lorvedor.app.feature.more.view.more;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.roxwin.magicsmspro.R;

/**
 * Binds the list, the loading and empty views and the swipe-to-refresh layout of MoreFragment.
 */
public class MoreFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MoreFragment target;

  @UiThread
  public MoreFragment_ViewBinding(MoreFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws when the id is missing from the layout, so a layout without any
    // of these views fails when the binding is built rather than on first use.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Kept as a plain View, so no cast check is made.
    target.mLoadingView = Utils.findRequiredView(source, R.id.viewSupportLoading, "field 'mLoadingView'");
    target.mEmptyView = Utils.findRequiredView(source, R.id.tvEmpty, "field 'mEmptyView'");
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MoreFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLoadingView = null;
    target.mEmptyView = null;
    target.mSwipeRefreshLayout = null;

    super.unbind();
  }
}
