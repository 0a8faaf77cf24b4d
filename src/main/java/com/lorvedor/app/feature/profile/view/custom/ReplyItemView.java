/*
 * Shows one group as a radio button that displays its name and checked state, and reports clicks
 * through a ReplyListView.Callback. renderView stores the group and callback that onClick later
 * uses, so it must run before any click.
 */
package com.lorvedor.app.feature.profile.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.view.CustomView;
import com.roxwin.magicsmspro.R;

public class ReplyItemView extends CustomView {

    @BindView(R.id.rbGroup)
    RadioButton mRbGroup;
    ReplyListView.Callback mCallback;
    GroupModel mGroupModel;


    public ReplyItemView(Context context) {
        super(context);
    }

    public ReplyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReplyItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_reply_item;
    }

    public void renderView(GroupModel groupModel, ReplyListView.Callback callback) {
        this.mCallback = callback;
        this.mGroupModel = groupModel;
        mRbGroup.setText(groupModel.getName());
        // Copies the model's checked flag once. The item never writes a toggled state back to the
        // model.
        mRbGroup.setChecked(groupModel.isChecked());
    }

    @OnClick(R.id.rbGroup)
    public void onClick() {
        // Hands the stored group to the callback, which is responsible for any change to the
        // checked state.
        mCallback.onItemClick(mGroupModel);
    }
}
