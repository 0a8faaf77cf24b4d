/*
 * Prepares a single-choice list of groups for a reply setting, with built-in entries placed in
 * front of the groups passed in the extras. getExtras reads the groups, the mode and the current
 * choice, sets the title, builds mDisplayItems and checks the entry whose id matches the current
 * choice. setSelected later moves the check among those same items, so getExtras must run first,
 * and setView must come before it because strings are read through the view's context.
 */
package com.lorvedor.app.feature.profile.presenter.implement;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvedor.app.config.Common;
import com.lorvedor.app.feature.profile.presenter.ReplyPresenter;
import com.lorvedor.app.feature.profile.presenter.view.ReplyView;
import com.lorvedor.app.model.group.GroupModel;
import com.roxwin.magicsmspro.R;

import java.util.ArrayList;
import java.util.List;

public class ReplyPresenterImp implements ReplyPresenter {

    private ReplyView mView;

    /**
     * Groups passed in the extras; it is replaced by an empty list when absent, so the addAll
     * below always has a list.
     */
    private List<GroupModel> mItems;

    /**
     * The built-in entries followed by mItems, as the dialog shows them.
     */
    private List<GroupModel> mDisplayItems;

    /**
     * Group chosen earlier, matched by id against the shown items; when it is null, nothing starts
     * checked.
     */
    private GroupModel mGroupSelected;

    /**
     * Stays 0 when extras is null, which leaves the title unset and takes the else branch below.
     */
    private int mMode;

    public ReplyPresenterImp() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void setView(@NonNull ReplyView view) {
        mView = view;
    }

    @Override
    public void getExtras(Bundle extras) {
        if (extras != null) {
            mItems = (List<GroupModel>) extras.getSerializable(Common.KeyExtra.GROUP_LIST_KEY);
            mMode = extras.getInt(Common.KeyExtra.REPLY_MODE);
            mGroupSelected = (GroupModel) extras.getSerializable(Common.KeyExtra.GROUP_KEY);
        }
        // 106: reply list mode, 107: no-reply list mode
        if (mMode == 106) {
            mView.renderTitle(mView.getContext().getString(R.string.reply_list));
        } else if (mMode == 107) {
            mView.renderTitle(mView.getContext().getString(R.string.no_reply_list));
        }
        GroupModel allData, contactOnly, none;
        if (mItems == null) {
            mItems = new ArrayList<>();
        }
        List<GroupModel> displayItems = new ArrayList<>();
        // Built-in entries use negative ids: -1 all, -2 contacts only, -3 none
        if (mMode == 106) {
            allData = new GroupModel();
            allData.setName(mView.getContext().getString(R.string.all_txt));
            allData.setId(-1L);
            displayItems.add(0, allData);

            contactOnly = new GroupModel();
            contactOnly.setName(mView.getContext().getString(R.string.contact_only_txt));
            contactOnly.setId(-2L);
            displayItems.add(1, contactOnly);
        } else {
            none = new GroupModel();
            none.setName(mView.getContext().getString(R.string.none_txt));
            none.setId(-3L);
            displayItems.add(0, none);

            contactOnly = new GroupModel();
            contactOnly.setName(mView.getContext().getString(R.string.contact_only_txt));
            contactOnly.setId(-2L);
            displayItems.add(1, contactOnly);
        }
        displayItems.addAll(mItems);
        mDisplayItems = displayItems;
        // For example, a chosen group with id -2 matches position 1, the contacts-only entry in
        // both modes.
        int positionSelected = findPosition(mGroupSelected, displayItems);
        if (-1 != positionSelected) {
            displayItems.get(positionSelected).setChecked(true);
        }
        mView.renderView(displayItems);
    }

    /**
     * Clears the check on every other shown item, built-in entries included, so at most one stays
     * checked.
     */
    @Override
    public void setSelected(GroupModel groupModel) {
        // mDisplayItems is built in getExtras, so that call must come first.
        for (GroupModel item : mDisplayItems) {
            if (item.getId() == groupModel.getId()) {
                item.setChecked(true);
            } else {
                item.setChecked(false);
            }
        }
    }

    /**
     * Returns the first index whose id equals the given group's id, or -1 for a null group, a null
     * or empty list, or no match.
     */
    private int findPosition(GroupModel groupModel, List<GroupModel> items) {
        int position = -1;
        if (groupModel != null && items != null && !items.isEmpty()) {
            int size = items.size();
            for (int i = 0; i < size; i++) {
                GroupModel groupItem = items.get(i);
                if (groupModel.getId() == groupItem.getId()) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }
}
