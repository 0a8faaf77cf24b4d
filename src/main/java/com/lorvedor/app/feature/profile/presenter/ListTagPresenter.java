/*
 * Contract for a presenter driving a TagListView: ListTagPresenterImp loads and updates tags,
 * removes one and then reloads, starts an SMS schedule from a tag, and reports the drive tag's
 * enabled state.
 */
package com.lorvedor.app.feature.profile.presenter;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.feature.profile.presenter.view.TagListView;
import com.lorvedor.app.model.tag.TagModel;

public interface ListTagPresenter extends Presenter<TagListView> {

    void getTagList();

    void createTag();

    void createScheduleEventFromTag(TagModel tagModel);

    void removeTag(TagModel tagModel);

    void updateTag(TagModel tagModel);

    void getProfileDrive();
}
