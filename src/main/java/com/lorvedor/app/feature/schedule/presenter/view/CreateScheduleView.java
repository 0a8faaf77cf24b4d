/*
 * Contract for the create and edit schedule screen. It covers messages for each empty required
 * field and for a bad time, the create and edit outcomes, rendering a default view, an existing
 * schedule, the group and contact choices, showing the chosen date and time, clearing field
 * errors, and giving back the host activity.
 */
package com.lorvedor.app.feature.schedule.presenter.view;

import com.lorvedor.app.base.LoadDataView;
import com.lorvedor.app.feature.schedule.view.create.CreateScheduleActivity;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.model.schedule.ScheduleModel;
import com.pchmn.materialchips.model.ChipInterface;

import java.util.List;

public interface CreateScheduleView extends LoadDataView {

    void showErrorEmptyMessage();

    void showErrorEmptySubject();

    void showErrorEmptyFrom();

    void showErrorEmptyTo();

    /**
     * result is the outcome flag of a create, and showEditResult takes the same flag for an edit.
     */
    void showCreateResult(boolean result);

    void showEditResult(boolean result);

    void renderDefaultView();

    void renderSelectGroupView(final List<GroupModel> groupModels);

    void renderScheduleView(final ScheduleModel scheduleModel);

    void renderContactSelectedView(final List<ContactModel> contactSelected);

    void showErrorEmptyTime();

    void showDate(final String date);

    void showTime(final String time);

    /**
     * Chips are the items shown in the contact input, built from the contact list the host
     * activity loads.
     */
    void renderDefaultContact(List<ChipInterface> chips);

    void showErrorEmptyContact();

    void resetErrorFields();

    void showErrorSetTime();

    CreateScheduleActivity getScheduleActivity();
}
