package com.lorvedor.app.feature.profile.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lorvedor.app.model.group.GroupModel;

import java.util.List;

/**
 * A vertical list with one ReplyItemView per group. A row click goes to the Callback given to
 * buildView.
 */
public class ReplyListView extends LinearLayout {

    public ReplyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Rebuilds the rows on each call, in list order. groupModels must not be null.
     */
    public void buildView(List<GroupModel> groupModels, Callback callback) {
        removeAllViews();
        for (GroupModel groupModel : groupModels) {
            ReplyItemView itemView = new ReplyItemView(getContext());
            addView(itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            itemView.renderView(groupModel, callback);
        }
    }

    public interface Callback {
        void onItemClick(GroupModel model);
    }
}
