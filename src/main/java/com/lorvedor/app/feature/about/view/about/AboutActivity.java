package com.lorvedor.app.feature.about.view.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.lorvedor.app.base.activity.BaseActivity;
import com.roxwin.magicsmspro.R;

/**
 * Hosts AboutFragment. The fragment needs no injection, so there is no component.
 */
public class AboutActivity extends BaseActivity {

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle("About");
        showAboutFragment();
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity directly rather than popping the fragment entry, so one press
        // leaves the screen.
        finish();
    }

    private void showAboutFragment() {
        AboutFragment fragment = new AboutFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.fragment_container, fragment, AboutFragment.class.getSimpleName());
        ft.addToBackStack(AboutFragment.class.getSimpleName());
        commitFragmentTransaction(ft);
    }
}
