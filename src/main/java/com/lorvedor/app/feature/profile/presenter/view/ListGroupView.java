/*
 * View contract for a group list screen that refreshes its data and can open group creation.
 */
package com.lorvedor.app.feature.profile.presenter.view;

import com.lorvedor.app.base.LoadDataView;
import com.lorvedor.app.model.group.GroupModel;

import java.util.List;

public interface ListGroupView extends LoadDataView {
    void notifyDataSetChanged(List<GroupModel> groupModels);

    void showCreateGroupView();
}
