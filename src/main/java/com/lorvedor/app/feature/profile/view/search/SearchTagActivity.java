/*
 * Hosts search results for a query passed in the "query" extra. Each launch or new intent adds a
 * SearchResultFragment for that query to the container and the back stack. injectInjector builds a
 * TagComponent and getComponent exposes it; the result fragment uses it to inject itself, so the
 * component must exist before that fragment's setup runs. Back finishes the activity instead of
 * popping fragments.
 */
package com.lorvedor.app.feature.profile.view.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.lorvedor.app.base.activity.BaseActivity;
import com.lorvedor.app.internal.di.HasComponent;
import com.lorvedor.app.internal.di.component.DaggerTagComponent;
import com.lorvedor.app.internal.di.component.TagComponent;
import com.roxwin.magicsmspro.R;

public class SearchTagActivity extends BaseActivity implements HasComponent<TagComponent> {
    TagComponent mTagComponent;

    /**
     * The query is stored under the same "query" key that handleIntent reads.
     */
    public static Intent getCallingIntent(Context context, String query) {
        Intent intent = new Intent(context, SearchTagActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("query", query);
        intent.putExtras(bundle);

        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActionBarTitle(getString(R.string.search_result_title));
        // After recreation the restored result fragment is already in the container.
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each new intent adds another result fragment on top of the current one instead of
        // replacing it.
        handleIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // Finishing directly bypasses the back stack, so one Back closes every stacked result at
        // once.
        finish();
    }

    // region HasComponent interface
    @Override
    public TagComponent getComponent() {
        return mTagComponent;
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();

        mTagComponent = DaggerTagComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mTagComponent.inject(this);
    }
    // endregion

    // region Private Method
    private void handleIntent(Intent intent) {
        String query = intent.getStringExtra("query");

        openSearchResult(query);
    }

    private void openSearchResult(String keyword) {
        Fragment fragment = SearchResultFragment.newInstance(keyword);
        String tag = SearchResultFragment.class.getName();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The class name serves as both tag and back-stack name, so repeated onNewIntent calls
        // create several entries with the same name.
        fragmentTransaction.add(R.id.fragment_container, fragment, tag)
                .addToBackStack(tag);

        commitFragmentTransaction(fragmentTransaction);
    }
    // endregion
}
