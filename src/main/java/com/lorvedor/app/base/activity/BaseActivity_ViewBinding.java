package com.lorvedor.app.base.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.roxwin.magicsmspro.R;

/**
 * Binds the toolbar title and the left action icon. Both are optional, so a layout without a
 * toolbar leaves them null instead of failing.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  private View view2131689604;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleText = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'mTitleText'", TextView.class);
    view = source.findViewById(R.id.imv_back);
    target.mActionLeftIcon = view;
    // The click is bound only when the layout has the icon.
    if (view != null) {
      view2131689604 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickActionLeft();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mActionLeftIcon = null;

    if (view2131689604 != null) {
      view2131689604.setOnClickListener(null);
      view2131689604 = null;
    }
  }
}
