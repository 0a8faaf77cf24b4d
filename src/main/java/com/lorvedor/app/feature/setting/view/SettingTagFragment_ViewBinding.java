/*
 * Binds SettingTagFragment's annotated fields to views found under the given root and wires its
 * click and checked-change handlers, after BaseFragment_ViewBinding has bound the base fields.
 * Each lookup is required, so a layout missing any of these ids fails in the constructor instead
 * of leaving a null field. The three views that carry listeners are kept so that unbind can detach
 * those listeners, null the fragment's view fields and then release the base bindings.
 */
package com.lorvedor.app.feature.setting.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.roxwin.magicsmspro.R;

public class SettingTagFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null in unbind and checked there to detect a second unbind.
   */
  private SettingTagFragment target;

  /**
   * Views that received listeners, kept only so that unbind can remove those listeners.
   */
  private View view2131689907;

  private View view2131689909;

  private View view2131689908;

  @UiThread
  public SettingTagFragment_ViewBinding(final SettingTagFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The checkbox's listener forwards every change to onCheckChanged, including changes made in
    // code through setChecked.
    view = Utils.findRequiredView(source, R.id.cbShowNotification, "field 'mShowNotificationCheck' and method 'onCheckChanged'");
    target.mShowNotificationCheck = Utils.castView(view, R.id.cbShowNotification, "field 'mShowNotificationCheck'", CheckBox.class);
    view2131689907 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.boxLogoutGoogle, "field 'boxLogoutGoogle' and method 'onLogoutClick'");
    target.boxLogoutGoogle = view;
    view2131689909 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not run
    // onLogoutClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClick();
      }
    });
    target.gmailStatusText = Utils.findRequiredViewAsType(source, R.id.gmail_status_text, "field 'gmailStatusText'", TextView.class);
    target.mShorterDigits = Utils.findRequiredViewAsType(source, R.id.shorterDigits, "field 'mShorterDigits'", EditText.class);
    target.mLongerDigits = Utils.findRequiredViewAsType(source, R.id.longerDigits, "field 'mLongerDigits'", EditText.class);
    target.mSpiIgnoreRepeated = Utils.findRequiredViewAsType(source, R.id.spiIgnoreRepeated, "field 'mSpiIgnoreRepeated'", Spinner.class);
    target.mEnglishButton = Utils.findRequiredViewAsType(source, R.id.rb_english, "field 'mEnglishButton'", RadioButton.class);
    target.mGermanButton = Utils.findRequiredViewAsType(source, R.id.rb_german, "field 'mGermanButton'", RadioButton.class);
    target.mThailanButton = Utils.findRequiredViewAsType(source, R.id.rb_thailan, "field 'mThailanButton'", RadioButton.class);
    target.mSpanishButton = Utils.findRequiredViewAsType(source, R.id.rb_spanish, "field 'mSpanishButton'", RadioButton.class);
    target.mRussianButton = Utils.findRequiredViewAsType(source, R.id.rb_russian, "field 'mRussianButton'", RadioButton.class);
    target.mItalianButton = Utils.findRequiredViewAsType(source, R.id.rb_italian, "field 'mItalianButton'", RadioButton.class);
    target.mSim1Button = Utils.findRequiredViewAsType(source, R.id.rb_sim1, "field 'mSim1Button'", RadioButton.class);
    target.mSim2Button = Utils.findRequiredViewAsType(source, R.id.rb_sim2, "field 'mSim2Button'", RadioButton.class);
    target.mSimRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_sim, "field 'mSimRadioGroup'", RadioGroup.class);
    target.mLabelDualSim = Utils.findRequiredViewAsType(source, R.id.label_dual_sim, "field 'mLabelDualSim'", TextView.class);
    // boxClearHistory has no field, and only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.boxClearHistory, "method 'onClearClick'");
    view2131689908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClick();
      }
    });
  }

  @Override
  public void unbind() {
    SettingTagFragment target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShowNotificationCheck = null;
    target.boxLogoutGoogle = null;
    target.gmailStatusText = null;
    target.mShorterDigits = null;
    target.mLongerDigits = null;
    target.mSpiIgnoreRepeated = null;
    target.mEnglishButton = null;
    target.mGermanButton = null;
    target.mThailanButton = null;
    target.mSpanishButton = null;
    target.mRussianButton = null;
    target.mItalianButton = null;
    target.mSim1Button = null;
    target.mSim2Button = null;
    target.mSimRadioGroup = null;
    target.mLabelDualSim = null;

    ((CompoundButton) view2131689907).setOnCheckedChangeListener(null);
    view2131689907 = null;
    // Each listener-bearing view is detached from its handler before its reference is dropped, so
    // the views stop calling back into the fragment.
    view2131689909.setOnClickListener(null);
    view2131689909 = null;
    view2131689908.setOnClickListener(null);
    view2131689908 = null;

    // Base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
