/*
 * Shows the schedules that the presenter returns when getListSchedule is called with true, as a
 * divided list with an empty-state view, and lets the user create, edit or delete them.
 * setUpDagger injects the presenter and attaches this fragment as its view. Each onResume asks for
 * the list again, and the presenter answers through notifyDataSetChanged. Tapping a row opens
 * CreateScheduleActivity with that model, while the option callback opens a bottom sheet whose
 * remove entry goes through a confirmation dialog before removeSchedule is called. The loading and
 * error callbacks do nothing.
 */
package com.lorvedor.app.feature.schedule.view.schedule;

import android.content.Intent;
import android.os.Bundle;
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
import com.lorvedor.app.config.Common;
import com.lorvedor.app.feature.schedule.presenter.SchedulePresenter;
import com.lorvedor.app.feature.schedule.presenter.view.ScheduleView;
import com.lorvedor.app.feature.schedule.view.adapter.ScheduleAdapter;
import com.lorvedor.app.feature.schedule.view.create.CreateScheduleActivity;
import com.lorvedor.app.internal.di.component.TagComponent;
import com.lorvedor.app.model.schedule.ScheduleModel;
import com.lorvedor.app.utils.AnalyticsUtil;
import com.lorvedor.app.view.recyclerview.SimpleDividerItemDecoration;
import com.roxwin.magicsmspro.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ActiveScheduleFragment extends BaseFragment implements ScheduleView, ScheduleAdapter.Callback {

    /**
     * The argument bundle is empty, and nothing in this class reads from it.
     */
    public static ActiveScheduleFragment newInstance() {

        Bundle args = new Bundle();

        ActiveScheduleFragment fragment = new ActiveScheduleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.boxEmpty)
    View mEmptyView;

    /**
     * The adapter is created in initUI, so notifyDataSetChanged relies on initUI having run before
     * the presenter reports data.
     */
    ScheduleAdapter mAdapter;

    @Inject
    SchedulePresenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schedule;
    }

    @Override
    protected void setUpDagger() {

        // Injection must come before setView, because setView is called on the injected
        // mPresenter, which is still null until inject runs.
        getComponent(TagComponent.class).inject(this);
        mPresenter.setView(this);

    }

    @Override
    public void onResume() {
        super.onResume();

        // The list is requested again on every resume, including after returning from
        // CreateScheduleActivity. The true flag is what separates this list from
        // FinishScheduleFragment, which passes false.
        mPresenter.getListSchedule(true);

    }

    @Override
    protected void initUI() {
        super.initUI();

        // setHasFixedSize tells the RecyclerView that adapter content changes do not alter its own
        // size, so it can skip relaying itself out.
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ScheduleAdapter(getActivity(), this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getResources(), R.drawable.recycler_divider));

        // Logs one ACTIVE_SCHEDULE screen view each time initUI runs.
        AnalyticsUtil.getInstance(getActivity()).logEventViewScreen(Common.LogEvent.ACTIVE_SCHEDULE);

    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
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

        // A null list is treated as empty, so the adapter never receives null and the empty view
        // appears. For example, null becomes [], isEmpty() is true, and mEmptyView becomes
        // VISIBLE.
        if (scheduleModels == null) {
            scheduleModels = new ArrayList<>();
        }

        mAdapter.notifyDataSetChanged(scheduleModels);

        if (scheduleModels.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }

    }

    /**
     * The schedule is removed only from onClickYes, and onClickNo does nothing. Any refresh after
     * the removal is left to the presenter.
     */
    public void showConfirmDeleteSchedule(final ScheduleModel scheduleModel) {

        ConfirmDialog.newInstance(getActivity(), getString(R.string.scheduled_messages_popup_delete_message),
                null, null, false, new ConfirmDialog.Callback() {
                    @Override
                    public void onClickYes() {
                        mPresenter.removeSchedule(scheduleModel);
                    }

                    @Override
                    public void onClickNo() {

                    }
                }).show();
    }

    @OnClick(R.id.fabCreate)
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

    /**
     * A new bottom sheet is inflated on each call. Each entry dismisses it after acting, so the
     * sheet does not stay open behind the edit screen or the confirmation dialog.
     */
    private void showOptionDialog(ScheduleModel scheduleModel) {
        BottomSheetDialog tagOptionDialog = new BottomSheetDialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_group_option, null);

        view.findViewById(R.id.tv_edit).setOnClickListener(v -> {
            // Edit reuses the row-tap path, which opens CreateScheduleActivity with this model.
            onItemSelected(scheduleModel);
            tagOptionDialog.dismiss();
        });

        view.findViewById(R.id.tv_remove).setOnClickListener(v -> {
            // Remove does not delete directly. It hands off to the confirmation dialog and then
            // closes the sheet.
            showConfirmDeleteSchedule(scheduleModel);
            tagOptionDialog.dismiss();
        });

        tagOptionDialog.setContentView(view);

        if (!tagOptionDialog.isShowing()) {
            tagOptionDialog.show();
        }

    }
}
