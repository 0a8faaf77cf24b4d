package com.lorvedor.app.feature.schedule.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.lorvedor.app.feature.schedule.view.schedule.ActiveScheduleFragment;
import com.lorvedor.app.feature.schedule.view.schedule.FinishScheduleFragment;
import com.roxwin.magicsmspro.R;

/**
 * The two pages of ScheduleActivity: active schedules first, then finished ones. ScheduleActivity
 * adds its tabs in the same order and uses tab positions as page indices.
 */
public class ScheduleTabAdapter extends FragmentPagerAdapter {
    private static final int[] TITLES = {R.string.active_tab, R.string.finish_tab};

    private final Fragment[] mPages = new Fragment[TITLES.length];

    public ScheduleTabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0
                ? ActiveScheduleFragment.newInstance()
                : FinishScheduleFragment.newInstance();
    }

    /**
     * Records each page's fragment, including one the fragment manager restored, for
     * getPageTitle.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mPages[position] = fragment;
        return fragment;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    /**
     * The page's tab title, read through its fragment once that fragment is attached; null before.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        Fragment fragment = mPages[position];
        if (fragment == null || !fragment.isAdded()) {
            return null;
        }
        return fragment.getString(TITLES[position]);
    }
}
