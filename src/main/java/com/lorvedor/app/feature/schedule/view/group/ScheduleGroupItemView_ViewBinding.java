/*
 * Fills the item's mCbGroup when constructed and clears it on unbind. Until then, target being
 * non-null marks the binding as live.
 */
package com.lorvedor.app.feature.schedule.view.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.roxwin.magicsmspro.R;

/**
 * Binds the check box of one group item.
 */
public class ScheduleGroupItemView_ViewBinding implements Unbinder {
  private ScheduleGroupItemView target;

  @UiThread
  public ScheduleGroupItemView_ViewBinding(ScheduleGroupItemView target, View source) {
    this.target = target;

    // The lookup throws at construction if cbGroup is missing or is not a CheckBox.
    target.mCbGroup = Utils.findRequiredViewAsType(source, R.id.cbGroup, "field 'mCbGroup'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleGroupItemView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbGroup = null;
  }
}
