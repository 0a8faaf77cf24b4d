/*
 * Flow of chips for the groups chosen on the schedule screen. mGroupModels and the flow layout's
 * children are changed together by addView and removeAllViews. addView skips any group whose id is
 * already present.
 */
package com.lorvedor.app.feature.schedule.view.group;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;

import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.view.CustomView;
import com.lorvedor.app.view.flowlayout.FlowLayout;
import com.roxwin.magicsmspro.R;

import java.util.ArrayList;
import java.util.List;

public class SelectGroupView extends CustomView {

    @BindView(R.id.flow_layout)
    FlowLayout mFlowLayout;

    /**
     * Mirrors the chips shown; getGroupModels returns this same list, not a copy.
     */
    List<GroupModel> mGroupModels = new ArrayList<>();

    public SelectGroupView(Context context) {
        super(context);
    }

    public SelectGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_select_group;
    }

    @Override
    protected void initUI() {
        super.initUI();

        // Guards against a null list, which setGroupModels can install.
        if (mGroupModels == null) {
            mGroupModels = new ArrayList<>();
        }
        mGroupModels.clear();
        mFlowLayout.removeAllViews();
    }

    /**
     * Clears only the chips inside the flow layout, not this view's own children, so the flow
     * layout itself stays attached.
     */
    @Override
    public void removeAllViews() {
        mGroupModels.clear();
        mFlowLayout.removeAllViews();
    }

    public void addView(GroupModel groupModel) {
        // Adding a group whose id is already present does nothing.
        if (getIndex(groupModel) == -1) {
            mGroupModels.add(groupModel);

            SelectGroupItemView itemView = new SelectGroupItemView(getContext());
            itemView.setGroupModel(groupModel);
            itemView.renderView();
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(params);
            // Index 0 puts the newest chip first.
            mFlowLayout.addView(itemView, 0);

            requestLayout();
            invalidate();
        }
    }

    public int getIndex(GroupModel groupModel) {
        int index = -1;
        // Linear search comparing getId values; returns the index of the first match, or -1.
        for (int i = 0, size = mGroupModels.size(); i < size; i++) {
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

    /**
     * Replaces the list without touching the flow layout, so the existing chips stay until the
     * next addView or removeAllViews.
     */
    public void setGroupModels(List<GroupModel> mGroupModels) {
        this.mGroupModels = mGroupModels;
    }

}
