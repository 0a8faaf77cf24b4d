/*
 * Binds the views of a recurrence fragment's layout to its fields and routes their events to its
 * handlers, then undoes all of it in unbind. The constructor looks up each view by id inside the
 * given source view and casts it where the field has a narrower type than View. It also keeps a
 * private reference to every view that gets a listener. unbind may run only once: it clears the
 * fragment's fields, detaches the switch listener and the eight click listeners through those
 * private references, and then lets the base binding release its own state.
 */
package com.lorvedor.app.feature.schedule.view.recurrence;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.roxwin.magicsmspro.R;

public class RecurrenceFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Holds the bound fragment until unbind. Null afterwards marks the binding as released, which is
   * what the repeat-unbind check in unbind tests.
   */
  private RecurrenceFragment target;

  /**
   * These views are kept apart from the fragment's own fields so that unbind can still reach them
   * to remove listeners after it has nulled the fragment's fields.
   */
  private View mEnableSwitchView;

  private View mOnOffClickView;

  private View mMondayView;

  private View mTuesdayView;

  private View mWednesdayView;

  private View mThursdayView;

  private View mFridayView;

  private View mSaturdayView;

  private View mSundayView;

  @UiThread
  public RecurrenceFragment_ViewBinding(final RecurrenceFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView.
    // The quoted string names the field in that failure message.
    target.mLabelText = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'mLabelText'", TextView.class);
    View view;
    // The view is looked up once and reused for both the field and the listener. The description
    // names both, so a missing view reports which field and which handler needed it.
    view = Utils.findRequiredView(source, R.id.swEnable, "field 'mEnableSwitch' and method 'onEnabledCheckChanged'");
    target.mEnableSwitch = Utils.castView(view, R.id.swEnable, "field 'mEnableSwitch'", Switch.class);
    mEnableSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onEnabledCheckChanged(p0, p1);
      }
    });
    target.mTimeSpinner = Utils.findRequiredViewAsType(source, R.id.spTime, "field 'mTimeSpinner'", Spinner.class);
    // Container views are bound as plain View, so no cast is needed and any view type fits.
    target.mRepeatView = Utils.findRequiredView(source, R.id.boxRepeat, "field 'mRepeatView'");
    target.mWeekView = Utils.findRequiredView(source, R.id.boxWeek2, "field 'mWeekView'");
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.edtTime, "field 'mTimeText'", EditText.class);
    target.mTimeRecurrenceText = Utils.findRequiredViewAsType(source, R.id.tvTimeRecurrence, "field 'mTimeRecurrenceText'", TextView.class);
    target.mEnabledRepeatView = Utils.findRequiredView(source, R.id.boxEnabledRepeat, "field 'mEnabledRepeatView'");
    // mOnOffView is typed as View, so the found view is stored directly without castView.
    view = Utils.findRequiredView(source, R.id.boxOnOff, "field 'mOnOffView' and method 'onOnOffClick'");
    target.mOnOffView = view;
    mOnOffClickView = view;
    // DebouncingOnClickListener drops a click that follows another too closely and re-enables
    // clicks on the next main-thread pass, so a rapid double tap calls onOnOffClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOnOffClick();
      }
    });
    target.mOnOffText = Utils.findRequiredViewAsType(source, R.id.tvOnOff, "field 'mOnOffText'", TextView.class);
    // All seven day views share onWeekClick and pass the clicked view itself. The handler
    // therefore has to tell the days apart from that view, for example by its id.
    view = Utils.findRequiredView(source, R.id.tvMonday, "field 'mMondayText' and method 'onWeekClick'");
    target.mMondayText = Utils.castView(view, R.id.tvMonday, "field 'mMondayText'", TextView.class);
    mMondayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped day view; tapping tvMonday passes the Monday TextView.
        target.onWeekClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTuesday, "field 'mTuesdayText' and method 'onWeekClick'");
    target.mTuesdayText = Utils.castView(view, R.id.tvTuesday, "field 'mTuesdayText'", TextView.class);
    mTuesdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeekClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWednesday, "field 'mWednesdayText' and method 'onWeekClick'");
    target.mWednesdayText = Utils.castView(view, R.id.tvWednesday, "field 'mWednesdayText'", TextView.class);
    mWednesdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeekClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvThursday, "field 'mThursdayText' and method 'onWeekClick'");
    target.mThursdayText = Utils.castView(view, R.id.tvThursday, "field 'mThursdayText'", TextView.class);
    mThursdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeekClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFriday, "field 'mFridayText' and method 'onWeekClick'");
    target.mFridayText = Utils.castView(view, R.id.tvFriday, "field 'mFridayText'", TextView.class);
    mFridayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeekClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSaturday, "field 'mSaturdayText' and method 'onWeekClick'");
    target.mSaturdayText = Utils.castView(view, R.id.tvSaturday, "field 'mSaturdayText'", TextView.class);
    mSaturdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeekClick(p0);
      }
    });
    // Sunday is bound last. Adding another day here also needs a field above and matching teardown
    // lines in unbind.
    view = Utils.findRequiredView(source, R.id.tvSunday, "field 'mSundayText' and method 'onWeekClick'");
    target.mSundayText = Utils.castView(view, R.id.tvSunday, "field 'mSundayText'", TextView.class);
    mSundayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeekClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any other work, so a second call finds null
    // and throws IllegalStateException instead of touching views that were already cleared.
    RecurrenceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the released view hierarchy be collected while the
    // fragment object itself lives on.
    target.mLabelText = null;
    target.mEnableSwitch = null;
    target.mTimeSpinner = null;
    target.mRepeatView = null;
    target.mWeekView = null;
    target.mTimeText = null;
    target.mTimeRecurrenceText = null;
    target.mEnabledRepeatView = null;
    target.mOnOffView = null;
    target.mOnOffText = null;
    target.mMondayText = null;
    target.mTuesdayText = null;
    target.mWednesdayText = null;
    target.mThursdayText = null;
    target.mFridayText = null;
    target.mSaturdayText = null;
    target.mSundayText = null;

    ((CompoundButton) mEnableSwitchView).setOnCheckedChangeListener(null);
    mEnableSwitchView = null;
    mOnOffClickView.setOnClickListener(null);
    mOnOffClickView = null;
    mMondayView.setOnClickListener(null);
    mMondayView = null;
    mTuesdayView.setOnClickListener(null);
    mTuesdayView = null;
    mWednesdayView.setOnClickListener(null);
    mWednesdayView = null;
    mThursdayView.setOnClickListener(null);
    mThursdayView = null;
    mFridayView.setOnClickListener(null);
    mFridayView = null;
    mSaturdayView.setOnClickListener(null);
    mSaturdayView = null;
    mSundayView.setOnClickListener(null);
    mSundayView = null;

    // The base teardown runs last, after this class has released everything it bound.
    super.unbind();
  }
}
