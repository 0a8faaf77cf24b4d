/*
 * Connects the four view fields of TagGroupAdapter.TagViewHolder to the tag group row layout by
 * id, and clears them again on unbind. ButterKnife.bind in the holder's constructor locates this
 * class from the holder's class name.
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

public class TagGroupAdapter$TagViewHolder_ViewBinding implements Unbinder {
  private TagGroupAdapter.TagViewHolder target;

  @UiThread
  public TagGroupAdapter$TagViewHolder_ViewBinding(TagGroupAdapter.TagViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source. The typed lookups also throw when the
    // view found is of another class.
    target.boxGroup = Utils.findRequiredView(source, R.id.box_group, "field 'boxGroup'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_group_message, "field 'tvMessage'", TextView.class);
    target.imvDelete = Utils.findRequiredViewAsType(source, R.id.imv_delete, "field 'imvDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagGroupAdapter.TagViewHolder target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxGroup = null;
    target.tvTitle = null;
    target.tvMessage = null;
    target.imvDelete = null;
  }
}
