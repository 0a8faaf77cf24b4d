package com.lorvedor.app.feature.history.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.roxwin.magicsmspro.R;

/**
 * Binds the history list, its empty view and the two labels. A click on the empty view goes to
 * onEmptyViewClick.
 */
public class HistoryFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HistoryFragment target;

  /**
   * Views with a click listener are kept so unbind can detach it.
   */
  private View emptyView;

  @UiThread
  public HistoryFragment_ViewBinding(final HistoryFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView' and method 'onEmptyViewClick'");
    target.emptyView = view;
    emptyView = view;
    // The debouncing listener drops a click that follows another at once, so a double tap reaches
    // the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmptyViewClick();
      }
    });
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
    target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tvLabel1, "field 'tvLabel1'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.emptyView = null;
    target.tvLabel = null;
    target.tvLabel1 = null;

    // Each listener captures the target, so it is removed before the view reference is dropped.
    emptyView.setOnClickListener(null);
    emptyView = null;

    super.unbind();
  }
}
