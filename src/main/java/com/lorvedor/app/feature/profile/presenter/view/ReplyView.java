/*
 * View contract for a screen that renders a title and a list of groups.
 */
package com.lorvedor.app.feature.profile.presenter.view;

import com.lorvedor.app.base.LoadDataView;
import com.lorvedor.app.model.group.GroupModel;

import java.util.List;

public interface ReplyView extends LoadDataView {
    void renderTitle(String title);

    void renderView(List<GroupModel> groupModels);
}
