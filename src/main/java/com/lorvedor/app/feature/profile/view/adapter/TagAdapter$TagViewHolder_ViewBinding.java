/*
 * Connects the eleven view fields of TagAdapter.TagViewHolder to the tag row layout by id, and
 * clears them again on unbind. ButterKnife.bind in the holder's constructor locates this class
 * from the holder's class name. So this constructor runs before the holder adds its click and
 * switch listeners to these views.
 */
package com.lorvedor.app.feature.profile.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.roxwin.magicsmspro.R;

public class TagAdapter$TagViewHolder_ViewBinding implements Unbinder {
  private TagAdapter.TagViewHolder target;

  @UiThread
  public TagAdapter$TagViewHolder_ViewBinding(TagAdapter.TagViewHolder target, View source) {
    this.target = target;

    // Every id must exist in source, and each typed lookup throws if the view found is not of the
    // expected class, for example if sc_enable is not a SwitchCompat. A field added to the holder
    // needs a matching line here and in unbind.
    target.boxTag = Utils.findRequiredView(source, R.id.box_tag, "field 'boxTag'");
    target.imvTagColor = Utils.findRequiredViewAsType(source, R.id.imv_tag_color, "field 'imvTagColor'", ImageView.class);
    target.tvTagTitle = Utils.findRequiredViewAsType(source, R.id.tv_tag_title, "field 'tvTagTitle'", TextView.class);
    target.tvTagMessage = Utils.findRequiredViewAsType(source, R.id.tv_tag_message, "field 'tvTagMessage'", TextView.class);
    target.tvEvent = Utils.findRequiredViewAsType(source, R.id.tv_event, "field 'tvEvent'", TextView.class);
    target.imvTagOptions = Utils.findRequiredViewAsType(source, R.id.imv_tag_option, "field 'imvTagOptions'", ImageView.class);
    target.imvGroup = Utils.findRequiredViewAsType(source, R.id.imv_group, "field 'imvGroup'", ImageView.class);
    target.scEnable = Utils.findRequiredViewAsType(source, R.id.sc_enable, "field 'scEnable'", SwitchCompat.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagAdapter.TagViewHolder target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxTag = null;
    target.imvTagColor = null;
    target.tvTagTitle = null;
    target.tvTagMessage = null;
    target.tvEvent = null;
    target.imvTagOptions = null;
    target.imvGroup = null;
    target.scEnable = null;
    target.tvTime = null;
    target.tvDate = null;
    target.tvWeek = null;
  }
}
