/*
 * Backs the help ViewPager with the caller's HelpModel list: the page count is the list size, and
 * each page is a new HelpFragment built from the model at that position.
 */
package com.lorvedor.app.feature.help;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lorvedor.app.model.help.HelpModel;

import java.util.List;

public class HelpPagerAdapter extends FragmentPagerAdapter {
    List<HelpModel> mItems;

    public HelpPagerAdapter(FragmentManager fm, List<HelpModel> items) {
        super(fm);
        this.mItems = items;
    }

    @Override
    public Fragment getItem(int position) {
        return HelpFragment.newInstance(mItems.get(position));
    }

    @Override
    public int getCount() {
        return mItems.size();
    }
}
