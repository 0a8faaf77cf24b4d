/*
 * Shows the tags matching a keyword in a list. newInstance stores the keyword in the arguments,
 * and initDefaultData reads it back, retitles the toolbar when hosted by ListTagActivity and asks
 * the injected SearchPresenter to search. The presenter answers through the TagListView methods,
 * which toggle the progress bar, show errors, and render the results or an empty view. Tapping a
 * row opens the tag screen, and the option button opens a bottom sheet to edit the tag or delete
 * it after confirmation. setUpDagger injects mPresenter and registers this fragment as its view,
 * so it must run before the presenter is used.
 */
package com.lorvedor.app.feature.profile.view.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.base.dialog.ConfirmDialog;
import com.lorvedor.app.base.dialog.MessageDialog;
import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.feature.profile.presenter.SearchPresenter;
import com.lorvedor.app.feature.profile.presenter.view.TagListView;
import com.lorvedor.app.feature.profile.view.adapter.TagAdapter;
import com.lorvedor.app.feature.profile.view.profile.create.CreateTagActivity;
import com.lorvedor.app.feature.profile.view.profile.list.ListTagActivity;
import com.lorvedor.app.internal.di.component.TagComponent;
import com.lorvedor.app.model.tag.TagModel;
import com.lorvedor.app.view.recyclerview.SimpleDividerItemDecoration;
import com.roxwin.magicsmspro.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchResultFragment extends BaseFragment implements TagListView, TagAdapter.Callback {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Inject
    SearchPresenter mPresenter;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.empty_view)
    View mEmptyView;

    /**
     * mAdapter is only assigned in initUI, so renderTagList relies on initUI having run first.
     */
    TagAdapter mAdapter;

    String mKeyword;

    /**
     * The keyword travels in the fragment's arguments, so it survives when the system recreates
     * the fragment.
     */
    public static SearchResultFragment newInstance(String keyword) {
        SearchResultFragment fragment = new SearchResultFragment();

        Bundle extras = new Bundle();
        extras.putString(Common.KeyExtra.SEARCH_KEY, keyword);
        fragment.setArguments(extras);

        return fragment;
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        mKeyword = getArguments().getString(Common.KeyExtra.SEARCH_KEY);

        // Only ListTagActivity gets its toolbar changed for the result. Other hosts, such as
        // SearchTagActivity, keep the title they set themselves.
        if(getActivity() instanceof ListTagActivity) {
            ((ListTagActivity) getActivity()).setUpToolBarForSearchResult(mKeyword);
        }
        // The search starts once the keyword is known, and results arrive later through
        // renderTagList.
        mPresenter.searchTag(mKeyword);
    }

    @Override
    protected void initUI() {
        super.initUI();

        // Set up RecyclerView
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new TagAdapter(getActivity(), this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(
                new SimpleDividerItemDecoration(getResources(), R.drawable.recycler_divider));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_result;
    }

    @Override
    protected void setUpDagger() {
        // Setup dagger
        getComponent(TagComponent.class).inject(this);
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

    // region View Interface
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
        MessageDialog.newInstance(getActivity(), message, null, false, null).show();
    }

    @Override
    public void renderTagList(List<TagModel> tagModels) {
        // A null list is treated like an empty one: the empty view appears and the adapter
        // receives an empty list instead of null.
        if (tagModels == null)
            tagModels = new ArrayList<>();

        if (tagModels.isEmpty())
            showHideEmptyView(true);
        else
            showHideEmptyView(false);

        mAdapter.notifyDataSetChanged(tagModels);
    }

    @Override
    public void showCreateTagView() {
        // No tag is passed here, unlike openTagScreen, which passes the selected tag.
        Intent intent = CreateTagActivity.getCallingIntent(getActivity());
        startActivity(intent);
    }

    public void showHideEmptyView(boolean isShow) {
        mEmptyView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
    // endregion

    // region confirm delete profile
    public void showConfirmDeleteTag(final TagModel tagModel) {
        // The tag is removed only through onClickYes; choosing No leaves it untouched.
        ConfirmDialog.newInstance(
                getActivity(),
                getString(R.string.dnd_label_delete_profile),
                null,
                null,
                false,
                new ConfirmDialog.Callback() {
                    @Override
                    public void onClickYes() {
                        mPresenter.removeTag(tagModel);
                    }

                    @Override
                    public void onClickNo() {
                        // do nothing..
                    }
                })
                .show();
    }
    // endregion

    @Override
    public void showVehicleMode(boolean checked) {

    }

    // region TagAdapter Interface
    @Override
    public void onOptionSelected(TagModel tag) {
        showOptionDialog(tag);
    }

    @Override
    public void onItemSelected(TagModel tag) {
        openTagScreen(tag);
    }

    @Override
    public void onCheckedChangeListener(TagModel tag) {
        // Each toggle goes straight to the presenter without confirmation.
        mPresenter.updateTag(tag);
    }
    // endregion

    // region Private Method

    private void showOptionDialog(final TagModel tagModel) {
        // A new sheet with its own inflated view is built for each call. Each option acts first
        // and then dismisses the sheet.
        final BottomSheetDialog tagOptionDialog = new BottomSheetDialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_tag_option, null);

        view.findViewById(R.id.tv_edit).setOnClickListener(v -> {
            openTagScreen(tagModel);
            tagOptionDialog.dismiss();
        });

        view.findViewById(R.id.tv_remove).setOnClickListener(v -> {
            showConfirmDeleteTag(tagModel);
            tagOptionDialog.dismiss();
        });

        tagOptionDialog.setContentView(view);
        if (!tagOptionDialog.isShowing())
            tagOptionDialog.show();
    }

    private void openTagScreen(TagModel tagModel) {
        // The intent carries the selected tag, unlike the one built in showCreateTagView.
        Intent intent = CreateTagActivity.getCallingIntent(getActivity(), tagModel);
        startActivity(intent);
        // The results are closed after starting the edit screen (Back: SearchTagActivity finishes,
        // ListTagActivity shows its list again), so returning from it does not land on them.
        getActivity().onBackPressed();
    }
    // endregion
}
