/*
 * Hosts a single OpenSourceFragment in fragment_container under an action bar titled with the open
 * source licenses string. Callers start it through getCallingIntent.
 */
package com.lorvedor.app.feature.about.view.opensoure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.lorvedor.app.base.activity.BaseActivity;
import com.lorvedor.app.feature.web.view.SimpleWebFragment;
import com.roxwin.magicsmspro.R;

public class OpenSourceActivity extends BaseActivity {

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, OpenSourceActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getString(R.string.open_source_licenses));
        // After recreation the restored fragment is already in the container.
        if (savedInstanceState == null) {
            showOpenSourceFragment();
        }

    }

    @Override
    public void onBackPressed() {
        // Back finishes the activity directly instead of popping the fragment transaction added to
        // the back stack, which would otherwise leave the container empty.
        finish();
    }

    private void showOpenSourceFragment() {
        OpenSourceFragment fragment = new OpenSourceFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.fragment_container, fragment, OpenSourceFragment.class.getSimpleName());
        ft.addToBackStack(SimpleWebFragment.class.getSimpleName());
        commitFragmentTransaction(ft);
    }
}
