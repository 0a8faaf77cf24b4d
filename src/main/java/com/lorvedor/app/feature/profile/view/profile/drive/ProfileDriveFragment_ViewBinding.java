/*
 * Connects ProfileDriveFragment to its layout: the constructor finds the switch, message field,
 * reply label and reply box by id, stores them in the fragment's fields, and routes switch changes
 * to onCheckChange and box clicks to onReplyClick. unbind reverses this, nulling the fields and
 * listeners, and can succeed only once per binding.
 */
package com.lorvedor.app.feature.profile.view.profile.drive;

import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.roxwin.magicsmspro.R;

public class ProfileDriveFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private ProfileDriveFragment target;

  private View scEnableView;
  private View boxReplyListView;

  @UiThread
  public ProfileDriveFragment_ViewBinding(final ProfileDriveFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing or wrongly typed view fails here with a message naming the field, at bind time
    // rather than on first use.
    view = Utils.findRequiredView(source, R.id.sc_enable, "field 'scEnable' and method 'onCheckChange'");
    target.scEnable = Utils.castView(view, R.id.sc_enable, "field 'scEnable'", SwitchCompat.class);
    scEnableView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
      ) {
        target.onCheckChange(p0, p1);
      }
    });
    target.edtMessage = Utils.findRequiredViewAsType(source, R.id.edt_message, "field 'edtMessage'", EditText.class);
    target.tvReplyList = Utils.findRequiredViewAsType(source, R.id.tvReplyList, "field 'tvReplyList'", TextView.class);
    view = Utils.findRequiredView(source, R.id.boxReplyList, "method 'onReplyClick'");
    boxReplyListView = view;
    // The debouncing listener drops clicks arriving in quick succession, so a fast double tap
    // opens the reply dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplyClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileDriveFragment target = this.target;
    // A second unbind throws instead of touching the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scEnable = null;
    target.edtMessage = null;
    target.tvReplyList = null;

    ((CompoundButton) scEnableView).setOnCheckedChangeListener(null);
    scEnableView = null;
    boxReplyListView.setOnClickListener(null);
    boxReplyListView = null;

    // Base bindings are released after this class's own.
    super.unbind();
  }
}
