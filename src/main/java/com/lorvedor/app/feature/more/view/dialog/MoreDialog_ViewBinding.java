package com.lorvedor.app.feature.more.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.roxwin.magicsmspro.R;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Binds the pager and its indicator, and wires the cancel and exit buttons of MoreDialog.
 */
public class MoreDialog_ViewBinding implements Unbinder {
  private MoreDialog target;

  /**
   * Views with a click listener are kept so unbind can detach it.
   */
  private View imvCancelView;

  private View btnExitView;

  @UiThread
  public MoreDialog_ViewBinding(final MoreDialog target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mCircleIndicator = Utils.findRequiredViewAsType(source, R.id.circleIndicator, "field 'mCircleIndicator'", CirclePageIndicator.class);
    view = Utils.findRequiredView(source, R.id.imvCancel, "method 'onCancelClick'");
    imvCancelView = view;
    // The debouncing listener drops a click that follows another at once, so a double tap reaches
    // the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnExit, "method 'onExitClick'");
    btnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mCircleIndicator = null;

    // Each listener captures the target, so it is removed before the view reference is dropped.
    imvCancelView.setOnClickListener(null);
    imvCancelView = null;
    btnExitView.setOnClickListener(null);
    btnExitView = null;
  }
}
