/*
 * Shows the user's groups in a RecyclerView and passes user actions to ListGroupPresenter, which
 * reports back through the ListGroupView methods. The list is reloaded on every resume, so
 * returning from the create or edit screen shows fresh data. Tapping a row, or choosing Edit in
 * the bottom sheet, posts EditGroupEvent for the host activity to open the editor. Remove asks for
 * confirmation before the presenter deletes the group. Adding a group, from the button here or
 * from TagEvent.CREATE_GROUP on the bus, goes through mPresenter.createGroup, and
 * showCreateGroupView starts the create screen.
 */
package com.lorvedor.app.feature.profile.view.group.list;

import android.content.Intent;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.base.dialog.MessageDialog;
import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.feature.event.tag.EditGroupEvent;
import com.lorvedor.app.feature.event.tag.TagEvent;
import com.lorvedor.app.feature.profile.presenter.ListGroupPresenter;
import com.lorvedor.app.feature.profile.presenter.view.ListGroupView;
import com.lorvedor.app.feature.profile.view.adapter.GroupAdapter;
import com.lorvedor.app.feature.profile.view.group.create.CreateGroupActivity;
import com.lorvedor.app.internal.di.component.TagComponent;
import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.view.recyclerview.SimpleDividerItemDecoration;
import com.roxwin.magicsmspro.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ListGroupFragment extends BaseFragment implements ListGroupView, GroupAdapter.Callback {

    @Inject
    ListGroupPresenter mPresenter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Created in initUI rather than injected or bound, so it stays null until the views are set
     * up.
     */
    GroupAdapter mAdapter;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.empty_view)
    View mEmptyView;

    @Override
    protected void initUI() {
        super.initUI();
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip a
        // full relayout on updates.
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        // The fragment itself is passed as the GroupAdapter.Callback, so row taps reach
        // onItemSelected and onOptionSelected.
        mAdapter = new GroupAdapter(getActivity(), this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getResources(), R.drawable.recycler_divider));
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here, rather than once at setup, keeps the list current after the create or
        // edit activity finishes.
        mPresenter.getListGroup();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_list;
    }

    @Override
    protected void setUpDagger() {
        getComponent(TagComponent.class).inject(this);
        // setView must follow inject, because mPresenter is null until the component fills it.
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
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
    public void showError(String message) {
        MessageDialog.newInstance(getActivity(), message, null, false, null).show();
    }

    @OnClick(R.id.fab_add)
    public void onClickAddGroup() {
        mPresenter.createGroup();
    }

    @Override
    public void notifyDataSetChanged(List<GroupModel> groupModels) {
        // A null list is treated as empty, so the adapter never receives null. For example, null
        // becomes an empty ArrayList, isEmpty is true, and the empty view is shown.
        if (groupModels == null) {
            groupModels = new ArrayList<>();
        }

        if (groupModels.isEmpty()) {
            showHideEmptyView(true);
        } else {
            showHideEmptyView(false);
        }

        mAdapter.notifyDataSetChanged(groupModels);
    }

    @Override
    public void showCreateGroupView() {
        Intent intent = CreateGroupActivity.getCallingIntent(getActivity());
        startActivity(intent);
    }

    public void showHideEmptyView(boolean isShow) {
        mEmptyView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void showConfirmDeleteGroup(GroupModel groupModel) {
        // Only the positive button calls removeGroup, and both buttons dismiss the dialog.
        showConfirm(getString(R.string.alert_confirm_title),
                getString(R.string.delete_group_ms),
                (dialog, which) -> {
                    dialog.dismiss();
                    mPresenter.removeGroup(groupModel);
                },
                (dialog, which) -> {
                    dialog.dismiss();
                });
    }

    @Override
    public void onOptionSelected(GroupModel groupModel) {
        showOptionDialog(groupModel);
    }

    @Override
    public void onItemSelected(GroupModel groupModel) {
        // The host activity, not this fragment, handles EditGroupEvent and opens the editor with
        // this group.
        EventBus.getDefault().post(new EditGroupEvent(groupModel));
    }

    private void showOptionDialog(GroupModel groupModel) {
        final BottomSheetDialog tagOptionDialog = new BottomSheetDialog(getActivity());
        // Inflated with a null parent because setContentView attaches the view to the bottom
        // sheet.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_group_option, null);
        view.findViewById(R.id.tv_edit).setOnClickListener(v -> {
            EventBus.getDefault().post(new EditGroupEvent(groupModel));
            tagOptionDialog.dismiss();
        });
        view.findViewById(R.id.tv_remove).setOnClickListener(v -> {
            // Remove does not delete directly; it goes through the confirmation dialog first.
            showConfirmDeleteGroup(groupModel);
            tagOptionDialog.dismiss();
        });
        tagOptionDialog.setContentView(view);
        if (!tagOptionDialog.isShowing()) {
            tagOptionDialog.show();
        }
    }

    @Subscribe
    public void onEvent(TagEvent event) {
        // Other TagEvent values are ignored, and this value is posted by the host activity's add
        // button.
        if (TagEvent.CREATE_GROUP == event) {
            mPresenter.createGroup();
        }
    }

}
