/*
 * Contract for a presenter driving a ProfileDriveView, combining group loading, a drive tag
 * request, saving a TagModel through doAction, access to the loaded groups, and activity-result
 * handling.
 */
package com.lorvedor.app.feature.profile.presenter;

import android.content.Intent;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.feature.profile.presenter.view.ProfileDriveView;
import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.model.tag.TagModel;

import java.util.List;

public interface ProfileDrivePresenter extends Presenter<ProfileDriveView> {

    void getListGroup();

    void getTagDrive();

    void doAction(TagModel tagModel);

    List<GroupModel> getGroupData();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
