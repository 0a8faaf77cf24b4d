/*
 * Connects the schedule and remove rows of TagOptionDialog to its onScheduleClick and
 * onRemoveClick handlers, and keeps each clicked view so unbind can detach its listener. The
 * constructor needs both ids present in source, because findRequiredView throws when one is
 * missing. unbind nulls the target first, so calling it a second time throws instead of touching
 * views that were already cleared.
 */
package com.lorvedor.app.feature.profile.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.roxwin.magicsmspro.R;

public class TagOptionDialog_ViewBinding implements Unbinder {
  private TagOptionDialog target;

  private View view2131689727;

  private View view2131689728;

  @UiThread
  public TagOptionDialog_ViewBinding(TagOptionDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_schedule, "method 'onScheduleClick'");
    view2131689727 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-arms, so a quick
    // double tap on the row calls onScheduleClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScheduleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remove, "method 'onRemoveClick'");
    view2131689728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target shows that unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131689727.setOnClickListener(null);
    view2131689727 = null;
    view2131689728.setOnClickListener(null);
    view2131689728 = null;
  }
}
