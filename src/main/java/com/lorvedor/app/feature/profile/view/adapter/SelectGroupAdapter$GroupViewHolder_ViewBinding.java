/*
 * Connects the five view fields of SelectGroupAdapter.GroupViewHolder to the group row layout by
 * id, and clears them again on unbind. ButterKnife.bind in the holder's constructor finds this
 * class by the holder's class name, so this constructor runs once for each holder.
 */
package com.lorvedor.app.feature.profile.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.roxwin.magicsmspro.R;

public class SelectGroupAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private SelectGroupAdapter.GroupViewHolder target;

  @UiThread
  public SelectGroupAdapter$GroupViewHolder_ViewBinding(SelectGroupAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source. The typed lookups also throw when the
    // view found is not of the given class, so the row layout must contain all five ids.
    target.boxGroup = Utils.findRequiredView(source, R.id.box_group, "field 'boxGroup'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_group_message, "field 'tvMessage'", TextView.class);
    target.imvSelected = Utils.findRequiredViewAsType(source, R.id.imv_select, "field 'imvSelected'", ImageView.class);
    target.imvGroup = Utils.findRequiredViewAsType(source, R.id.imv_group, "field 'imvGroup'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGroupAdapter.GroupViewHolder target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxGroup = null;
    target.tvTitle = null;
    target.tvMessage = null;
    target.imvSelected = null;
    target.imvGroup = null;
  }
}
