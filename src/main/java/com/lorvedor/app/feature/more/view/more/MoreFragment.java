/*
 * Shows the list of other apps in a RecyclerView with pull-to-refresh, an empty label and a
 * loading view. setUpDagger injects MorePresenter from the host activity's MoreComponent and
 * registers this fragment as the presenter's view. initDefaultData and each swipe ask the
 * presenter to load, and the presenter answers through renderMoreView, showLoading, hideLoading
 * and showError. Tapping a row logs an analytics event and opens the store listing for that row's
 * package name.
 */
package com.lorvedor.app.feature.more.view.more;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.feature.more.presenter.MorePresenter;
import com.lorvedor.app.feature.more.presenter.view.MoreView;
import com.lorvedor.app.feature.more.view.adapter.MoreAdapter;
import com.lorvedor.app.internal.di.component.MoreComponent;
import com.lorvedor.app.model.MoreModel;
import com.lorvedor.app.utils.AnalyticsUtil;
import com.roxwin.magicsmspro.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MoreFragment extends BaseFragment
        implements MoreView, MoreAdapter.Callback,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.viewSupportLoading)
    View mLoadingView;

    @BindView(R.id.tvEmpty)
    View mEmptyView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Inject
    MorePresenter mPresenter;

    /**
     * Created in initUI and used by renderMoreView, so the list UI must be set up before the
     * presenter delivers data.
     */
    MoreAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more;
    }

    @Override
    protected void setUpDagger() {
        // The host activity must implement HasComponent of MoreComponent, as MoreActivity does.
        // The view is set right after injection so the presenter can report the first load back to
        // this fragment.
        getComponent(MoreComponent.class).inject(this);
        mPresenter.setView(this);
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
    protected void initDefaultData() {
        super.initDefaultData();
        mPresenter.getMoreApp();
    }

    @Override
    protected void initUI() {
        super.initUI();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MoreAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onItemClick(MoreModel moreModel) {
        AnalyticsUtil.getInstance(getActivity()).logEventViewMoreApp(moreModel.getName());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + moreModel.getPackageName()));
        // NEW_TASK opens the store handler in its own task rather than on top of this screen's
        // task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void renderMoreView(List<MoreModel> moreModels) {
        // A null list is treated as empty: the empty label shows, and the adapter receives an
        // empty list rather than null.
        if (moreModels == null) {
            moreModels = new ArrayList<>();
        }

        if (moreModels.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }

        mAdapter.notifyDataSetChanged(moreModels);
    }

    @Override
    public void showLoading() {
        mLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mLoadingView.setVisibility(View.GONE);
        // Also stops the swipe spinner, so a pull-to-refresh ends on the same signal as the first
        // load.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showError(String message) {
        // The presenter can answer after the fragment is detached, and getString needs an attached
        // context, so the message is dropped in that case.
        if (isAdded()) {
            showMessage(getString(R.string.error_title), message);
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.getMoreApp();
    }
}
