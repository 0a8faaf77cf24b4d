/*
 * Entry screen that builds the Dagger AppComponent during injection, marks ad removal as purchased
 * in pro builds, and on a fresh start adds SplashFragment to the fragment container. The component
 * is exposed through getComponent, which returns null until injectInjector has assigned it. Banner
 * and interstitial ads are turned off for this screen, and every creation, recreation included,
 * logs a splash screen view.
 */
package com.lorvedor.app.feature.init.view.splash;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorvedor.app.BuildConfig;
import com.lorvedor.app.base.activity.BaseActivity;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.internal.di.HasComponent;
import com.lorvedor.app.internal.di.component.AppComponent;
import com.lorvedor.app.internal.di.component.DaggerAppComponent;
import com.lorvedor.app.utils.AnalyticsUtil;
import com.lorvedor.app.utils.purchase.IabUtil;
import com.roxwin.magicsmspro.R;

public class SplashActivity extends BaseActivity implements HasComponent<AppComponent> {
    AppComponent mComponent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation, including recreation, so the pro ad-removal flag is set again
        // each time.
        initDefaultData();
        // After recreation the restored fragment is already in the container.
        if (savedInstanceState == null) {
            initDefaultUI();
        }
        // Logged on every creation, including recreation, unlike the fragment setup above.
        AnalyticsUtil.getInstance(this).logEventViewScreen(Common.LogEvent.SPLASH);
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_splash;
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
    public AppComponent getComponent() {
        return mComponent;
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();

        // Builds the component from the application component and this activity's module, then
        // injects this activity with it.
        mComponent = DaggerAppComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mComponent.inject(this);
    }

    private void initDefaultData() {

        if (BuildConfig.PRO_VERSION) {
            IabUtil.getInstance(this).setRemoveAdPurchased(true);
        }
    }

    private void initDefaultUI() {
        showSplashFragment();
    }

    private void showSplashFragment() {
        addFragment(R.id.fragment_container, new SplashFragment(), SplashFragment.class.getName());
    }
}
