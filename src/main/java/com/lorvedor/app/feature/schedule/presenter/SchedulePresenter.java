/*
 * Presenter contract for the schedule list: it loads schedules filtered by activation state and
 * removes a given schedule.
 */
package com.lorvedor.app.feature.schedule.presenter;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.feature.schedule.presenter.view.ScheduleView;
import com.lorvedor.app.model.schedule.ScheduleModel;

public interface SchedulePresenter extends Presenter<ScheduleView> {
    void getListSchedule(boolean isActivated);

    void removeSchedule(ScheduleModel scheduleModel);
}
