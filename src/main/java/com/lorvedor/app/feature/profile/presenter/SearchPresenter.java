/*
 * Contract for a presenter that searches tags by a query string and removes or updates single
 * TagModels, rendering into the same TagListView type the tag list uses.
 */
package com.lorvedor.app.feature.profile.presenter;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.feature.profile.presenter.view.TagListView;
import com.lorvedor.app.model.tag.TagModel;

public interface SearchPresenter extends Presenter<TagListView> {

    void searchTag(String query);

    void removeTag(TagModel tagModel);

    void updateTag(TagModel tagModel);
}
