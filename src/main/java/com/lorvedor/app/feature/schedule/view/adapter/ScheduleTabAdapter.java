package com.lorvedor.app.feature.schedule.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lorvedor.app.feature.schedule.view.schedule.ActiveScheduleFragment;
import com.lorvedor.app.feature.schedule.view.schedule.FinishScheduleFragment;

/**
 * The two pages of ScheduleActivity: active schedules first, then finished ones. ScheduleActivity
 * adds its tabs in the same order and uses tab positions as page indices.
 */
public class ScheduleTabAdapter extends FragmentPagerAdapter {

    public ScheduleTabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0
                ? ActiveScheduleFragment.newInstance()
                : FinishScheduleFragment.newInstance();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
