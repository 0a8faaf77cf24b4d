/*
 * Binds SelectGroupView's flow layout by id and clears that field again on unbind.
 */
package com.lorvedor.app.feature.schedule.view.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvedor.app.view.flowlayout.FlowLayout;
import com.roxwin.magicsmspro.R;

public class SelectGroupView_ViewBinding implements Unbinder {
  private SelectGroupView target;

  @UiThread
  public SelectGroupView_ViewBinding(SelectGroupView target, View source) {
    this.target = target;


    // Fails at bind time with an IllegalStateException if the layout lacks flow_layout or that
    // view is not a FlowLayout.
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGroupView target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.mFlowLayout = null;
  }
}
