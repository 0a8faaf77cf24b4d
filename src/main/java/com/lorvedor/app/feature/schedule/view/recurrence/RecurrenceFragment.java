/*
 * Edits a schedule's recurrence: the repeat switch, the mode (daily, weekly, monthly or yearly),
 * the interval and the weekdays, with a live summary label. Arguments from newInstance go to
 * RecurrencePresenter in initDefaultData, and the RecurrenceView callbacks renderRecurrenceView
 * and renderDefaultRecurrenceView fill the controls. Weekday taps flip local flags for colouring
 * and push the day state to the presenter, which owns the DaysOfWeek. Day taps, mode changes and
 * interval edits rebuild a temporary RecurrenceModel from the controls, copy it onto the
 * presenter's schedule and reformat the label. Save validates that same model and returns it to
 * the activity with RESULT_OK.
 */
package com.lorvedor.app.feature.schedule.view.recurrence;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.feature.notification.alarm.ScheduleBuilder;
import com.lorvedor.app.feature.notification.alarm.ScheduleRule;
import com.lorvedor.app.feature.schedule.presenter.RecurrencePresenter;
import com.lorvedor.app.feature.schedule.presenter.view.RecurrenceView;
import com.lorvedor.app.internal.di.component.TagComponent;
import com.lorvedor.app.model.schedule.DaysOfWeek;
import com.lorvedor.app.model.schedule.RecurrenceModel;
import com.lorvedor.app.model.schedule.ScheduleModel;
import com.lorvedor.app.utils.AnalyticsUtil;
import com.lorvedor.app.utils.StringUtil;
import com.lorvedor.app.utils.ToastUtil;
import com.roxwin.magicsmspro.R;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class RecurrenceFragment extends BaseFragment implements RecurrenceView {

    /**
     * Holds the schedule, the recurrence and the selected days; the fragment reads them back
     * through getSchedule, getRecurrence and getDaysOfWeek.
     */
    @Inject RecurrencePresenter mPresenter;

    @BindView(R.id.swEnable) Switch mEnableSwitch;
    @BindView(R.id.tvOnOff) TextView mOnOffText;
    @BindView(R.id.tvLabel) TextView mLabelText;
    @BindView(R.id.boxOnOff) View mOnOffView;
    @BindView(R.id.boxEnabledRepeat) View mEnabledRepeatView;

    @BindView(R.id.tvTimeRecurrence) TextView mTimeRecurrenceText;
    @BindView(R.id.edtTime) EditText mTimeText;
    @BindView(R.id.spTime) Spinner mTimeSpinner;

    @BindView(R.id.tvMonday) TextView mMondayText;
    @BindView(R.id.tvTuesday) TextView mTuesdayText;
    @BindView(R.id.tvWednesday) TextView mWednesdayText;
    @BindView(R.id.tvThursday) TextView mThursdayText;
    @BindView(R.id.tvFriday) TextView mFridayText;
    @BindView(R.id.tvSaturday) TextView mSaturdayText;
    @BindView(R.id.tvSunday) TextView mSundayText;

    @BindView(R.id.boxRepeat) View mRepeatView;
    @BindView(R.id.boxWeek2) View mWeekView;

    /**
     * Spinner labels in the order daily, weekly, monthly, yearly. Positions 0 to 3 are what
     * onTimeSelected and renderRecurrenceView map to repeat modes, so reordering this list breaks
     * both.
     */
    List<String> mTime;
    ArrayAdapter<String> mTimeAdapter;

    // 0 = daily, 1 = weekly, 2 = monthly, 3 = yearly
    int mRepeatMode = Common.Schedule.RepeatMode.DAILY;

    /**
     * Local mirror of each day's selection. Taps flip these flags, and the render methods only
     * ever set them to true. They drive the text colour and the value sent to setDayOfWeek.
     */
    boolean mMonSelected;
    boolean mTueSelected;
    boolean mWedSelected;
    boolean mThuSelected;
    boolean mFriSelected;
    boolean mSatSelected;
    boolean mSunSelected;

    public static RecurrenceFragment newInstance(ScheduleModel schedule, RecurrenceModel model) {
        RecurrenceFragment fragment = new RecurrenceFragment();
        Bundle args = new Bundle();
        args.putSerializable(Common.KeyExtra.SCHEDULE_KEY, schedule);
        args.putSerializable(Common.KeyExtra.RECURRENCE_KEY, model);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onCreateOptionsMenu to be called, which is what adds the save action.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_recurrence, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts as true because the save item is consumed here; other ids take super's answer.
        boolean handled = true;

        switch (item.getItemId()) {
            case R.id.action_save: {
                onSave();
                break;
            }

            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recurrence;
    }

    @Override
    protected void setUpDagger() {
        // The component comes from the hosting activity. setView must follow inject, because
        // mPresenter is null until injection and the presenter needs the view to call the render
        // methods.
        getComponent(TagComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();

        // Passes the bundle built by newInstance to the presenter, which reads the schedule and
        // the recurrence from it.
        mPresenter.getExtras(getArguments());
        AnalyticsUtil.getInstance(getActivity()).logEventViewScreen(Common.LogEvent.SELECT_RECURRENCE);
    }

    @Override
    protected void initUI() {
        super.initUI();

        // The list is reused if initUI runs again. Clearing it first keeps the spinner at exactly
        // four entries instead of eight.
        if (mTime == null) {
            mTime = new ArrayList<>();
        } else {
            mTime.clear();
        }
        mTime.add(getString(R.string.recurrence_repeat_daily));
        mTime.add(getString(R.string.recurrence_repeat_weekly));
        mTime.add(getString(R.string.recurrence_repeat_monthly));
        mTime.add(getString(R.string.recurrence_repeat_yearly));

        mTimeAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, mTime);
        mTimeSpinner.setAdapter(mTimeAdapter);
        // A spinner position is turned into a repeat mode only through onTimeSelected, which also
        // updates the unit text and the label.
        mTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onTimeSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // The switch can only be toggled after the remove-ad purchase. Without it, tapping tvOnOff
        // offers the purchase instead.
        mEnableSwitch.setEnabled(getBaseActivity().isRemoveAdPurchased());
        // The text is set from the current state here because onEnabledCheckChanged fires only
        // when the checked state changes.
        mOnOffText.setText(mEnableSwitch.isChecked() ? getString(R.string.on_txt) : getString(R.string.off_txt));

        mTimeText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped. Non-numeric or zero text still refreshes the label, and
                // getTemporaryRecurrence then falls back to an interval of 1; for example, "abc"
                // or "0" both give 1.
                if (!TextUtils.isEmpty(mTimeText.getText().toString())) {
                    updateLabel();
                }
            }
        });

        // getShortWeekdays returns localized names for the default locale, indexed by the Calendar
        // day constants, so Calendar.MONDAY picks Monday's short name.
        DateFormatSymbols dfs = new DateFormatSymbols();
        String[] dayList = dfs.getShortWeekdays();
        mMondayText.setText(dayList[Calendar.MONDAY]);
        mTuesdayText.setText(dayList[Calendar.TUESDAY]);
        mWednesdayText.setText(dayList[Calendar.WEDNESDAY]);
        mThursdayText.setText(dayList[Calendar.THURSDAY]);
        mFridayText.setText(dayList[Calendar.FRIDAY]);
        mSaturdayText.setText(dayList[Calendar.SATURDAY]);
        mSundayText.setText(dayList[Calendar.SUNDAY]);
    }

    @OnCheckedChanged(R.id.swEnable)
    public void onEnabledCheckChanged(CompoundButton button, boolean isChecked) {
        switch (button.getId()) {
            case R.id.swEnable: {
                // Hides the whole repeat-options box while repeating is off.
                mEnabledRepeatView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                mOnOffText.setText(isChecked ? R.string.on_txt : R.string.off_txt);
                break;
            }

            default: break;
        }
    }

    // Day indexes passed to the presenter: 0 = Monday ... 6 = Sunday
    @OnClick({
            R.id.tvSunday,
            R.id.tvMonday,
            R.id.tvTuesday,
            R.id.tvWednesday,
            R.id.tvThursday,
            R.id.tvFriday,
            R.id.tvSaturday
    })
    public void onWeekClick(View view) {
        // Each branch flips its day, sends the new state to the presenter and recolours the text.
        // updateLabel then rebuilds the summary from the presenter's days.
        switch (view.getId()) {
            case R.id.tvSunday: {
                mSunSelected = !mSunSelected;
                mPresenter.setDayOfWeek(Common.Schedule.Weekly.SUNDAY, mSunSelected);
                setTextSelected(mSundayText, mSunSelected);
                break;
            }

            case R.id.tvMonday: {
                mMonSelected = !mMonSelected;
                mPresenter.setDayOfWeek(Common.Schedule.Weekly.MONDAY, mMonSelected);
                setTextSelected(mMondayText, mMonSelected);
                break;
            }

            case R.id.tvTuesday: {
                mTueSelected = !mTueSelected;
                mPresenter.setDayOfWeek(Common.Schedule.Weekly.TUESDAY, mTueSelected);
                setTextSelected(mTuesdayText, mTueSelected);
                break;
            }

            case R.id.tvWednesday: {
                mWedSelected = !mWedSelected;
                mPresenter.setDayOfWeek(Common.Schedule.Weekly.WEDNESDAY, mWedSelected);
                setTextSelected(mWednesdayText, mWedSelected);
                break;
            }

            case R.id.tvThursday: {
                mThuSelected = !mThuSelected;
                mPresenter.setDayOfWeek(Common.Schedule.Weekly.THURSDAY, mThuSelected);
                setTextSelected(mThursdayText, mThuSelected);
                break;
            }

            case R.id.tvFriday: {
                mFriSelected = !mFriSelected;
                mPresenter.setDayOfWeek(Common.Schedule.Weekly.FRIDAY, mFriSelected);
                setTextSelected(mFridayText, mFriSelected);
                break;
            }

            case R.id.tvSaturday: {
                mSatSelected = !mSatSelected;
                mPresenter.setDayOfWeek(Common.Schedule.Weekly.SATURDAY, mSatSelected);
                setTextSelected(mSaturdayText, mSatSelected);
                break;
            }

            default: break;
        }

        updateLabel();
    }

    @OnClick(R.id.tvOnOff)
    public void onOnOffClick() {
        // When the purchase exists, nothing happens here and the switch handles the toggle itself.
        // Otherwise the confirm dialog's positive button starts purchaseAd.
        if (!getBaseActivity().isRemoveAdPurchased()) {
            showConfirm(getString(R.string.recurrence_pro_version_title),
                    getString(R.string.recurrence_pro_version_message),
                    (dialog, which) -> {
                        dialog.dismiss();
                        getBaseActivity().purchaseAd();
                    },
                    (dialog, which) -> dialog.dismiss());
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMsg) {
        ToastUtil.showLongToast(getActivity(), errorMsg);
    }

    @Override
    public void renderRecurrenceView(RecurrenceModel recurrence) {
        // setChecked fires onEnabledCheckChanged only if the state actually changes, which updates
        // the visibility of the repeat box.
        mEnableSwitch.setChecked(recurrence.isRepeat());
        // The text is set again here because an unchanged state fires no listener.
        mOnOffText.setText(mEnableSwitch.isChecked() ? R.string.on_txt : R.string.off_txt);

        int mode = recurrence.getRepeatMode();
        // Spinner positions mirror the order of mTime, and mRepeatMode is updated through the
        // spinner listener rather than here. An unknown mode leaves both the spinner and
        // mRepeatMode as they were.
        switch (mode) {
            case Common.Schedule.RepeatMode.DAILY: {
                mTimeSpinner.setSelection(0, true);
                break;
            }

            case Common.Schedule.RepeatMode.WEEKLY: {
                mTimeSpinner.setSelection(1, true);
                break;
            }

            case Common.Schedule.RepeatMode.MONTHLY: {
                mTimeSpinner.setSelection(2, true);
                break;
            }

            case Common.Schedule.RepeatMode.YEARLY: {
                mTimeSpinner.setSelection(3, true);
                break;
            }

            default: break;
        }

        int interval = recurrence.getInterval();
        // An interval of zero or less is shown as 1. Setting the text also fires afterTextChanged,
        // which refreshes the label.
        if (interval < 1) {
            interval = 1;
        }

        mTimeText.setText(String.valueOf(interval));

        DaysOfWeek daysOfWeek = recurrence.getDaysOfWeek();
        // A null DaysOfWeek leaves all days unselected. Days are only marked, never cleared, so
        // earlier selections remain.
        if (daysOfWeek != null) {
            if (daysOfWeek.isSet(Common.Schedule.Weekly.MONDAY)) {
                mMonSelected = true;
                setTextSelected(mMondayText, true);
            }

            if (daysOfWeek.isSet(Common.Schedule.Weekly.TUESDAY)) {
                mTueSelected = true;
                setTextSelected(mTuesdayText, true);
            }

            if (daysOfWeek.isSet(Common.Schedule.Weekly.WEDNESDAY)) {
                mWedSelected = true;
                setTextSelected(mWednesdayText, true);
            }

            if (daysOfWeek.isSet(Common.Schedule.Weekly.THURSDAY)) {
                mThuSelected = true;
                setTextSelected(mThursdayText, true);
            }

            if (daysOfWeek.isSet(Common.Schedule.Weekly.FRIDAY)) {
                mFriSelected = true;
                setTextSelected(mFridayText, true);
            }

            if (daysOfWeek.isSet(Common.Schedule.Weekly.SATURDAY)) {
                mSatSelected = true;
                setTextSelected(mSaturdayText, true);
            }

            if (daysOfWeek.isSet(Common.Schedule.Weekly.SUNDAY)) {
                mSunSelected = true;
                setTextSelected(mSundayText, true);
            }
        }

        updateLabel();
    }

    @Override
    public void renderDefaultRecurrenceView(DaysOfWeek daysOfWeek) {
        // Forces daily mode and its unit text directly, without moving the spinner or touching the
        // switch and the interval.
        onTimeSelected(0);

        // With no days given, only the daily mode is applied.
        if (daysOfWeek == null) {
            return;
        }

        if (daysOfWeek.isSet(Common.Schedule.Weekly.MONDAY)) {
            mMonSelected = true;
            setTextSelected(mMondayText, true);
        }

        if (daysOfWeek.isSet(Common.Schedule.Weekly.TUESDAY)) {
            mTueSelected = true;
            setTextSelected(mTuesdayText, true);
        }

        if (daysOfWeek.isSet(Common.Schedule.Weekly.WEDNESDAY)) {
            mWedSelected = true;
            setTextSelected(mWednesdayText, true);
        }

        if (daysOfWeek.isSet(Common.Schedule.Weekly.THURSDAY)) {
            mThuSelected = true;
            setTextSelected(mThursdayText, true);
        }

        if (daysOfWeek.isSet(Common.Schedule.Weekly.FRIDAY)) {
            mFriSelected = true;
            setTextSelected(mFridayText, true);
        }

        if (daysOfWeek.isSet(Common.Schedule.Weekly.SATURDAY)) {
            mSatSelected = true;
            setTextSelected(mSaturdayText, true);
        }

        if (daysOfWeek.isSet(Common.Schedule.Weekly.SUNDAY)) {
            mSunSelected = true;
            setTextSelected(mSundayText, true);
        }
    }

    /**
     * Builds the model from the current controls. A value that is empty, non-numeric or beyond the
     * int range keeps 1, a value below 1 is clamped, and " 12 " gives 12 after trimming. The
     * presenter's recurrence is used when it has one, otherwise a new model, and its four fields
     * are overwritten.
     */
    private RecurrenceModel getTemporaryRecurrence() {
        int interval = 1;
        try {
            interval = Integer.parseInt(mTimeText.getText().toString().trim());
        } catch (NumberFormatException e) {}
        if (interval < 1) {
            interval = 1;
        }

        RecurrenceModel recurrence = mPresenter.getRecurrence();
        if (recurrence == null) {
            recurrence = new RecurrenceModel();
        }

        recurrence.setRepeat(mEnableSwitch.isChecked());
        recurrence.setRepeatMode(mRepeatMode);
        recurrence.setInterval(interval);
        // The days come from the presenter rather than the local flags; the two stay in step
        // because onWeekClick sends each toggle.
        recurrence.setDaysOfWeek(mPresenter.getDaysOfWeek());

        return recurrence;
    }

    private void updateLabel() {
        mLabelText.setText(getLabelDisplay());
    }

    private String getLabelDisplay() {
        ScheduleModel schedule = mPresenter.getSchedule();

        // The temporary values are written onto the schedule obtained from the presenter, so the
        // rule below computes with the edited settings.
        RecurrenceModel recurrence = getTemporaryRecurrence();
        if (recurrence != null) {
            schedule.setRepeat(recurrence.isRepeat());
            schedule.setDaysOfWeek(recurrence.getDaysOfWeek());
            schedule.setInterval(recurrence.getInterval());
            schedule.setRepeatMode(recurrence.getRepeatMode());
        }

        String display = "";

        // With repeating off, the label is empty.
        if (!schedule.isRepeat()) {
            return display;
        }

        // The rule is chosen by repeat mode and computes the time from which the date and time
        // parts are formatted. The day-of-month and month-day parts come from the schedule's own
        // getTime.
        ScheduleRule rule = ScheduleBuilder.build(schedule.getRepeatMode());
        long startTime = rule.calculateTime(schedule);
        String dateDisplay = StringUtil.convertDateToString(startTime, "MM/dd/yyyy");
        String timeDisplay = StringUtil.convertDateToString(startTime, "hh:mm a");

        DaysOfWeek daysOfWeek = schedule.getDaysOfWeek();
        String weekDisplay = daysOfWeek != null ? daysOfWeek.toString(getActivity(), false) : "";

        String monthDisplay = StringUtil.convertDateToString(schedule.getTime(), "dd");
        String yearDisplay = StringUtil.convertDateToString(schedule.getTime(), "MMM dd");
        // An interval of 1 picks the "1" strings, which omit the count. For example, weekly with
        // interval 2 uses recurrence_repeat_week with 2, the weekday list, the date and the time.
        // Monthly and yearly put their day text before the interval.
        switch (schedule.getRepeatMode()) {
            case Common.Schedule.RepeatMode.DAILY: {
                if (schedule.getInterval() != 1) {
                    display = getString(R.string.recurrence_repeat_day, schedule.getInterval(), dateDisplay, timeDisplay);

                } else {
                    display = getString(R.string.recurrence_repeat_day1, dateDisplay, timeDisplay);
                }
                break;
            }

            case Common.Schedule.RepeatMode.WEEKLY: {
                if (schedule.getInterval() != 1) {
                    display = getString(R.string.recurrence_repeat_week, schedule.getInterval(), weekDisplay, dateDisplay, timeDisplay);

                } else {
                    display = getString(R.string.recurrence_repeat_week1, weekDisplay, dateDisplay, timeDisplay);
                }
                break;
            }

            case Common.Schedule.RepeatMode.MONTHLY: {
                if (schedule.getInterval() != 1) {
                    display = getString(R.string.recurrence_repeat_month, monthDisplay, schedule.getInterval(), dateDisplay, timeDisplay);

                } else {
                    display = getString(R.string.recurrence_repeat_month1, monthDisplay, dateDisplay, timeDisplay);
                }
                break;
            }

            case Common.Schedule.RepeatMode.YEARLY: {
                if (schedule.getInterval() != 1) {
                    display = getString(R.string.recurrence_repeat_year, yearDisplay, schedule.getInterval(), dateDisplay, timeDisplay);

                } else {
                    display = getString(R.string.recurrence_repeat_year1, yearDisplay, dateDisplay, timeDisplay);
                }
                break;
            }

            default: break;
        }

        return display;
    }

    private void onSave() {
        // Rebuilds the model from the controls at save time, so any pending edits are included.
        RecurrenceModel recurrence = getTemporaryRecurrence();
        if (!isValidate(recurrence)) {
            // On failure, isValidate has already shown a message and the screen stays open.
            return;
        }

        Intent data = new Intent();
        Bundle args = new Bundle();
        // Uses RECURRENCE_KEY, the same key the activity's launch extras use.
        args.putSerializable(Common.KeyExtra.RECURRENCE_KEY, recurrence);
        data.putExtras(args);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    private boolean isValidate(RecurrenceModel recurrence) {
        // Only weekly mode needs at least one day. A null DaysOfWeek, or one for which isRepeatSet
        // is false, shows the empty-week message and blocks saving.
        if (recurrence.getRepeatMode() != Common.Schedule.RepeatMode.WEEKLY) {
            return true;
        }

        DaysOfWeek daysOfWeek = recurrence.getDaysOfWeek();
        if (daysOfWeek == null || !daysOfWeek.isRepeatSet()) {
            showMessage(getString(R.string.recurrence_create_error_empty_week_title), getString(R.string.recurrence_create_error_empty_week_message));
            return false;
        }

        return true;
    }

    private void setTextSelected(TextView textView, boolean selected) {
        if (selected) {
            textView.setTextColor(getResources().getColor(R.color.colorAccent));

        } else {
            textView.setTextColor(getResources().getColor(R.color.textColorPrimary));
        }
    }

    /**
     * Positions 0, 1 and 2 map to daily, weekly and monthly, and any other position falls through
     * to yearly. Only weekly shows the weekday box. The label is then rebuilt with the new mode.
     */
    private void onTimeSelected(int pos) {
        if (pos == 0) {
            mRepeatView.setVisibility(View.VISIBLE);
            mWeekView.setVisibility(View.GONE);
            mRepeatMode = Common.Schedule.RepeatMode.DAILY;
            mTimeRecurrenceText.setText(getString(R.string.recurrence_unit_day));

        } else if (1 == pos) {
            mRepeatView.setVisibility(View.VISIBLE);
            mWeekView.setVisibility(View.VISIBLE);
            mRepeatMode = Common.Schedule.RepeatMode.WEEKLY;
            mTimeRecurrenceText.setText(getString(R.string.recurrence_unit_week));

        } else if (2 == pos) {
            mRepeatView.setVisibility(View.VISIBLE);
            mWeekView.setVisibility(View.GONE);
            mRepeatMode = Common.Schedule.RepeatMode.MONTHLY;
            mTimeRecurrenceText.setText(getString(R.string.recurrence_unit_month));

        } else {
            mRepeatView.setVisibility(View.VISIBLE);
            mWeekView.setVisibility(View.GONE);
            mRepeatMode = Common.Schedule.RepeatMode.YEARLY;
            mTimeRecurrenceText.setText(getString(R.string.recurrence_unit_year));
        }

        updateLabel();
    }
}
