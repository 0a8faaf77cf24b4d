/*
 * Wires the toolbar close and add icons to onCloseClick and onAddClick of SelectGroupActivity, on
 * top of the base activity binding. The superclass constructor runs first, so the base bindings
 * exist before these. unbind reverses that order: it detaches this class's listeners and only then
 * calls super.unbind. Clicks pass through DebouncingOnClickListener, so a fast double tap on add
 * posts ADD_GROUP only once.
 */
package com.lorvedor.app.feature.profile.view.group;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.base.activity.BaseActivity_ViewBinding;
import com.roxwin.magicsmspro.R;

public class SelectGroupActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectGroupActivity target;

  private View view2131689743;

  private View view2131689737;

  @UiThread
  public SelectGroupActivity_ViewBinding(SelectGroupActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imv_close, "method 'onCloseClick'");
    view2131689743 = view;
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
    // A second unbind throws here, before super.unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131689743.setOnClickListener(null);
    view2131689743 = null;
    view2131689737.setOnClickListener(null);
    view2131689737 = null;

    super.unbind();
  }
}
