/*
 * Hosts the screen that creates a group or, when a GroupModel is passed, edits one.
 * getCallingIntent picks the mode by whether it stores a group under GROUP_KEY. onCreate reads
 * that extra back, sets the create or edit title to match, and passes the same group, possibly
 * null, into the arguments of CreateGroupFragment. The toolbar's submit and save icons both post
 * SAVE_GROUP, which the fragment handles by collecting the form for its presenter. The tag
 * component is built in injectInjector and exposed through getComponent.
 */
package com.lorvedor.app.feature.profile.view.group.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.OnClick;

import com.lorvedor.app.base.activity.BaseActivity;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.feature.event.tag.TagEvent;
import com.lorvedor.app.internal.di.HasComponent;
import com.lorvedor.app.internal.di.component.DaggerTagComponent;
import com.lorvedor.app.internal.di.component.TagComponent;
import com.lorvedor.app.model.group.GroupModel;
import com.roxwin.magicsmspro.R;

import org.greenrobot.eventbus.EventBus;

public class CreateGroupActivity extends BaseActivity implements HasComponent<TagComponent> {
    /**
     * Assigned in injectInjector and read back through getComponent, so injection of this activity
     * and its fragment shares one component.
     */
    TagComponent mComponent;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, CreateGroupActivity.class);
    }

    /**
     * A null group gives an intent that onCreate treats like the no-argument overload, because the
     * extra read back is null and create mode is chosen.
     */
    public static Intent getCallingIntent(Context context, GroupModel group) {
        Intent callingIntent = new Intent(context, CreateGroupActivity.class);

        Bundle data = new Bundle();
        data.putSerializable(Common.KeyExtra.GROUP_KEY, group);
        callingIntent.putExtras(data);

        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getIntent().getExtras();
        GroupModel groupModel = null;
        if (data != null) {
            groupModel = (GroupModel) data.getSerializable(Common.KeyExtra.GROUP_KEY);
        }
        // A missing extras bundle and a missing key both leave groupModel null. For example,
        // getCallingIntent(context) carries no extras, so the title becomes groups_create_title.
        if (groupModel == null) {
            setActionBarTitle(getString(R.string.groups_create_title));
        } else {
            setActionBarTitle(getString(R.string.groups_edit_title));
        }

        // After recreation the restored fragment is already in the container.
        if (savedInstanceState == null) {
            CreateGroupFragment fragment = CreateGroupFragment.newInstance(groupModel);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.fragment_container, fragment, CreateGroupFragment.class.getName());
            // The fragment is put on the back stack, but onBackPressed below closes the activity
            // directly instead of popping this entry.
            transaction.addToBackStack(CreateGroupFragment.class.getName());
            commitFragmentTransaction(transaction);
        }
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        mComponent = DaggerTagComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        // getComponent returns the mComponent assigned just above, so this injects through the
        // newly built graph.
        getComponent().inject(this);
    }

    @Override
    public TagComponent getComponent() {
        return mComponent;
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_create_tag_tool_bar;
    }

    @OnClick(R.id.imv_submit)
    public void onSubmitClick() {
        EventBus.getDefault().post(TagEvent.SAVE_GROUP);
    }

    @OnClick(R.id.imv_save)
    public void onSaveClick() {
        // Posts the same event as onSubmitClick, so either toolbar icon starts the one save path
        // in CreateGroupFragment.
        EventBus.getDefault().post(TagEvent.SAVE_GROUP);
    }

    @Override
    public void onBackPressed() {
        // The default handling would first pop the back stack entry and leave an empty container,
        // so the activity finishes at once.
        finish();
    }
}
