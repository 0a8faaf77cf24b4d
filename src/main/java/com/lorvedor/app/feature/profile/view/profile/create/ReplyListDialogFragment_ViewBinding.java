/*
 * Binds the fragment's title TextView and ReplyListView from the inflated layout. It also wires
 * the cancel and ok buttons to onCancelClick and onOkClick through debouncing listeners. unbind
 * undoes all of this, and it may be called only once.
 */
package com.lorvedor.app.feature.profile.view.profile.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.feature.profile.view.custom.ReplyListView;
import com.roxwin.magicsmspro.R;

public class ReplyListDialogFragment_ViewBinding implements Unbinder {
  private ReplyListDialogFragment target;

  /**
   * The two button references are kept only so unbind can detach their listeners.
   */
  private View view2131689760;

  private View view2131689788;

  @UiThread
  public ReplyListDialogFragment_ViewBinding(final ReplyListDialogFragment target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type fails here, with the field name in the message.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleText'", TextView.class);
    target.mReplyListView = Utils.findRequiredViewAsType(source, R.id.replyView, "field 'mReplyListView'", ReplyListView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancelClick'");
    view2131689760 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
    // triggers the fragment method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onOkClick'");
    view2131689788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyListDialogFragment target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mReplyListView = null;

    // Clearing the listeners breaks the references from the buttons back to the fragment.
    view2131689760.setOnClickListener(null);
    view2131689760 = null;
    view2131689788.setOnClickListener(null);
    view2131689788 = null;
  }
}
