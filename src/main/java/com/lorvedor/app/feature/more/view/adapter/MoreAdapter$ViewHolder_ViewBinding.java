/*
 * Binds the title, description, logo and clickable-box fields of a MoreAdapter.ViewHolder to the
 * views with matching ids inside the item view, and clears them again on unbind.
 */
package com.lorvedor.app.feature.more.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.roxwin.magicsmspro.R;

public class MoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoreAdapter.ViewHolder target;

  @UiThread
  public MoreAdapter$ViewHolder_ViewBinding(MoreAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and, for the typed ones, to be of the given class.
    // The quoted field name appears in the failure message.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleText'", TextView.class);
    target.mDescriptionText = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'mDescriptionText'", TextView.class);
    target.mLogoImage = Utils.findRequiredViewAsType(source, R.id.imvLogo, "field 'mLogoImage'", ImageView.class);
    target.mMoreView = Utils.findRequiredView(source, R.id.boxMore, "field 'mMoreView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreAdapter.ViewHolder target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mDescriptionText = null;
    target.mLogoImage = null;
    target.mMoreView = null;
  }
}
