/*
 * Finds the flow_layout view in the given source and stores it in GroupContactView.mFlowLayout.
 * The lookup throws if the view is missing or is not a FlowLayout. unbind clears the field.
 */
package com.lorvedor.app.feature.profile.view.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvedor.app.view.flowlayout.FlowLayout;
import com.roxwin.magicsmspro.R;

public class GroupContactView_ViewBinding implements Unbinder {
  private GroupContactView target;

  @UiThread
  public GroupContactView_ViewBinding(GroupContactView target, View source) {
    this.target = target;

    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupContactView target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlowLayout = null;
  }
}
