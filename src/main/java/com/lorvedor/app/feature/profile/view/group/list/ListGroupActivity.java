/*
 * Hosts the group list screen: it builds the TagComponent that the list fragment reaches through
 * HasComponent, adds that fragment on first creation, and turns event-bus traffic into navigation.
 * The toolbar add button posts TagEvent.CREATE_GROUP rather than acting directly, and the list
 * fragment reacts to that event by asking its presenter to create a group. An EditGroupEvent
 * posted by the fragment is handled here and opens the create screen with the chosen group.
 */
package com.lorvedor.app.feature.profile.view.group.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import butterknife.OnClick;

import com.lorvedor.app.base.activity.BaseActivity;
import com.lorvedor.app.feature.event.tag.EditGroupEvent;
import com.lorvedor.app.feature.event.tag.TagEvent;
import com.lorvedor.app.feature.profile.view.group.create.CreateGroupActivity;
import com.lorvedor.app.internal.di.HasComponent;
import com.lorvedor.app.internal.di.component.DaggerTagComponent;
import com.lorvedor.app.internal.di.component.TagComponent;
import com.roxwin.magicsmspro.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ListGroupActivity extends BaseActivity implements HasComponent<TagComponent> {

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ListGroupActivity.class);
    }

    /**
     * Null until injectInjector builds it, so getComponent returns null before then.
     */
    TagComponent mComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getString(R.string.groups_title));
        // After recreation the restored fragment is already in the container.
        if (savedInstanceState == null) {
            showListGroupFragment();
        }
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_list_group_tool_bar;
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // The component is stored in the field before inject runs because getComponent reads this
        // field.
        mComponent = DaggerTagComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        getComponent().inject(this);
    }

    @Override
    public TagComponent getComponent() {
        return mComponent;
    }

    @Override
    protected boolean isSetupIab() {
        return true;
    }

    @Subscribe
    public void onEvent(EditGroupEvent event) {
        // Unlike the add path, this intent carries the group taken from the event.
        Intent intent = CreateGroupActivity.getCallingIntent(this, event.getGroupModel());
        startActivity(intent);
    }

    @OnClick(R.id.imv_add)
    public void onAddClick() {
        // ListGroupFragment.onEvent reacts to this value by calling its presenter's createGroup.
        EventBus.getDefault().post(TagEvent.CREATE_GROUP);
    }

    private void showListGroupFragment() {
        ListGroupFragment fragment = new ListGroupFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The tag is the fragment's class name, so the fragment can be found again by that name.
        transaction.add(R.id.fragment_container, fragment, ListGroupFragment.class.getName());
        commitFragmentTransaction(transaction);
    }
}
