/*
 * Lists contacts for selection and returns the chosen ones to the caller. setUpDagger injects the
 * presenter from the host's TagComponent and registers this fragment as its view. initUI builds
 * the RecyclerView around a ContactAdapter that reports taps back here. initDefaultData asks the
 * presenter to load contacts. The ContactView callbacks update the list, the empty view and the
 * progress bar. When TagEvent.ADD_CONTACT arrives, the presenter's selected contacts go into the
 * result intent and the host activity finishes.
 */
package com.lorvedor.app.feature.profile.view.contact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.feature.event.tag.TagEvent;
import com.lorvedor.app.feature.profile.presenter.ContactPresenter;
import com.lorvedor.app.feature.profile.presenter.view.ContactView;
import com.lorvedor.app.feature.profile.view.adapter.ContactAdapter;
import com.lorvedor.app.internal.di.component.TagComponent;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.utils.AnalyticsUtil;
import com.lorvedor.app.view.recyclerview.SimpleDividerItemDecoration;
import com.roxwin.magicsmspro.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class SelectContactFragment extends BaseFragment implements ContactView, ContactAdapter.Callback {
    /**
     * Created in initUI. notifyDataSetChanged and onItemSelected dereference it, so they need
     * initUI to have run first.
     */
    ContactAdapter mAdapter;

    @Inject
    ContactPresenter mPresenter;
    @BindView(R.id.empty_view)
    View mEmptyView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        mPresenter.loadContact();
        AnalyticsUtil.getInstance(getActivity()).logEventViewScreen(Common.LogEvent.SELECT_CONTACT);
    }

    @Override
    protected void initUI() {
        super.initUI();
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ContactAdapter(getActivity(), this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getResources(), R.drawable.recycler_divider));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact;
    }

    @Override
    protected void setUpDagger() {
        // Asks for a TagComponent, which SelectContactActivity supplies through HasComponent. The
        // presenter is wired to this view only after injection has set it.
        getComponent(TagComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // Opts in to EventBus; onEvent needs this to receive TagEvent posts.
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void notifyDataSetChanged(List<ContactModel> contactModels) {
        // A null list is handled as an empty one, so the empty view shows and the adapter never
        // receives null.
        if (contactModels == null) contactModels = new ArrayList<>();
        showHideEmptyView(contactModels.isEmpty());
        mAdapter.notifyDataSetChanged(contactModels);
    }

    public void showHideEmptyView(boolean isShow){
        mEmptyView.setVisibility(isShow ? View.VISIBLE : View.GONE);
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
    public void showError(String message) {

    }

    /**
     * Selection state lives on the ContactModel itself. toggle flips it, and a full adapter
     * refresh redraws the rows rather than updating only one.
     */
    @Override
    public void onItemSelected(ContactModel contact) {
        contact.toggle();
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onEvent(TagEvent event) {
        // Other TagEvent values, such as SELECT_CONTACT posted by GroupItemContactView, fall
        // through and are ignored here.
        if (TagEvent.ADD_CONTACT == event) {
            Bundle extras = new Bundle();
            // The cast throws ClassCastException if the returned list's class does not implement
            // Serializable.
            extras.putSerializable(Common.KeyExtra.CONTACT_LIST_KEY,
                    (Serializable) mPresenter.getContactSelected());
            Intent intent = new Intent();
            intent.putExtras(extras);
            // The result is set before finish so that the starting screen receives RESULT_OK
            // together with the CONTACT_LIST_KEY extra.
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }
}
