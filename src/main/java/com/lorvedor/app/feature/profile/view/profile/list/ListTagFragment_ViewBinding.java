package com.lorvedor.app.feature.profile.view.profile.list;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.roxwin.magicsmspro.R;

/**
 * Binds the progress bar, the tag list and the empty view, and wires the add button and the
 * top-right text to their click handlers.
 */
public class ListTagFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ListTagFragment target;

  /**
   * Views with a click listener are kept so unbind can detach it.
   */
  private View fabView;

  private View txtTopRightView;

  @UiThread
  public ListTagFragment_ViewBinding(final ListTagFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    view = Utils.findRequiredView(source, R.id.fab, "method 'onAddClick'");
    fabView = view;
    // The debouncing listener drops a click that follows another at once, so a double tap reaches
    // the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtTopRight, "method 'onTopClick'");
    txtTopRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopClick();
      }
    });
  }

  @Override
  public void unbind() {
    ListTagFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;

    // Each listener captures the target, so it is removed before the view reference is dropped.
    fabView.setOnClickListener(null);
    fabView = null;
    txtTopRightView.setOnClickListener(null);
    txtTopRightView = null;

    super.unbind();
  }
}
