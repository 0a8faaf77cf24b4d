package com.lorvedor.app.feature.profile.view.profile.drive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorvedor.app.base.activity.BaseActivity;
import com.lorvedor.app.internal.di.HasComponent;
import com.lorvedor.app.internal.di.component.DaggerTagComponent;
import com.lorvedor.app.internal.di.component.TagComponent;
import com.roxwin.magicsmspro.R;

/**
 * Hosts ProfileDriveFragment, the driving-mode profile, and builds the TagComponent the fragment
 * injects itself from. The fragment's save action sits in the toolbar menu.
 */
public class ProfileDriveActivity extends BaseActivity implements HasComponent<TagComponent> {

    TagComponent mComponent;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ProfileDriveActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getString(R.string.profile_drive));
        // After recreation the restored fragment is already in the container.
        if (savedInstanceState == null) {
            addFragment(R.id.fragment_container, new ProfileDriveFragment(), ProfileDriveFragment.class.getName());
        }
    }

    /**
     * getComponent returns null until this has built the component.
     */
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

    /**
     * The fragment checks the pro purchase before saving and offers it through this activity.
     */
    @Override
    protected boolean isSetupIab() {
        return true;
    }
}
