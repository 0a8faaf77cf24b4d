/*
 * Hosts the group picker screen. It builds the tag dependency graph, adds SelectGroupFragment on
 * first creation, and gives the toolbar its close and add buttons. The graph is built in
 * injectInjector and handed out through getComponent, so the fragment can inject itself only after
 * mComponent is set. The add button changes no data here. It posts ADD_GROUP on the default
 * EventBus, and the fragment then puts the selected groups into the activity result and finishes.
 * The close button only calls finish.
 */
package com.lorvedor.app.feature.profile.view.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.OnClick;

import com.lorvedor.app.base.activity.BaseActivity;
import com.lorvedor.app.feature.event.tag.TagEvent;
import com.lorvedor.app.internal.di.HasComponent;
import com.lorvedor.app.internal.di.component.DaggerTagComponent;
import com.lorvedor.app.internal.di.component.TagComponent;
import com.roxwin.magicsmspro.R;

import org.greenrobot.eventbus.EventBus;

public class SelectGroupActivity extends BaseActivity implements HasComponent<TagComponent> {

    /**
     * Built once per activity in injectInjector and returned unchanged by getComponent for the
     * hosted fragment to inject from.
     */
    TagComponent mComponent;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, SelectGroupActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the restored fragment is already in the container.
        if (savedInstanceState == null) {
            SelectGroupFragment selectGroupFragment = new SelectGroupFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The fragment is tagged with its class name, so it can be found again by that tag.
            transaction.add(R.id.fragment_container, selectGroupFragment, SelectGroupFragment.class.getName());
            commitFragmentTransaction(transaction);
        }

        setActionBarTitle(getString(R.string.groups_label_select_group));
        showHideActionLeftIcon(false);
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        mComponent = DaggerTagComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mComponent.inject(this);
    }

    @Override
    public TagComponent getComponent() {
        return mComponent;
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_select_contact_tool_bar;
    }

    @OnClick(R.id.imv_close)
    public void onCloseClick() {
        finish();
    }

    @OnClick(R.id.imv_add)
    public void onAddClick() {
        // The ADD_GROUP handler lives in SelectGroupFragment, which must be subscribed to the
        // default bus for this click to have any effect.
        EventBus.getDefault().post(TagEvent.ADD_GROUP);
    }
}
