package com.lorvedor.app.model.group;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.pchmn.materialchips.model.ChipInterface;

/**
 * Shows a GroupModel as a chip of the contact input. The chip id is the group id as a decimal
 * string, the form schedules store group ids in.
 */
public class GroupViewModel implements ChipInterface {
    private final GroupModel mGroupModel;

    public GroupViewModel(GroupModel groupModel) {
        mGroupModel = groupModel;
    }

    @Override
    public String getId() {
        return String.valueOf(mGroupModel.getId());
    }

    @Override
    public Uri getAvatarUri() {
        return null;
    }

    @Override
    public Drawable getAvatarDrawable() {
        return null;
    }

    @Override
    public String getLabel() {
        return mGroupModel.getName();
    }

    @Override
    public String getInfo() {
        return mGroupModel.getMessage();
    }
}
