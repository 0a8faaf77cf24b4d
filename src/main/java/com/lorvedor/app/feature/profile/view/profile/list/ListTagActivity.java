/*
 * Hosts the tag list screen: on first creation it adds a ListTagFragment to fragment_container,
 * then wires the toolbar's search bar to open a SearchFragment dialog. Its @Subscribe handlers
 * route the user: EditTagEvent and EditScheduleEvent start editor activities, and SearchEvent
 * stacks a SearchResultFragment over the list on the back stack. The TagComponent built in
 * injectInjector is handed out through getComponent so hosted fragments inject from it.
 * setUpToolBarForDefault and setUpToolBarForSearchResult switch the search boxes and title between
 * list mode and result mode, and menu items or a submitted query start other activities.
 */
package com.lorvedor.app.feature.profile.view.profile.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvedor.app.base.activity.BaseActivity;
import com.lorvedor.app.feature.about.view.about.AboutActivity;
import com.lorvedor.app.feature.event.tag.EditScheduleEvent;
import com.lorvedor.app.feature.event.tag.EditTagEvent;
import com.lorvedor.app.feature.event.tag.SearchEvent;
import com.lorvedor.app.feature.help.HelpActivity;
import com.lorvedor.app.feature.history.view.HistoryActivity;
import com.lorvedor.app.feature.more.view.more.MoreActivity;
import com.lorvedor.app.feature.profile.view.group.list.ListGroupActivity;
import com.lorvedor.app.feature.profile.view.profile.create.CreateTagActivity;
import com.lorvedor.app.feature.profile.view.search.SearchFragment;
import com.lorvedor.app.feature.profile.view.search.SearchResultFragment;
import com.lorvedor.app.feature.profile.view.search.SearchTagActivity;
import com.lorvedor.app.feature.schedule.view.create.CreateScheduleActivity;
import com.lorvedor.app.feature.schedule.view.schedule.ScheduleActivity;
import com.lorvedor.app.feature.setting.view.SettingActivity;
import com.lorvedor.app.internal.di.HasComponent;
import com.lorvedor.app.internal.di.component.DaggerTagComponent;
import com.lorvedor.app.internal.di.component.TagComponent;
import com.roxwin.magicsmspro.R;

import org.greenrobot.eventbus.Subscribe;

public class ListTagActivity extends BaseActivity implements HasComponent<TagComponent>,
        SearchView.OnQueryTextListener {

    /**
     * Only the target class is set and no extras are added, so the screen always opens on the
     * plain list.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ListTagActivity.class);
    }

    /**
     * Set in injectInjector and null until that runs; fragments reach it through getComponent, so
     * they must inject after it is built.
     */
    TagComponent mComponent;

    @BindView(R.id.boxSearching)
    View boxSearching;
    @BindView(R.id.boxSearchBar)
    View boxSearchBar;
    @BindView(R.id.boxSearchBarResult)
    View boxSearchBarResult;
    @BindView(R.id.tvSearchKeyword)
    TextView tvSearchKeyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getString(R.string.dnd_list_title));
        // After recreation the restored fragment is already in the container.
        if (savedInstanceState == null) {
            showTagListFragment();
        }
        // Runs on every creation, including recreation, because the click listener set here is not
        // carried across recreation.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_tag_tool_bar;
    }

    @Override
    protected boolean isSetupIab() {
        return true;
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // Combines the application-wide component with this activity's module; ListTagFragment
        // later injects itself from this same instance.
        mComponent = DaggerTagComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        // Fills this activity's injected fields, which for this class is only the inherited
        // purchase presenter set by ListTagActivity_MembersInjector.
        mComponent.inject(this);
    }

    @Override
    public TagComponent getComponent() {
        return mComponent;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // A submitted query opens a separate search activity, unlike SearchEvent, which stays here
        // and adds a result fragment.
        Intent intent = SearchTagActivity.getCallingIntent(this, query);
        startActivity(intent);
        // Returning true marks the submit as handled, so SearchView does not run its default
        // action.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves text changes to SearchView itself; typing alone triggers nothing
        // here.
        return false;
    }

    protected void initData() {
        // Starts in list mode; this touches the bound views, so it must run after the base
        // onCreate.
        setUpToolBarForDefault();
        // Each tap creates and shows a new SearchFragment dialog, tagged with its class name.
        boxSearchBar.setOnClickListener(v -> new SearchFragment()
                .show(getSupportFragmentManager(), SearchFragment.class.getName()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_list_tag, menu);
        // The action_search item must carry a SearchView action view, or this cast or lookup
        // fails.
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(this);
        return true;
    }

    /**
     * Each item opens its screen over the list.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_schedule:
                startActivity(ScheduleActivity.getCallingIntent(this));
                return true;
            case R.id.action_groups:
                startActivity(ListGroupActivity.getCallingIntent(this));
                return true;
            case R.id.action_history:
                startActivity(HistoryActivity.getCallingIntent(this));
                return true;
            case R.id.action_setting:
                startActivity(SettingActivity.getCallingIntent(this));
                return true;
            case R.id.action_help:
                startActivity(HelpActivity.getCallingIntent(this));
                return true;
            case R.id.action_more:
                startActivity(MoreActivity.getCallingIntent(this));
                return true;
            case R.id.action_about:
                startActivity(AboutActivity.getCallingIntent(this));
                return true;
            default:
                // Ids not handled above fall through to the base class.
                return super.onOptionsItemSelected(item);
        }
    }

    @Subscribe
    public void onEvent(EditTagEvent event) {
        // Posted by ListTagFragment when a row is tapped or the option sheet's edit item is
        // chosen; the editor opens with that tag.
        Intent intent = CreateTagActivity.getCallingIntent(this, event.getTagModel());
        startActivity(intent);
    }

    /**
     * Posted from the option sheet's schedule item: the schedule editor opens with the event's
     * schedule, as ScheduleActivity opens it.
     */
    @Subscribe
    public void onEvent(EditScheduleEvent event) {
        Intent intent = CreateScheduleActivity.getCallingIntent(this, event.getScheduleModel());
        startActivity(intent);
    }

    @Subscribe
    public void onEvent(SearchEvent event) {
        // The event's keyword becomes the argument of the new result fragment.
        onSearchToSearchResult(event.getSearch());
    }

    private void onSearchToSearchResult(String keyword) {
        Fragment fragment = SearchResultFragment.newInstance(keyword);
        String tag = SearchResultFragment.class.getName();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // add rather than replace keeps ListTagFragment underneath, so popping this back stack
        // entry shows the list again; each search pushes another entry under the same tag.
        fragmentTransaction.add(R.id.fragment_container, fragment, tag)
                .addToBackStack(tag);
        commitFragmentTransaction(fragmentTransaction);
    }

    public void setUpToolBarForDefault() {
        boxSearching.setVisibility(View.VISIBLE);
        boxSearchBar.setVisibility(View.VISIBLE);
        boxSearchBarResult.setVisibility(View.GONE);
        // mTitleText is guarded because it may be null.
        if (mTitleText != null) mTitleText.setVisibility(View.VISIBLE);
    }

    /**
     * Result mode hides the tappable search bar, shows the result bar with the keyword and hides
     * the title; ListTagFragment.doOnBack switches back with setUpToolBarForDefault.
     */
    public void setUpToolBarForSearchResult(String keyword) {
        boxSearching.setVisibility(View.VISIBLE);
        boxSearchBar.setVisibility(View.GONE);
        boxSearchBarResult.setVisibility(View.VISIBLE);
        tvSearchKeyword.setText(keyword);
        if (mTitleText != null) mTitleText.setVisibility(View.GONE);
    }

    private void showTagListFragment() {
        ListTagFragment fragment = new ListTagFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Tagged with its class name so it can be looked up by tag later.
        transaction.add(R.id.fragment_container, fragment, ListTagFragment.class.getName());
        commitFragmentTransaction(transaction);
    }
}
