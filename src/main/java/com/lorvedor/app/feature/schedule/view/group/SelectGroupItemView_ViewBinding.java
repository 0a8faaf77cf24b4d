package com.lorvedor.app.feature.schedule.view.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.roxwin.magicsmspro.R;

/**
 * Binds the delete icon and the name of one selected group, and wires both to their click handlers.
 */
public class SelectGroupItemView_ViewBinding implements Unbinder {
  private SelectGroupItemView target;

  /**
   * Views with a click listener are kept so unbind can detach it.
   */
  private View imvDeleteView;

  private View tvNameView;

  @UiThread
  public SelectGroupItemView_ViewBinding(final SelectGroupItemView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imv_delete, "field 'imvDelete' and method 'onDeleteClick'");
    target.imvDelete = Utils.castView(view, R.id.imv_delete, "field 'imvDelete'", ImageView.class);
    imvDeleteView = view;
    // The debouncing listener drops a click that follows another at once, so a double tap reaches
    // the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onNameClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNameClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGroupItemView target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvDelete = null;
    target.tvName = null;

    // Each listener captures the target, so it is removed before the view reference is dropped.
    imvDeleteView.setOnClickListener(null);
    imvDeleteView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
  }
}
