package com.lorvedor.app.feature.profile.view.profile.create;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.base.activity.BaseActivity_ViewBinding;
import com.roxwin.magicsmspro.R;

/**
 * Wires the toolbar's save icon and the save button to the activity's click handlers. The base
 * binding handles the rest.
 */
public class CreateTagActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CreateTagActivity target;

  /**
   * Views with a click listener are kept so unbind can detach it.
   */
  private View imvSaveView;

  private View btSaveView;

  @UiThread
  public CreateTagActivity_ViewBinding(CreateTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateTagActivity_ViewBinding(final CreateTagActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imv_save, "method 'onSubmitClick'");
    imvSaveView = view;
    // The debouncing listener drops a click that follows another at once, so a double tap reaches
    // the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onSaveClick'");
    btSaveView = view;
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
    imvSaveView.setOnClickListener(null);
    imvSaveView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;

    super.unbind();
  }
}
