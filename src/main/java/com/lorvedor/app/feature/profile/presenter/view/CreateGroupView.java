/*
 * View contract for creating or editing a group: success and failure results, a title check, and
 * rendering of an existing group and of picked contacts.
 */
package com.lorvedor.app.feature.profile.presenter.view;

import com.lorvedor.app.base.LoadDataView;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;

public interface CreateGroupView extends LoadDataView {
    void showCreateGroupFail();

    void showCreateGroupSuccess();

    void showEditGroupFail();

    void showEditGroupSuccess();

    void renderGroupView(GroupModel groupModel);

    void showErrorEmptyTitle();

    void resetErrorFields();

    void renderContactView(ContactModel contactModel);
}
