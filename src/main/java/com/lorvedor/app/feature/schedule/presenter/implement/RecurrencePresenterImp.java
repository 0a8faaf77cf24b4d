/*
 * Holds the weekly recurrence choice for the recurrence screen. getExtras loads the schedule and
 * an optional existing recurrence. If a recurrence is present, its DaysOfWeek is adopted and it is
 * rendered. If not, a fresh DaysOfWeek is seeded with only the weekday of the schedule's time.
 * setDayOfWeek then toggles days as the user checks them, and getDaysOfWeek exposes that live
 * object. getRecurrence returns only what arrived in the extras, not a model rebuilt from the
 * edits.
 */
package com.lorvedor.app.feature.schedule.presenter.implement;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvedor.app.config.Common;
import com.lorvedor.app.feature.schedule.presenter.RecurrencePresenter;
import com.lorvedor.app.feature.schedule.presenter.view.RecurrenceView;
import com.lorvedor.app.model.schedule.DaysOfWeek;
import com.lorvedor.app.model.schedule.RecurrenceModel;
import com.lorvedor.app.model.schedule.ScheduleModel;

import java.util.Calendar;

public class RecurrencePresenterImp implements RecurrencePresenter {
    private RecurrenceView mView;
    /**
     * Starts with the same construction that getExtras uses in its default branch.
     */
    private DaysOfWeek mDaysOfWeek = new DaysOfWeek(0);
    private RecurrenceModel mRecurrenceModel;
    private ScheduleModel mScheduleModel;

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void setView(@NonNull RecurrenceView view) {
        mView = view;
    }

    @Override
    public void setDayOfWeek(int dayOfWeek, boolean checked) {
        // The field can become null when the adopted recurrence has none, so it is rebuilt here to
        // keep toggles working.
        if (mDaysOfWeek == null) {
            mDaysOfWeek = new DaysOfWeek(0);
        }
        // The index must follow getDayOfWeek's convention, not Calendar's.
        mDaysOfWeek.set(dayOfWeek, checked);
    }

    @Override
    public DaysOfWeek getDaysOfWeek() {
        return mDaysOfWeek;
    }

    @Override
    public void getExtras(Bundle extras) {
        // The extras must be non-null. The schedule is required whenever no recurrence is
        // supplied, because its time seeds the default day.
        mScheduleModel = (ScheduleModel) extras.getSerializable(Common.KeyExtra.SCHEDULE_KEY);
        mRecurrenceModel = (RecurrenceModel) extras.getSerializable(Common.KeyExtra.RECURRENCE_KEY);

        if (mRecurrenceModel != null) {
            mDaysOfWeek = mRecurrenceModel.getDaysOfWeek();
            mView.renderRecurrenceView(mRecurrenceModel);
        } else {
            // Calendar.getInstance uses the default time zone, so the seeded day is the local
            // weekday of the stored time. Example: a time falling on a Wednesday maps
            // Calendar.WEDNESDAY to Weekly.WEDNESDAY, and only that day is set.
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(mScheduleModel.getTime());
            int dow = c.get(Calendar.DAY_OF_WEEK);
            int dayOfWeek = getDayOfWeek(dow);
            mDaysOfWeek = new DaysOfWeek(0);
            mDaysOfWeek.set(dayOfWeek, true);
            mView.renderDefaultRecurrenceView(mDaysOfWeek);
        }
    }

    // Maps a Calendar day of week to a Monday-based index (Monday = 0 ... Sunday = 6)
    private int getDayOfWeek(int dow) {
        // Monday is also the fallback for any value outside the seven Calendar day constants.
        int dayOfWeek = Common.Schedule.Weekly.MONDAY;
        switch (dow) {
            case Calendar.MONDAY:
                dayOfWeek = Common.Schedule.Weekly.MONDAY;
                break;
            case Calendar.TUESDAY:
                dayOfWeek = Common.Schedule.Weekly.TUESDAY;
                break;
            case Calendar.WEDNESDAY:
                dayOfWeek = Common.Schedule.Weekly.WEDNESDAY;
                break;
            case Calendar.THURSDAY:
                dayOfWeek = Common.Schedule.Weekly.THURSDAY;
                break;
            case Calendar.FRIDAY:
                dayOfWeek = Common.Schedule.Weekly.FRIDAY;
                break;
            case Calendar.SATURDAY:
                dayOfWeek = Common.Schedule.Weekly.SATURDAY;
                break;
            case Calendar.SUNDAY:
                dayOfWeek = Common.Schedule.Weekly.SUNDAY;
                break;
        }
        return dayOfWeek;
    }

    @Override
    public RecurrenceModel getRecurrence() {
        // Null when no recurrence came in the extras. User changes live in getDaysOfWeek, not
        // here.
        return mRecurrenceModel;
    }

    @Override
    public ScheduleModel getSchedule() {
        return mScheduleModel;
    }
}
