/*
 * View contract driven by TagCreatePresenterImp. It renders a default or existing tag, shows
 * errors for an empty title, message or half-set time range, shows the create and edit outcomes,
 * and displays the selected time, date, weekday and group values, where a null date string means
 * the date was cleared.
 */
package com.lorvedor.app.feature.profile.presenter.view;

import com.lorvedor.app.base.LoadDataView;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.model.tag.TagModel;

import java.util.List;
import java.util.Set;

public interface TagCreateView extends LoadDataView {
    void renderDefaultView();

    void showEditTagSuccess();

    void showEditTagFail();

    void showCreateTagSuccess();

    void showCreateTagFail();

    void renderTagView(TagModel tagModel);

    void showErrorEmptyMessage();

    void showErrorEmptyTitle();

    void resetErrorFields();

    void renderContactView(ContactModel contactModel);

    void notifyDataSetChanged(List<GroupModel> groupSelector);

    void showErrorEmptyTime();

    void showTimeFrom(String timeFrom);

    void showTimeTo(String timeTo);

    void showDateFrom(String dateFrom);

    void showDateTo(String dateTo);

    void showWeekDays(Set<Integer> daySelected);
}
