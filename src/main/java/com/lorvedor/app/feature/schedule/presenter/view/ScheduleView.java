/*
 * View contract for the schedule list; SchedulePresenterImp calls notifyDataSetChanged with the
 * mapped models after each fetch.
 */
package com.lorvedor.app.feature.schedule.presenter.view;

import com.lorvedor.app.base.LoadDataView;
import com.lorvedor.app.model.schedule.ScheduleModel;

import java.util.List;

public interface ScheduleView extends LoadDataView {

    void notifyDataSetChanged(List<ScheduleModel> scheduleModels);
}
