/*
 * Fills the list view's boxGroup when constructed and clears it on unbind. Until then, target
 * being non-null marks the binding as live.
 */
package com.lorvedor.app.feature.schedule.view.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.roxwin.magicsmspro.R;

/**
 * Binds the container that holds the group items.
 */
public class ScheduleGroupListView_ViewBinding implements Unbinder {
  private ScheduleGroupListView target;

  @UiThread
  public ScheduleGroupListView_ViewBinding(ScheduleGroupListView target, View source) {
    this.target = target;

    // The lookup throws at construction if boxGroup is missing or is not a LinearLayout.
    target.boxGroup = Utils.findRequiredViewAsType(source, R.id.boxGroup, "field 'boxGroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleGroupListView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxGroup = null;
  }
}
