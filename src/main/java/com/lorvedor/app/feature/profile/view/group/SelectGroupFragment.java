/*
 * Shows the groups in a selectable list and returns the chosen ones to the calling activity.
 * Injection goes through the TagComponent of the host activity, and the fragment then sets itself
 * as the presenter's view. Each onStart asks the presenter for the list, and the presenter answers
 * through the loading, error and notifyDataSetChanged callbacks. Selection state lives in
 * SelectGroupAdapter. When the activity posts ADD_GROUP, onEvent reads the adapter's selection,
 * puts it in the result intent with RESULT_OK and finishes the activity.
 */
package com.lorvedor.app.feature.profile.view.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.base.dialog.MessageDialog;
import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.feature.event.tag.TagEvent;
import com.lorvedor.app.feature.profile.presenter.ListGroupPresenter;
import com.lorvedor.app.feature.profile.presenter.view.ListGroupView;
import com.lorvedor.app.feature.profile.view.adapter.SelectGroupAdapter;
import com.lorvedor.app.internal.di.component.TagComponent;
import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.utils.AnalyticsUtil;
import com.lorvedor.app.view.recyclerview.SimpleDividerItemDecoration;
import com.roxwin.magicsmspro.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class SelectGroupFragment extends BaseFragment implements ListGroupView, SelectGroupAdapter.Callback {

    @Inject
    ListGroupPresenter mPresenter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.empty_view)
    View mEmptyView;

    /**
     * Created in initUI. notifyDataSetChanged and onEvent both use it, so both rely on initUI
     * having run first.
     */
    SelectGroupAdapter mAdapter;

    @Override
    protected void initUI() {
        super.initUI();
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new SelectGroupAdapter(getActivity(), this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getResources(), R.drawable.recycler_divider));
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        AnalyticsUtil.getInstance(getActivity()).logEventViewScreen(Common.LogEvent.SELECT_GROUP);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so the list is fetched again each time the
        // fragment returns from being stopped.
        mPresenter.getListGroup();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_group;
    }

    @Override
    protected void setUpDagger() {
        getComponent(TagComponent.class).inject(this);
        // The view is set right after injection, so the presenter has its view before onStart
        // calls getListGroup.
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // Opts into the base fragment's EventBus handling, which the ADD_GROUP subscriber below
        // depends on.
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError(String errorMsg) {
        MessageDialog.newInstance(getActivity(), errorMsg, null, false, null)
                .show();
    }

    @Override
    public void notifyDataSetChanged(List<GroupModel> groupList) {
        // A null list is treated as empty. The empty view then shows, and the adapter receives an
        // empty list rather than null.
        if (groupList == null) {
            groupList = new ArrayList<>();
        }
        if (groupList.isEmpty()) {
            showHideEmptyView(true);
        } else {
            showHideEmptyView(false);
        }
        mAdapter.notifyDataSetChanged(groupList);
    }

    public void showHideEmptyView(boolean isVisible) {
        mEmptyView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Subscribe
    public void onEvent(TagEvent event) {
        if (TagEvent.ADD_GROUP == event) {
            // return the selected groups to the caller
            Bundle data = new Bundle();
            // The caller reads the selection back from the result extras under GROUP_LIST_KEY. The
            // cast requires the list object returned by the adapter to be Serializable.
            data.putSerializable(Common.KeyExtra.GROUP_LIST_KEY, (Serializable) mAdapter.getGroupSelected());

            Intent intent = new Intent();
            intent.putExtras(data);

            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    @Override
    public void showCreateGroupView() {
    }
}
