package com.lorvedor.app.feature.about.view.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorvedor.app.base.activity.BaseActivity;
import com.roxwin.magicsmspro.R;

/**
 * Hosts AboutFragment. The fragment needs no injection, so there is no component.
 */
public class AboutActivity extends BaseActivity {

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, AboutActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getString(R.string.menu_label_about));
        // After recreation the restored fragment is already in the container.
        if (savedInstanceState == null) {
            addFragment(R.id.fragment_container, new AboutFragment(), AboutFragment.class.getSimpleName());
        }
    }
}
