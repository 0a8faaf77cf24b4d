/*
 * View contract for choosing a group: it renders a list of GroupModel entries and a title string.
 */
package com.lorvedor.app.feature.schedule.presenter.view;

import com.lorvedor.app.base.LoadDataView;
import com.lorvedor.app.model.group.GroupModel;

import java.util.List;

public interface PickGroupView extends LoadDataView {

    void renderView(final List<GroupModel> groupModels);

    void renderTitle(final String title);
}
