/*
 * Wires the toolbar add view to ListGroupActivity.onAddClick through a debouncing click listener,
 * which drops repeated clicks that arrive in quick succession, and removes that listener on
 * unbind. The view is kept in a field only so that unbind can detach the listener. A second unbind
 * throws because target is cleared first.
 */
package com.lorvedor.app.feature.profile.view.group.list;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.base.activity.BaseActivity_ViewBinding;
import com.roxwin.magicsmspro.R;

public class ListGroupActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ListGroupActivity target;

  private View imvAdd;

  @UiThread
  public ListGroupActivity_ViewBinding(final ListGroupActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imv_add, "method 'onAddClick'");
    imvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imvAdd.setOnClickListener(null);
    imvAdd = null;

    super.unbind();
  }
}
