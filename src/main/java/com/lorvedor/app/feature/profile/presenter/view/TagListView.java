/*
 * View contract for a tag list screen that renders tags, shows a vehicle mode flag and opens tag
 * creation.
 */
package com.lorvedor.app.feature.profile.presenter.view;

import com.lorvedor.app.base.LoadDataView;
import com.lorvedor.app.model.tag.TagModel;

import java.util.List;

public interface TagListView extends LoadDataView {
    void showVehicleMode(boolean enabled);

    void showCreateTagView();

    void renderTagList(List<TagModel> tags);
}
