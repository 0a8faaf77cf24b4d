/*
 * Butter Knife binding for ListTagActivity: the constructor first lets the base binding bind
 * inherited views, then finds the four search-bar views in source and stores them in the
 * activity's package-visible fields. unbind clears those fields and then the base ones, and each
 * binding instance can be unbound once.
 */
package com.lorvedor.app.feature.profile.view.profile.list;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lorvedor.app.base.activity.BaseActivity_ViewBinding;
import com.roxwin.magicsmspro.R;

public class ListTagActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ListTagActivity target;

  @UiThread
  public ListTagActivity_ViewBinding(ListTagActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws when the id is missing from the layout, naming the field in the
    // message.
    target.boxSearching = Utils.findRequiredView(source, R.id.boxSearching, "field 'boxSearching'");
    target.boxSearchBar = Utils.findRequiredView(source, R.id.boxSearchBar, "field 'boxSearchBar'");
    target.boxSearchBarResult = Utils.findRequiredView(source, R.id.boxSearchBarResult, "field 'boxSearchBarResult'");
    // The AsType variant also checks that the found view is a TextView.
    target.tvSearchKeyword = Utils.findRequiredViewAsType(source, R.id.tvSearchKeyword, "field 'tvSearchKeyword'", TextView.class);
  }

  @Override
  public void unbind() {
    ListTagActivity target = this.target;
    // A second unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxSearching = null;
    target.boxSearchBar = null;
    target.boxSearchBarResult = null;
    target.tvSearchKeyword = null;

    // Base unbinding runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
