/*
 * Hosts a two-tab pager of scheduled messages and builds the TagComponent that its fragments can
 * fetch through getComponent. onCreate sets the title, fills tabNames and calls initUI, which adds
 * one tab per name and links the TabLayout and ViewPager in both directions. injectInjector builds
 * the component from the application component and the activity module, then injects the activity
 * with it. An EditScheduleEvent delivered through EventBus opens CreateScheduleActivity for the
 * event's schedule.
 */
package com.lorvedor.app.feature.schedule.view.schedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.lorvedor.app.base.activity.BaseActivity;
import com.lorvedor.app.feature.event.tag.EditScheduleEvent;
import com.lorvedor.app.feature.schedule.view.adapter.ScheduleTabAdapter;
import com.lorvedor.app.feature.schedule.view.create.CreateScheduleActivity;
import com.lorvedor.app.internal.di.HasComponent;
import com.lorvedor.app.internal.di.component.DaggerTagComponent;
import com.lorvedor.app.internal.di.component.TagComponent;
import com.roxwin.magicsmspro.R;

import org.greenrobot.eventbus.Subscribe;

public class ScheduleActivity extends BaseActivity implements HasComponent<TagComponent>, TabLayout.OnTabSelectedListener {
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ScheduleActivity.class);
    }

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    ScheduleTabAdapter mAdapter;
    String[] tabNames;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_scheduled;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActionBarTitle(getString(R.string.scheduled_messages_title));
        // The order here fixes tab positions: index 0 is the active tab and 1 the finished tab.
        // onTabSelected passes that index straight to the pager, so the adapter's pages need the
        // same order.
        tabNames = new String[]{
                getString(R.string.active_tab),
                getString(R.string.finish_tab)};
        // initUI uses the @BindView fields, so it stays after super.onCreate.
        initUI();
    }

    public void initUI() {
        for (String tab : tabNames) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tab));
        }
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mAdapter = new ScheduleTabAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // Swipes update the selected tab through this listener, while taps come back through
        // onTabSelected, so tab and page stay in step either way.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.setOnTabSelectedListener(this);
    }

    TagComponent mComponent;

    @Override
    public TagComponent getComponent() {
        // Stays null until injectInjector has run, so callers must not ask for the component
        // before that.
        return mComponent;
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
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Subscribe
    public void onEvent(EditScheduleEvent event) {
        Intent intent = CreateScheduleActivity.getCallingIntent(this, event.getScheduleModel());
        startActivity(intent);
    }

}
