/*
 * Hosts the permission setup screen: getCallingIntent builds the intent that starts it, and on a
 * fresh start onCreate adds one InitFragment to the layout's fragment container, tagged with the
 * fragment's class name.
 */
package com.lorvedor.app.feature.init.view.init;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.lorvedor.app.base.activity.BaseActivity;
import com.roxwin.magicsmspro.R;

public class InitActivity extends BaseActivity {

    /**
     * Other screens start setup with this intent; SplashFragment uses it when any required
     * permission is missing.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, InitActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the restored fragment is already in the container.
        if (savedInstanceState == null) {
            openInitFragment();
        }
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_init;
    }

    private void openInitFragment() {
        InitFragment fragment = new InitFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The class-name tag lets the fragment manager find this fragment again by name.
        ft.add(R.id.fragment_container, fragment, InitFragment.class.getName());
        commitFragmentTransaction(ft);
    }
}
