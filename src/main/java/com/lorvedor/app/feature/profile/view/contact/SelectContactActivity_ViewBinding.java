/*
 * Binds SelectContactActivity's close and add views to onCloseClick and onAddClick with debounced
 * click listeners, after super has done the base class's binding. unbind detaches both listeners
 * and drops the view references, then lets the base class unbind. A second unbind throws
 * IllegalStateException.
 */
package com.lorvedor.app.feature.profile.view.contact;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.base.activity.BaseActivity_ViewBinding;
import com.roxwin.magicsmspro.R;

public class SelectContactActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectContactActivity target;

  private View view2131689743;

  private View view2131689737;

  @UiThread
  public SelectContactActivity_ViewBinding(SelectContactActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the handler in
    // that error.
    view = Utils.findRequiredView(source, R.id.imv_close, "method 'onCloseClick'");
    view2131689743 = view;
    // Debounced so that rapid repeat taps do not reach the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_add, "method 'onAddClick'");
    view2131689737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the "still bound" flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from holding anonymous classes that reference target.
    view2131689743.setOnClickListener(null);
    view2131689743 = null;
    view2131689737.setOnClickListener(null);
    view2131689737 = null;

    super.unbind();
  }
}
