/*
 * Binds GroupView's FlowLayout field to the view with id flow_layout in the inflated layout, and
 * clears it again in unbind. A second unbind throws IllegalStateException.
 */
package com.lorvedor.app.feature.profile.view.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvedor.app.view.flowlayout.FlowLayout;
import com.roxwin.magicsmspro.R;

public class GroupView_ViewBinding implements Unbinder {
  private GroupView target;

  @UiThread
  public GroupView_ViewBinding(GroupView target, View source) {
    this.target = target;

    // Throws if the layout has no flow_layout view or if that view is not a FlowLayout.
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlowLayout = null;
  }
}
