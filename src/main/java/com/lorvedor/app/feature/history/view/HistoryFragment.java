/*
 * Fragment that shows the history list in a RecyclerView, or an empty view with labels that depend
 * on whether the remove-ads purchase is owned. setUpDagger injects the presenter from the
 * activity's TagComponent and attaches this fragment as its view. initUI builds the list and
 * adapter. initDefaultData then either loads history through the presenter for buyers or renders
 * an empty list for everyone else. Results come back through renderHistoryView, and tapping the
 * empty view opens a dialog whose positive button starts the purchase flow.
 */
package com.lorvedor.app.feature.history.view;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.feature.history.presenter.HistoryPresenter;
import com.lorvedor.app.feature.history.presenter.view.HistoryView;
import com.lorvedor.app.internal.di.component.TagComponent;
import com.lorvedor.app.model.history.HistoryModel;
import com.lorvedor.app.utils.AnalyticsUtil;
import com.lorvedor.app.utils.purchase.IabUtil;
import com.lorvedor.app.view.recyclerview.SimpleDividerItemDecoration;
import com.roxwin.magicsmspro.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HistoryFragment extends BaseFragment implements HistoryView {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.empty_view)
    View emptyView;

    @BindView(R.id.tvLabel)
    TextView tvLabel;

    @BindView(R.id.tvLabel1)
    TextView tvLabel1;

    /**
     * Null until setUpDagger runs; getPresenter returns it so the base fragment can use it.
     */
    @Inject
    HistoryPresenter mPresenter;
    HistoryAdapter mAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history;
    }


    @Override
    protected void setUpDagger() {
        getComponent(TagComponent.class).inject(this);
        // Attaching the view here is what allows the presenter's subscriber callbacks to reach
        // renderHistoryView.
        mPresenter.setView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so the labels reflect a purchase made while the screen was in the
        // background. Buyers see the no-messages text and a disabled empty view, while others see
        // the pro-required text.
        if (getBaseActivity().isRemoveAdPurchased()) {
            tvLabel.setText(getString(R.string.history_label_no_messages_title));
            tvLabel1.setText(getString(R.string.history_label_no_messages_text));
            emptyView.setEnabled(false);
        } else {
            tvLabel.setText(getString(R.string.pro_version_label_required));
            tvLabel1.setText(getString(R.string.pro_version_label_required_detail));
        }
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
    protected void initUI() {
        super.initUI();
        // Tells RecyclerView that content changes do not resize the view, so it can skip layout
        // passes.
        mRecyclerView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        // Must exist before initDefaultData, because renderHistoryView calls notifyDataSetChanged
        // on it.
        mAdapter = new HistoryAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getResources(), R.drawable.recycler_divider));
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        // Non-buyers never start a load: a null list is rendered directly, which shows the empty
        // view. Buyers get an asynchronous load, and the screen view is logged only on that path.
        boolean isPro = IabUtil.getInstance(getContext()).isRemoveAdPurchased();
        if (!isPro) {
            renderHistoryView(null);
        } else {
            mPresenter.loadHistory();
            AnalyticsUtil.getInstance(getActivity()).logEventViewScreen(Common.LogEvent.HISTORY);
        }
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
    public void renderHistoryView(List<HistoryModel> historyModels) {
        // Normalising null lets both paths share the same logic. For example, null becomes an
        // empty list, the empty view turns VISIBLE and the adapter receives zero items.
        if (historyModels == null) {
            historyModels = new ArrayList<>();
        }

        if (historyModels.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged(historyModels);
    }

    @OnClick(R.id.empty_view)
    public void onEmptyViewClick() {
        if (getBaseActivity().isRemoveAdPurchased()) {

        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Set other dialog properties
        builder.setTitle(getString(R.string.pro_features_txt));

        // Inflated with a null root because the dialog supplies its own parent.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_pro_version, null);
        builder.setView(view);
        // Add the buttons
        builder.setPositiveButton(R.string.menu_label_pro, (dialog, which) -> {
            dialog.dismiss();
            getBaseActivity().purchaseAd();
        });
        builder.setNegativeButton(R.string.pro_version_label_later, (dialog, which) -> {
            dialog.dismiss();
        });

        // Create the AlertDialog
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
