/*
 * Runs the base binding's constructor first, then stores three views found in the source root on
 * the fragment; unbind nulls them before handing over to the base unbind.
 */
package com.lorvedor.app.feature.profile.view.contact;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.roxwin.magicsmspro.R;

/**
 * Binds the empty view, the progress bar and the contact list of SelectContactFragment.
 */
public class SelectContactFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SelectContactFragment target;

  @UiThread
  public SelectContactFragment_ViewBinding(SelectContactFragment target, View source) {
    super(target, source);

    this.target = target;

    // Any missing id throws during construction, so the layout must hold all three views; the
    // empty view stays a plain View with no cast check.
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectContactFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mProgressBar = null;
    target.mRecyclerView = null;

    // The base unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
