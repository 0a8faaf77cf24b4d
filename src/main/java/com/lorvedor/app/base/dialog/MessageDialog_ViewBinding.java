package com.lorvedor.app.base.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.roxwin.magicsmspro.R;

/**
 * Binds the message text and the OK button of MessageDialog, and routes OK clicks to onClickOK.
 */
public class MessageDialog_ViewBinding implements Unbinder {
  private MessageDialog target;

  /**
   * Views with a click listener are kept so unbind can detach it.
   */
  private View tvOKView;

  @UiThread
  public MessageDialog_ViewBinding(final MessageDialog target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvOK, "field 'tvOK' and method 'onClickOK'");
    target.tvOK = Utils.castView(view, R.id.tvOK, "field 'tvOK'", TextView.class);
    tvOKView = view;
    // The debouncing listener drops a click that follows another at once, so a double tap reaches
    // the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOK();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.tvOK = null;

    // Each listener captures the target, so it is removed before the view reference is dropped.
    tvOKView.setOnClickListener(null);
    tvOKView = null;
  }
}
