/*
 * Feeds a pager from a list of MoreModel items: the pager asks getCount for the page total and
 * getItem for a page fragment whenever one must be built for a position.
 */
package com.lorvedor.app.feature.more.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.lorvedor.app.feature.more.view.dialog.MoreFullFragment;
import com.lorvedor.app.model.MoreModel;

import java.util.List;

/**
 * One MoreFullFragment page per app in MoreDialog's pager.
 */
public class DialogMoreAdapter extends FragmentStatePagerAdapter {
    List<MoreModel> mItems;

    public DialogMoreAdapter(FragmentManager fm, List<MoreModel> moreModels) {
        super(fm);
        // The list is kept by reference, not copied.
        mItems = moreModels;
    }

    @Override
    public Fragment getItem(int position) {
        return MoreFullFragment.newInstance(mItems.get(position));
    }

    @Override
    public int getCount() {
        return mItems.size();
    }
}
