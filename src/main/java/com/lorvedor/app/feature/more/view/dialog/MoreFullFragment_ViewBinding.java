/*
 * Binds the logo, title, developer, description and feature views of MoreFullFragment by id and
 * wires the install button to onInstallClick, then undoes all of it on unbind. The superclass
 * binding handles BaseFragment's own fields and is released last.
 */
package com.lorvedor.app.feature.more.view.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.roxwin.magicsmspro.R;

public class MoreFullFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MoreFullFragment target;

  /**
   * Keeps the install button so unbind can detach its listener.
   */
  private View view2131689881;

  @UiThread
  public MoreFullFragment_ViewBinding(final MoreFullFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mLogoImage = Utils.findRequiredViewAsType(source, R.id.imvLogo, "field 'mLogoImage'", ImageView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleText'", TextView.class);
    target.mDeveloperText = Utils.findRequiredViewAsType(source, R.id.tvDeveloper, "field 'mDeveloperText'", TextView.class);
    target.mDescriptionText = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'mDescriptionText'", TextView.class);
    target.mFeatureImage = Utils.findRequiredViewAsType(source, R.id.imvFeature, "field 'mFeatureImage'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnInstall, "method 'onInstallClick'");
    view2131689881 = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable is posted back on the
    // main thread, so a fast double tap calls onInstallClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInstallClick();
      }
    });
  }

  @Override
  public void unbind() {
    MoreFullFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogoImage = null;
    target.mTitleText = null;
    target.mDeveloperText = null;
    target.mDescriptionText = null;
    target.mFeatureImage = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // the unbound fragment.
    view2131689881.setOnClickListener(null);
    view2131689881 = null;

    super.unbind();
  }
}
