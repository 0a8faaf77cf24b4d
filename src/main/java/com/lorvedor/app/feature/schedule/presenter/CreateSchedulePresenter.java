/*
 * Presenter contract for the schedule create/edit screen. It takes the picked time and date, loads
 * groups and contacts, tracks the selected groups, restores state from a Bundle, and submits the
 * schedule with its contact and group ids through doAction.
 */
package com.lorvedor.app.feature.schedule.presenter;

import android.os.Bundle;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.feature.schedule.presenter.view.CreateScheduleView;
import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.model.schedule.ScheduleModel;

import java.util.Calendar;
import java.util.List;
import java.util.Set;

public interface CreateSchedulePresenter extends Presenter<CreateScheduleView> {
    void setTime(Calendar calendar);

    void setDate(Calendar calendar);

    ScheduleModel getTemporarySchedule(ScheduleModel scheduleModel);

    void loadGroupAndContacts();

    List<GroupModel> getGroupData();

    List<GroupModel> getGroupSelected();

    void setGroupSelected(List<GroupModel> selected);

    void removeGroup(GroupModel groupModel);

    void doAction(ScheduleModel scheduleModel, Set<String> contactIds, Set<String> groupIds);

    void processBundle(Bundle bundle);
}
