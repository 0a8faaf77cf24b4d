/*
 * Container that rebuilds one ScheduleGroupItemView per group inside its boxGroup layout and
 * passes each row the shared selection callback.
 */
package com.lorvedor.app.feature.schedule.view.group;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.view.CustomView;
import com.roxwin.magicsmspro.R;

import java.util.List;

public class ScheduleGroupListView extends CustomView {
    @BindView(R.id.boxGroup)
    LinearLayout boxGroup;

    public ScheduleGroupListView(Context context) {
        super(context);
    }

    public ScheduleGroupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScheduleGroupListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_group;
    }

    public void buildView(List<GroupModel> groupModels, Callback callback) {
        // Clearing first means a repeated buildView replaces the rows instead of appending to
        // them, and an empty list leaves the box empty.
        boxGroup.removeAllViews();
        for (GroupModel groupModel : groupModels) {
            ScheduleGroupItemView itemView = new ScheduleGroupItemView(getContext());
            boxGroup.addView(itemView);
            itemView.renderView(groupModel, callback);
        }
        // Forces the box to re-measure and redraw after its children have changed.
        boxGroup.invalidate();
        boxGroup.requestLayout();
    }

    /**
     * Receives each row's checkbox change, along with the row's GroupModel and the new checked
     * state.
     */
    public interface Callback {
        void onItemSelected(GroupModel groupModel, boolean isSelected);
    }
}
