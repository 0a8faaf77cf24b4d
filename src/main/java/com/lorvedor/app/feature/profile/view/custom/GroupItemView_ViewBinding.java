/*
 * Wires a GroupItemView to its inflated layout. The constructor finds the photo, name, delete and
 * add views by id, stores them in the target's fields, and gives three of them debounced click
 * listeners that call the matching handlers. unbind reverses this and may run only once per
 * binding.
 */
package com.lorvedor.app.feature.profile.view.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.roxwin.magicsmspro.R;

public class GroupItemView_ViewBinding implements Unbinder {
  private GroupItemView target;

  /**
   * Keeps the clickable photo view so unbind can detach its listener after the target's fields are
   * cleared.
   */
  private View view2131689736;

  private View view2131689707;

  private View view2131689737;

  @UiThread
  public GroupItemView_ViewBinding(final GroupItemView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.imv_contact_photo, "field 'imvContactPhoto' and method 'onContactPhotoClick'");
    target.imvContactPhoto = Utils.castView(view, R.id.imv_contact_photo, "field 'imvContactPhoto'", ImageView.class);
    view2131689736 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a fast double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactPhotoClick();
      }
    });
    // The name label gets no listener, so it is bound by type alone and no reference to it is kept
    // here.
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imv_delete, "field 'imvDelete' and method 'onDeleteClick'");
    target.imvDelete = Utils.castView(view, R.id.imv_delete, "field 'imvDelete'", ImageView.class);
    view2131689707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_add, "field 'imvAdd' and method 'onAddClick'");
    target.imvAdd = Utils.castView(view, R.id.imv_add, "field 'imvAdd'", ImageView.class);
    view2131689737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupItemView target = this.target;
    // A second unbind finds target already null and throws instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvContactPhoto = null;
    target.tvContactName = null;
    target.imvDelete = null;
    target.imvAdd = null;

    // Listeners are removed through the kept view references because the target's fields have
    // already been set to null.
    view2131689736.setOnClickListener(null);
    view2131689736 = null;
    view2131689707.setOnClickListener(null);
    view2131689707 = null;
    view2131689737.setOnClickListener(null);
    view2131689737 = null;
  }
}
