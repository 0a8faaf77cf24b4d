/*
 * One checkbox row in the group dialog. It shows a group's name and contact count and forwards
 * checkbox changes to the list callback.
 */
package com.lorvedor.app.feature.schedule.view.group;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import butterknife.BindView;

import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.view.CustomView;
import com.roxwin.magicsmspro.R;

import java.util.List;

public class ScheduleGroupItemView extends CustomView {
    @BindView(R.id.cbGroup)
    CheckBox mCbGroup;

    ScheduleGroupListView.Callback mCallback;
    GroupModel mGroupModel;


    public ScheduleGroupItemView(Context context) {
        super(context);
    }

    public ScheduleGroupItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScheduleGroupItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_group_item;
    }

    /**
     * Expects a non-null groupModel, since getContacts is called on it directly.
     */
    public void renderView(GroupModel groupModel, ScheduleGroupListView.Callback callback) {
        mCallback = callback;
        mGroupModel = groupModel;

        List<ContactModel> contactModels = groupModel.getContacts();
        // The count is appended only for a non-empty contact list. A group named Work with three
        // contacts yields "Work (3)", while a null or empty list yields just "Work".
        if (contactModels != null && !contactModels.isEmpty()) {
            mCbGroup.setText(groupModel.getName() + " (" + contactModels.size() + ")");
        } else {
            mCbGroup.setText(groupModel.getName());
        }
        // The checked state is set before the listener is attached, so on a fresh row this initial
        // value does not reach the callback.
        mCbGroup.setChecked(groupModel.isChecked());
        mCbGroup.setOnCheckedChangeListener((buttonView, isChecked) -> mCallback.onItemSelected(groupModel, isChecked));
    }

}
