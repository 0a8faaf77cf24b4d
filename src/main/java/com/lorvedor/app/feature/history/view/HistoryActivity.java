/*
 * Screen that hosts HistoryFragment and owns the TagComponent the fragment injects itself from.
 * injectInjector builds the component from the application component and activity module, then
 * injects the activity. getComponent exposes it through HasComponent. onCreate sets the title,
 * adds the fragment only on a fresh start and logs a screen-view event. The overrides turn on
 * in-app billing setup and banner ads for this screen.
 */
package com.lorvedor.app.feature.history.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.lorvedor.app.base.activity.BaseActivity;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.internal.di.HasComponent;
import com.lorvedor.app.internal.di.component.DaggerTagComponent;
import com.lorvedor.app.internal.di.component.TagComponent;
import com.lorvedor.app.utils.AnalyticsUtil;
import com.roxwin.magicsmspro.R;

public class HistoryActivity extends BaseActivity implements HasComponent<TagComponent> {

    /**
     * Stays null until injectInjector runs, and the fragment's setUpDagger needs it to be built
     * before then.
     */
    TagComponent mComponent;

    public HistoryActivity() {
    }

    /**
     * Explicit intent that targets this activity, with no extras.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, HistoryActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getString(R.string.menu_label_history));
        // After recreation the restored fragment is already in the container.
        if (savedInstanceState == null) {
            showHistoryFragment();
        }
        AnalyticsUtil.getInstance(this).logEventViewScreen(Common.LogEvent.HISTORY);
    }

    @Override
    public TagComponent getComponent() {
        return mComponent;
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // The component is built per activity instance, so objects scoped to it do not outlive
        // this screen.
        mComponent = DaggerTagComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mComponent.inject(this);
    }

    @Override
    protected boolean isSetupIab() {
        return true;
    }

    private void showHistoryFragment(){
        // Uses add rather than replace, which is why onCreate skips this on recreation; otherwise
        // a second fragment would stack in the container.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new HistoryFragment());
        transaction.commit();
    }

    @Override
    protected boolean isShowBannerAds() {
        return true;
    }
}
