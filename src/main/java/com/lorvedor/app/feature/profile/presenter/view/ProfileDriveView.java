/*
 * View contract for a tag form with create and edit results, message validation, contact rendering
 * and a list of selected groups. Except for the title and time checks and the time, date and
 * weekday display, it matches TagCreateView.
 */
package com.lorvedor.app.feature.profile.presenter.view;

import com.lorvedor.app.base.LoadDataView;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.model.tag.TagModel;

import java.util.List;

public interface ProfileDriveView extends LoadDataView {
    void renderDefaultView();

    void showEditTagSuccess();

    void showEditTagFail();

    void showCreateTagSuccess();

    void showCreateTagFail();

    void renderTagView(TagModel tagModel);

    void showErrorEmptyMessage();

    void resetErrorFields();

    void renderContactView(ContactModel contactModel);

    void notifyDataSetChanged(List<GroupModel> groupSelector);
}
