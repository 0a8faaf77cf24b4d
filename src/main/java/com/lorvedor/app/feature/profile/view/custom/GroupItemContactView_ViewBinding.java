/*
 * Connects GroupItemContactView to its layout. It finds the photo, name, delete, add and index
 * views and assigns them to the chip's fields. It attaches debounced click listeners to the photo,
 * delete and add views, which call onContactPhotoClick, onDeleteClick and onAddClick. Those three
 * clickable views are also kept in their own fields, so unbind can detach their listeners after
 * clearing the chip's fields. A second unbind throws IllegalStateException.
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

public class GroupItemContactView_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind's null check depends on it.
   */
  private GroupItemContactView target;

  private View view2131689736;

  private View view2131689707;

  private View view2131689737;

  @UiThread
  public GroupItemContactView_ViewBinding(GroupItemContactView target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field and the method if the id is absent, and castView then
    // checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.imv_contact_photo, "field 'imvContactPhoto' and method 'onContactPhotoClick'");
    target.imvContactPhoto = Utils.castView(view, R.id.imv_contact_photo, "field 'imvContactPhoto'", ImageView.class);
    // Kept here because unbind clears target.imvContactPhoto before it removes the listeners.
    view2131689736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactPhotoClick();
      }
    });
    // No click handler on the name, so only the typed lookup is needed.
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
    // Looked up last and given no listener.
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tvIndex, "field 'tvIndex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the chip's fields can still be cleared after this.target is nulled.
    GroupItemContactView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvContactPhoto = null;
    target.tvContactName = null;
    target.imvDelete = null;
    target.imvAdd = null;
    target.tvIndex = null;

    // Removing the listeners stops the views from holding anonymous classes that reference the
    // chip.
    view2131689736.setOnClickListener(null);
    view2131689736 = null;
    view2131689707.setOnClickListener(null);
    view2131689707 = null;
    view2131689737.setOnClickListener(null);
    view2131689737 = null;
  }
}
