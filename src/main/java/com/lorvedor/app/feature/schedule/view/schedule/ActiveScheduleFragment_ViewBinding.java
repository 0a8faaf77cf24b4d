package com.lorvedor.app.feature.schedule.view.schedule;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.roxwin.magicsmspro.R;

/**
 * Binds the schedule list and the empty box, and wires the create button to onAddClick.
 */
public class ActiveScheduleFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ActiveScheduleFragment target;

  /**
   * Views with a click listener are kept so unbind can detach it.
   */
  private View fabCreateView;

  @UiThread
  public ActiveScheduleFragment_ViewBinding(final ActiveScheduleFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.boxEmpty, "field 'mEmptyView'");
    view = Utils.findRequiredView(source, R.id.fabCreate, "method 'onAddClick'");
    fabCreateView = view;
    // The debouncing listener drops a click that follows another at once, so a double tap reaches
    // the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
  }

  @Override
  public void unbind() {
    ActiveScheduleFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;

    // Each listener captures the target, so it is removed before the view reference is dropped.
    fabCreateView.setOnClickListener(null);
    fabCreateView = null;

    super.unbind();
  }
}
