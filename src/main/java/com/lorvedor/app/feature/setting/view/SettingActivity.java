package com.lorvedor.app.feature.setting.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorvedor.app.base.activity.BaseActivity;
import com.lorvedor.app.feature.more.view.dialog.MoreDialog;
import com.lorvedor.app.internal.di.HasComponent;
import com.lorvedor.app.internal.di.component.AppComponent;
import com.lorvedor.app.internal.di.component.DaggerAppComponent;
import com.roxwin.magicsmspro.R;

/**
 * Hosts SettingTagFragment and builds the AppComponent the fragment injects itself from.
 */
public class SettingActivity extends BaseActivity implements HasComponent<AppComponent> {

    AppComponent mComponent;

    /**
     * SettingTagFragment also opens this after a language change, so the screen is built again in
     * the new locale.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, SettingActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getString(R.string.setting_txt));
        // After recreation the restored fragment is already in the container.
        if (savedInstanceState == null) {
            addFragment(R.id.fragment_container, new SettingTagFragment(), SettingTagFragment.class.getName());
        }
    }

    /**
     * Back asks first: the more-apps dialog (it injects from this screen's AppComponent) pages
     * through the cached apps; its Exit closes this screen, Cancel stays.
     */
    @Override
    public void onBackPressed() {
        new MoreDialog().show(getSupportFragmentManager(), MoreDialog.class.getName());
    }

    /**
     * getComponent returns null until this has built the component.
     */
    @Override
    protected void injectInjector() {
        super.injectInjector();
        mComponent = DaggerAppComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mComponent.inject(this);
    }

    @Override
    public AppComponent getComponent() {
        return mComponent;
    }
}
