/*
 * Binds ScheduleGroupDialogFragment's title, list and empty-state views by id, and wires its
 * Cancel, OK and Add Group buttons to the matching handlers through debouncing click listeners.
 * unbind undoes this once and throws if called again.
 */
package com.lorvedor.app.feature.schedule.view.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.roxwin.magicsmspro.R;

public class ScheduleGroupDialogFragment_ViewBinding implements Unbinder {
  private ScheduleGroupDialogFragment target;

  /**
   * The three buttons have no fragment field, so these references are what lets unbind remove
   * their listeners.
   */
  private View btnCancelView;
  private View btnOkView;
  private View cbAddGroupView;

  @UiThread
  public ScheduleGroupDialogFragment_ViewBinding(final ScheduleGroupDialogFragment target, View source) {
    // Unlike the schedule binding, this one has no base binding to call, so it implements Unbinder
    // directly.
    this.target = target;

    View view;
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleText'", TextView.class);
    target.mGroupListView = Utils.findRequiredViewAsType(source, R.id.groupView, "field 'mGroupListView'", ScheduleGroupListView.class);
    // mEmptyView is kept as a plain View, so any view type under boxEmpty satisfies the lookup.
    target.mEmptyView = Utils.findRequiredView(source, R.id.boxEmpty, "field 'mEmptyView'");
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancelClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onOkClick'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cbAddGroup, "method 'onAddGroupClick'");
    cbAddGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddGroupClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleGroupDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mGroupListView = null;
    target.mEmptyView = null;

    // Removing the listeners drops their captured reference to the fragment, so the buttons no
    // longer keep it alive.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    cbAddGroupView.setOnClickListener(null);
    cbAddGroupView = null;
  }
}
