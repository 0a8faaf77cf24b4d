/*
 * Shows a swipeable help walkthrough: onCreate builds five HelpModel pages, hands them to
 * HelpPagerAdapter, and attaches that adapter to the bound ViewPager. Both the back key and the
 * left action close the screen.
 */
package com.lorvedor.app.feature.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.lorvedor.app.base.activity.BaseActivity;
import com.lorvedor.app.model.help.HelpModel;
import com.roxwin.magicsmspro.R;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends BaseActivity {
    List<HelpModel> mItems;
    HelpPagerAdapter mAdapter;
    @BindView(R.id.viewPager)
    ViewPager mPager;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, HelpActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mItems = new ArrayList<>();
        mItems.add(new HelpModel("Demo Title", "Demo Description", false));
        mItems.add(new HelpModel("Demo Title", "Demo Description", false));
        mItems.add(new HelpModel("Demo Title", "Demo Description", false));
        mItems.add(new HelpModel("Demo Title", "Demo Description", false));
        // Only this fifth page is flagged as last, so HelpFragment shows its start button on this
        // page alone.
        mItems.add(new HelpModel("Demo Title", "Demo Description", true));

        mAdapter = new HelpPagerAdapter(getSupportFragmentManager(), mItems);
        mPager.setAdapter(mAdapter);
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_help;
    }

    @Override
    public void onBackPressed() {
        // Finishes directly, with the same result as the left action below.
        finish();
    }

    @Override
    protected void onClickActionLeft() {
        finish();
    }
}
