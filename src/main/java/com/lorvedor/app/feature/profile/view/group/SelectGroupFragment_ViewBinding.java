/*
 * Calls the base binding first, then finds three views in the source root and stores them on
 * SelectGroupFragment; unbind clears them and then hands over to the base unbind, so each level
 * releases its own fields.
 */
package com.lorvedor.app.feature.profile.view.group;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.roxwin.magicsmspro.R;

/**
 * Binds the group list, the progress bar and the empty view of SelectGroupFragment.
 */
public class SelectGroupFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SelectGroupFragment target;

  @UiThread
  public SelectGroupFragment_ViewBinding(SelectGroupFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from the layout, so a missing view fails when the
    // binding is created rather than on first use.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
  }

  @Override
  public void unbind() {
    SelectGroupFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProgressBar = null;
    target.mEmptyView = null;

    super.unbind();
  }
}
