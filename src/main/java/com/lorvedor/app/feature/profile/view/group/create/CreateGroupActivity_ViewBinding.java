package com.lorvedor.app.feature.profile.view.group.create;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.base.activity.BaseActivity_ViewBinding;
import com.roxwin.magicsmspro.R;

/**
 * Wires the toolbar's submit and save views to the activity's click handlers. The base binding
 * handles the rest.
 */
public class CreateGroupActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CreateGroupActivity target;

  /**
   * Views with a click listener are kept so unbind can detach it.
   */
  private View imvSubmitView;

  private View imvSaveView;

  @UiThread
  public CreateGroupActivity_ViewBinding(CreateGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateGroupActivity_ViewBinding(final CreateGroupActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imv_submit, "method 'onSubmitClick'");
    imvSubmitView = view;
    // The debouncing listener drops a click that follows another at once, so a double tap reaches
    // the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_save, "method 'onSaveClick'");
    imvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener captures the target, so it is removed before the view reference is dropped.
    imvSubmitView.setOnClickListener(null);
    imvSubmitView = null;
    imvSaveView.setOnClickListener(null);
    imvSaveView = null;

    super.unbind();
  }
}
