/*
 * Shows a list of schedules, reloads it from SchedulePresenter on every resume, and reacts to taps
 * by opening the schedule editor or an options sheet. setUpDagger injects the presenter from the
 * host's TagComponent and registers the fragment as its view. The presenter reports back through
 * notifyDataSetChanged, which feeds the adapter and toggles the empty box. Removing takes two
 * steps: the options sheet, then a confirmation dialog whose yes button asks the presenter to
 * delete. The add button and the edit option both start CreateScheduleActivity, the latter with
 * the chosen model.
 */
package com.lorvedor.app.feature.schedule.view.schedule;

import android.content.Intent;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.base.dialog.ConfirmDialog;
import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.feature.schedule.presenter.SchedulePresenter;
import com.lorvedor.app.feature.schedule.presenter.view.ScheduleView;
import com.lorvedor.app.feature.schedule.view.adapter.ScheduleAdapter;
import com.lorvedor.app.feature.schedule.view.create.CreateScheduleActivity;
import com.lorvedor.app.internal.di.component.TagComponent;
import com.lorvedor.app.model.schedule.ScheduleModel;
import com.lorvedor.app.view.recyclerview.SimpleDividerItemDecoration;
import com.roxwin.magicsmspro.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ScheduleFragment extends BaseFragment implements ScheduleView, ScheduleAdapter.Callback {
    @Inject
    SchedulePresenter mPresenter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.boxEmpty)
    View mEmptyView;
    ScheduleAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schedule;
    }

    @Override
    protected void setUpDagger() {
        // The host activity must supply a TagComponent. setView comes after injection because
        // mPresenter is null before it.
        getComponent(TagComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because the list reloads here, a schedule created or edited in CreateScheduleActivity
        // shows up once the user returns to this screen.
        mPresenter.getListSchedule(true);
    }

    @Override
    protected void initUI() {
        super.initUI();
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ScheduleAdapter(getActivity(), this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(
                new SimpleDividerItemDecoration(getResources(),
                        R.drawable.recycler_divider));
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // Returning false keeps this fragment off the event bus, so it receives no bus events; its
        // edits start the editor directly in onItemSelected.
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @OnClick(R.id.create_tag_btn)
    public void onAddClick() {
        Intent intent = CreateScheduleActivity.getCallingIntent(getActivity());
        startActivity(intent);
    }

    @Override
    public void onOptionSelected(ScheduleModel scheduleModel) {
        showOptionDialog(scheduleModel);
    }

    @Override
    public void onItemSelected(ScheduleModel scheduleModel) {
        Intent intent = CreateScheduleActivity.getCallingIntent(getActivity(), scheduleModel);
        startActivity(intent);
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
    public void notifyDataSetChanged(List<ScheduleModel> scheduleModels) {
        // A null list is treated as empty, so the adapter always gets a list. For example, null or
        // an empty list shows mEmptyView, while a list of three schedules hides it.
        if (scheduleModels == null) {
            scheduleModels = new ArrayList<>();
        }
        // mAdapter is created in initUI, so this must not run before initUI.
        mAdapter.notifyDataSetChanged(scheduleModels);
        if (scheduleModels.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    public void showConfirmDeleteSchedule(ScheduleModel scheduleModel) {
        ConfirmDialog.newInstance(getActivity(), getString(R.string.scheduled_message_label_delete), null, null, false, new ConfirmDialog.Callback() {
            @Override
            public void onClickYes() {
                // Only the yes path deletes; choosing no sends nothing to the presenter.
                mPresenter.removeSchedule(scheduleModel);
            }

            @Override
            public void onClickNo() {

            }
        }).show();
    }

    private void showOptionDialog(ScheduleModel scheduleModel) {
        BottomSheetDialog tagOptionDialog = new BottomSheetDialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_group_option, null);
        // Each option runs its action before dismissing the sheet. The remove option opens the
        // confirmation dialog rather than deleting at once.
        view.findViewById(R.id.tv_edit).setOnClickListener(v -> {
            onItemSelected(scheduleModel);
            tagOptionDialog.dismiss();
        });
        view.findViewById(R.id.tv_remove).setOnClickListener(v -> {
            showConfirmDeleteSchedule(scheduleModel);
            tagOptionDialog.dismiss();
        });
        tagOptionDialog.setContentView(view);
        if (!tagOptionDialog.isShowing()) {
            tagOptionDialog.show();
        }
    }

}
