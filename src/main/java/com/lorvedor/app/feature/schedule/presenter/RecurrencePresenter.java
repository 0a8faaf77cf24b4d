/*
 * Presenter contract for the recurrence screen: it toggles weekdays, exposes the resulting
 * DaysOfWeek, and reads the schedule and any existing recurrence from a Bundle.
 */
package com.lorvedor.app.feature.schedule.presenter;

import android.os.Bundle;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.feature.schedule.presenter.view.RecurrenceView;
import com.lorvedor.app.model.schedule.DaysOfWeek;
import com.lorvedor.app.model.schedule.RecurrenceModel;
import com.lorvedor.app.model.schedule.ScheduleModel;

public interface RecurrencePresenter extends Presenter<RecurrenceView> {
    void setDayOfWeek(int dayOfWeek, boolean checked);

    DaysOfWeek getDaysOfWeek();

    void getExtras(Bundle bundle);

    RecurrenceModel getRecurrence();

    ScheduleModel getSchedule();
}
