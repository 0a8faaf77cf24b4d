package com.lorvedor.app.feature.profile.view.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.roxwin.magicsmspro.R;

/**
 * Binds the radio button of one reply item and forwards its clicks to onClick.
 */
public class ReplyItemView_ViewBinding implements Unbinder {
  private ReplyItemView target;

  /**
   * Views with a click listener are kept so unbind can detach it.
   */
  private View rbGroupView;

  @UiThread
  public ReplyItemView_ViewBinding(final ReplyItemView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rbGroup, "field 'mRbGroup' and method 'onClick'");
    target.mRbGroup = Utils.castView(view, R.id.rbGroup, "field 'mRbGroup'", RadioButton.class);
    rbGroupView = view;
    // The debouncing listener drops a click that follows another at once, so a double tap reaches
    // the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyItemView target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbGroup = null;

    // Each listener captures the target, so it is removed before the view reference is dropped.
    rbGroupView.setOnClickListener(null);
    rbGroupView = null;
  }
}
