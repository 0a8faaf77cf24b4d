/*
 * Hosts the list of other apps by adding a MoreFragment to the fragment container on first
 * creation. It also builds the Dagger MoreComponent that the fragment fetches through getComponent
 * to inject itself. injectInjector creates that component, so it must have run before the
 * fragment's setUpDagger asks for it, or getComponent returns null. Banner and interstitial ads
 * are switched off here, while in-app billing setup is requested.
 */
package com.lorvedor.app.feature.more.view.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorvedor.app.base.activity.BaseActivity;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.internal.di.HasComponent;
import com.lorvedor.app.internal.di.component.DaggerMoreComponent;
import com.lorvedor.app.internal.di.component.MoreComponent;
import com.lorvedor.app.utils.AnalyticsUtil;
import com.roxwin.magicsmspro.R;

public class MoreActivity extends BaseActivity implements HasComponent<MoreComponent> {

    /**
     * Stays null until injectInjector runs, and getComponent hands out this field as it is.
     */
    MoreComponent mComponent;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MoreActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActionBarTitle(getString(R.string.communicate_more));

        // Only on a fresh start: after a configuration change or a restore, the fragment manager
        // re-creates the saved fragment, and adding another here would stack a duplicate.
        if (savedInstanceState == null) {
            addFragmentToBackStack(R.id.fragment_container, new MoreFragment(), MoreFragment.class.getName());
        }

        AnalyticsUtil.getInstance(this).logEventViewScreen(Common.LogEvent.MORE_APP);
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_more;
    }

    @Override
    protected boolean isShowBannerAds() {
        return false;
    }

    @Override
    protected boolean isShowInterstitialAds() {
        return false;
    }

    @Override
    protected boolean isSetupIab() {
        return true;
    }

    @Override
    public MoreComponent getComponent() {
        return mComponent;
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();

        // Built from the application-wide component plus this activity's module, then used to
        // inject this activity now and, through getComponent, the fragment later.
        mComponent = DaggerMoreComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();

        mComponent.inject(this);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of popping the back stack, so Back closes the screen even
        // though the fragment was added to the back stack.
        finish();
    }
}
