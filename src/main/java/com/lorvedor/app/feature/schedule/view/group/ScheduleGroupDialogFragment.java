/*
 * Dialog that lists groups with checkboxes and reports the chosen set through the event bus.
 * Dagger injects the presenter in setUpDagger and registers this fragment as its view. initData
 * then hands the presenter the arguments bundle built by newInstance, and renderTitle and
 * renderView draw what the presenter supplies. Checkbox changes flip the flag on each GroupModel
 * in place, and OK posts the presenter's selection before dismissing. Add Group dismisses the
 * dialog and opens the group-creation screen.
 */
package com.lorvedor.app.feature.schedule.view.group;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.app.base.dialog.BaseDialogFragment;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.feature.event.schedule.SelectScheduleGroupEvent;
import com.lorvedor.app.feature.profile.view.group.create.CreateGroupActivity;
import com.lorvedor.app.feature.schedule.presenter.PickGroupPresenter;
import com.lorvedor.app.feature.schedule.presenter.view.PickGroupView;
import com.lorvedor.app.internal.di.component.TagComponent;
import com.lorvedor.app.model.group.GroupModel;
import com.roxwin.magicsmspro.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ScheduleGroupDialogFragment extends BaseDialogFragment implements PickGroupView, ScheduleGroupListView.Callback {
    @BindView(R.id.tvTitle)
    TextView mTitleText;
    @BindView(R.id.groupView)
    ScheduleGroupListView mGroupListView;
    @BindView(R.id.boxEmpty)
    View mEmptyView;

    @Inject
    PickGroupPresenter mPresenter;

    /**
     * Both lists go into the arguments bundle as Serializable, so callers must pass a Serializable
     * list implementation such as ArrayList, or the cast throws ClassCastException.
     */
    public static ScheduleGroupDialogFragment newInstance(List<GroupModel> groupModels, List<GroupModel> groupSelected) {
        ScheduleGroupDialogFragment fragment = new ScheduleGroupDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable(Common.KeyExtra.GROUP_LIST_KEY, (Serializable) groupModels);
        bundle.putSerializable(Common.KeyExtra.GROUP_KEY, (Serializable) groupSelected);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_schedule_group;
    }

    @Override
    protected void setUpDagger() {
        super.setUpDagger();
        // Injection must come before setView, since mPresenter is null until this line.
        getComponent(TagComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getExtras(getArguments());
    }

    @Override
    public void renderView(List<GroupModel> data) {
        // A null list is treated as empty, so the list view is still cleared and the empty box is
        // shown.
        if (data == null) {
            data = new ArrayList<>();
        }

        mGroupListView.buildView(data, this);

        if (data.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void renderTitle(String title) {
        mTitleText.setText(title);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void onItemSelected(GroupModel groupModel, boolean isSelected) {
        // Selection lives on the GroupModel instances themselves: each checkbox change flips the
        // model's checked flag.
        groupModel.toggle();
    }

    @OnClick(R.id.btnCancel)
    public void onCancelClick() {
        try {
            // dismiss can throw IllegalStateException once the host has saved its state; here the
            // error is only logged.
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btnOk)
    public void onOkClick() {
        SelectScheduleGroupEvent event = new SelectScheduleGroupEvent();
        // The event is posted before dismissing, so subscribers receive the selection even if
        // dismiss throws.
        event.setSelected(mPresenter.getSelected());
        EventBus.getDefault().post(event);

        try {
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.cbAddGroup)
    public void onAddGroupClick() {
        try {
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent = CreateGroupActivity.getCallingIntent(getActivity());
        FragmentActivity activity = getActivity();
        // getActivity returns null once the fragment is detached, and in that case no screen is
        // started.
        if (activity != null) {
            activity.startActivityForResult(intent, 156);
        }

    }
}
