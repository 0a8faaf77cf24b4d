package com.lorvedor.app.feature.init.view.init;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.roxwin.magicsmspro.R;

/**
 * Binds the title, message and next button of InitFragment. The next button also calls onNextClick.
 */
public class InitFragment_ViewBinding extends BaseFragment_ViewBinding {
  private InitFragment target;

  /**
   * Views with a click listener are kept so unbind can detach it.
   */
  private View tvNextView;

  @UiThread
  public InitFragment_ViewBinding(final InitFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'mNextText' and method 'onNextClick'");
    target.mNextText = Utils.castView(view, R.id.tvNext, "field 'mNextText'", TextView.class);
    tvNextView = view;
    // The debouncing listener drops a click that follows another at once, so a double tap reaches
    // the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitle'", TextView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'mMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    InitFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNextText = null;
    target.mTitle = null;
    target.mMessage = null;

    // Each listener captures the target, so it is removed before the view reference is dropped.
    tvNextView.setOnClickListener(null);
    tvNextView = null;

    super.unbind();
  }
}
