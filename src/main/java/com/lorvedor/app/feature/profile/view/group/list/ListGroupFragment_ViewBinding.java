package com.lorvedor.app.feature.profile.view.group.list;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.roxwin.magicsmspro.R;

/**
 * Binds the group list, the progress bar and the empty view, and wires the add button to
 * onClickAddGroup.
 */
public class ListGroupFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ListGroupFragment target;

  /**
   * Views with a click listener are kept so unbind can detach it.
   */
  private View fabAddView;

  @UiThread
  public ListGroupFragment_ViewBinding(final ListGroupFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    view = Utils.findRequiredView(source, R.id.fab_add, "method 'onClickAddGroup'");
    fabAddView = view;
    // The debouncing listener drops a click that follows another at once, so a double tap reaches
    // the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddGroup();
      }
    });
  }

  @Override
  public void unbind() {
    ListGroupFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProgressBar = null;
    target.mEmptyView = null;

    // Each listener captures the target, so it is removed before the view reference is dropped.
    fabAddView.setOnClickListener(null);
    fabAddView = null;

    super.unbind();
  }
}
