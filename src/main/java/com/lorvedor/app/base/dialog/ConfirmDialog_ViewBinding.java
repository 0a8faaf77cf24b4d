/*
 * Connects ConfirmDialog's fields and click handlers to views found in a source view. The
 * constructor looks up all three views, failing if a required one is missing, and attaches
 * listeners that call onClickYes and onClickNo. unbind undoes this once; a second call throws
 * IllegalStateException because target has already been cleared.
 */
package com.lorvedor.app.base.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.roxwin.magicsmspro.R;

public class ConfirmDialog_ViewBinding implements Unbinder {
  private ConfirmDialog target;

  /**
   * Holds the Yes view so that unbind can remove its listener; view2131689778 does the same for
   * the No view.
   */
  private View view2131689779;

  private View view2131689778;

  @UiThread
  public ConfirmDialog_ViewBinding(final ConfirmDialog target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvYes, "field 'tvYes' and method 'onClickYes'");
    target.tvYes = Utils.castView(view, R.id.tvYes, "field 'tvYes'", TextView.class);
    view2131689779 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, so one tap cannot fire onClickYes twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickYes();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNo, "field 'tvNo' and method 'onClickNo'");
    target.tvNo = Utils.castView(view, R.id.tvNo, "field 'tvNo'", TextView.class);
    view2131689778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNo();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ConfirmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.tvYes = null;
    target.tvNo = null;

    view2131689779.setOnClickListener(null);
    view2131689779 = null;
    view2131689778.setOnClickListener(null);
    view2131689778 = null;
  }
}
