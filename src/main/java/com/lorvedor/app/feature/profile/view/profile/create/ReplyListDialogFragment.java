/*
 * Shows a dialog where the user picks a reply group from a list passed in through the fragment
 * arguments. The injected presenter receives those arguments in initData and drives the view back
 * through renderView and renderTitle. renderView adds one extra row with the sentinel id -1000 at
 * the end of the list. Tapping that row opens group creation, and tapping any other row posts a
 * SelectGroupEvent on the default EventBus. Either way the dialog is then dismissed. initData
 * depends on setUpDagger having already injected mPresenter and attached this view.
 */
package com.lorvedor.app.feature.profile.view.profile.create;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.app.base.dialog.BaseDialogFragment;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.feature.event.tag.SelectGroupEvent;
import com.lorvedor.app.feature.profile.presenter.ReplyPresenter;
import com.lorvedor.app.feature.profile.presenter.view.ReplyView;
import com.lorvedor.app.feature.profile.view.custom.ReplyListView;
import com.lorvedor.app.feature.profile.view.group.create.CreateGroupActivity;
import com.lorvedor.app.internal.di.component.TagComponent;
import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.utils.AnalyticsUtil;
import com.roxwin.magicsmspro.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ReplyListDialogFragment extends BaseDialogFragment implements ReplyView, ReplyListView.Callback {

    @Inject
    ReplyPresenter mPresenter;

    @BindView(R.id.replyView)
    ReplyListView mReplyListView;

    @BindView(R.id.tvTitle)
    TextView mTitleText;

    /**
     * The list is cast to Serializable to fit in the Bundle, so at runtime it must be a
     * serializable implementation such as ArrayList, or the cast throws.
     */
    public static ReplyListDialogFragment newInstance(int mode, List<GroupModel> data, GroupModel dataSelected) {
        ReplyListDialogFragment fragment = new ReplyListDialogFragment();
        Bundle args = new Bundle();
        args.putInt(Common.KeyExtra.REPLY_MODE, mode);
        args.putSerializable(Common.KeyExtra.GROUP_LIST_KEY, (Serializable) data);
        args.putSerializable(Common.KeyExtra.GROUP_KEY, dataSelected);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_reply_list;
    }

    @Override
    protected void setUpDagger() {
        super.setUpDagger();
        // Injection has to come before setView, because mPresenter is null until inject runs.
        getComponent(TagComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Hands over the Bundle built by newInstance, with its mode, group list and selected
        // group.
        mPresenter.getExtras(getArguments());
        AnalyticsUtil.getInstance(getActivity()).logEventViewScreen(Common.LogEvent.SELECT_REPLY_GROUP);
    }

    @Override
    public void renderView(List<GroupModel> data) {
        // A null list becomes an empty one, so the add-group row is still shown on its own.
        if (data == null) {
            data = new ArrayList<>();
        }
        // This row carries the sentinel id -1000 that onItemClick checks for. Because it is
        // appended, it is always the last row.
        GroupModel model = new GroupModel();
        model.setId(-1000L);
        model.setName(getString(R.string.generic_popup_label_add_group));
        data.add(model);
        mReplyListView.buildView(data, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String mess) {

    }

    @Override
    public void renderTitle(String title) {
        mTitleText.setText(title);
    }

    @OnClick(R.id.btnCancel)
    public void onCancelClick() {
        // If dismiss throws, the stack trace is printed and the dialog stays open instead of
        // crashing.
        try {
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btnOk)
    public void onOkClick() {
        try {
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(GroupModel model) {
        // The selection is recorded in the presenter before branching, so the add-group row is
        // recorded too.
        mPresenter.setSelected(model);
        if (model.getId() == -1000) {
            // click vào mục Create Group
            Intent intent = CreateGroupActivity.getCallingIntent(getActivity());
            startActivity(intent);
        } else {
            // Click vào mục cua user
            EventBus.getDefault().post(new SelectGroupEvent(model));
        }
        // Runs after both branches, so the dialog also closes when CreateGroupActivity is
        // launched.
        try {
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
