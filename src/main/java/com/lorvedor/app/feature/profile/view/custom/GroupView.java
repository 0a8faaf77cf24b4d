/*
 * Lays out group tiles in a FlowLayout, with the "add" tile at the end. mGroupModels mirrors the
 * shown groups and is matched by id, which keeps duplicates out. initUI resets both the list and
 * the layout to only the add tile. addView and removeView keep the list and the children in step.
 */
package com.lorvedor.app.feature.profile.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.view.CustomView;
import com.lorvedor.app.view.flowlayout.FlowLayout;
import com.roxwin.magicsmspro.R;

import java.util.ArrayList;
import java.util.List;

public class GroupView extends CustomView {
    @BindView(R.id.flow_layout)
    FlowLayout mFlowLayout;
    /**
     * Groups currently shown, newest first to match the child order. setGroupModels can swap this
     * list out.
     */
    List<GroupModel> mGroupModels = new ArrayList<>();
    public GroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_group_contact;
    }

    @Override
    protected void initUI() {
        super.initUI();
        // Replaces a null list, which setGroupModels can install, so the clear() that follows
        // never runs on null.
        if (mGroupModels == null) {
            mGroupModels = new ArrayList<>();
        }
        mGroupModels.clear();
        mFlowLayout.removeAllViews();
        // The default tile has no group set, and removeView relies on that to skip it.
        GroupItemView defaultView = new GroupItemView(getContext());
        defaultView.renderDefaultView();
        mFlowLayout.addView(defaultView);
    }

    public void addView(GroupModel groupModel) {
        // getIndex matches by id, so adding a group whose id is already shown does nothing, even
        // when it is a different object.
        if (getIndex(groupModel) == -1) {
            mGroupModels.add(groupModel);
            GroupItemView groupItemView = new GroupItemView(getContext());
            groupItemView.setGroupModel(groupModel);
            groupItemView.renderView();
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            groupItemView.setLayoutParams(params);
            // Inserting at position 0 keeps the add tile last. After adding g1 and then g2, the
            // children are g2, g1, add.
            mFlowLayout.addView(groupItemView, 0);
            requestLayout();
            invalidate();
        }
    }

    public void removeView(GroupModel groupModel) {
        int index = getIndex(groupModel);
        // The layout is scanned even when the group is not in the list, so a tile left over after
        // setGroupModels can still be removed.
        if (index != -1) {
            mGroupModels.remove(index);
        }
        int size = mFlowLayout.getChildCount();
        for (int i = 0; i < size; i++) {
            View view = mFlowLayout.getChildAt(i);
            if (view instanceof GroupItemView) {
                GroupItemView groupItemView = (GroupItemView) view;
                // the default "add" item carries no group
                if (groupItemView.getGroupModel() != null
                        && groupItemView.getGroupModel().getId() == groupModel.getId()) {
                    mFlowLayout.removeViewAt(i);
                    // Only the first matching tile is removed, and the loop ends before it can
                    // read past the shrunken child count.
                    break;
                }
            }
        }
        requestLayout();
        invalidate();
    }

    /**
     * Returns the position of the first group with the same id, or -1. The list order matches the
     * order of the group tiles.
     */
    public int getIndex(GroupModel groupModel) {
        int size = mGroupModels.size();
        int index = -1;
        for (int i = 0; i < size; i++) {
            GroupModel item = mGroupModels.get(i);
            if (item.getId() == groupModel.getId()) {
                index = i;
                break;
            }
        }
        return index;
    }

    public List<GroupModel> getGroupModels() {
        return mGroupModels;
    }

    public void setGroupModels(List<GroupModel> groupModels) {
        // Replaces only the list reference. The tiles already in the layout stay as they are, and
        // later getIndex checks run against this list.
        this.mGroupModels = groupModels;
    }
}
