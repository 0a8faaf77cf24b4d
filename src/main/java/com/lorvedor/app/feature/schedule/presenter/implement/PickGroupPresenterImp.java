/*
 * Serves the group-picking screen. getExtras reads the full group list and the previous selection
 * from the Bundle, marks the matching groups as checked by id, and renders the list. getSelected
 * later collects the checked groups from that same list. renderView receives the very objects that
 * getSelected scans, so changes to their checked flags show up there.
 */
package com.lorvedor.app.feature.schedule.presenter.implement;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvedor.app.config.Common;
import com.lorvedor.app.feature.schedule.presenter.PickGroupPresenter;
import com.lorvedor.app.feature.schedule.presenter.view.PickGroupView;
import com.lorvedor.app.model.group.GroupModel;
import com.roxwin.magicsmspro.R;

import java.util.ArrayList;
import java.util.List;

public class PickGroupPresenterImp implements PickGroupPresenter {
    private PickGroupView mView;
    private List<GroupModel> mItems;
    private List<GroupModel> mSelected;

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
    public void setView(@NonNull PickGroupView view) {
        mView = view;
    }

    @Override
    public void getExtras(Bundle extras) {
        if (extras != null) {
            // Both lists come from serialized extras. The cast is unchecked, so element types are
            // not verified here.
            mItems = (List<GroupModel>) extras.getSerializable(Common.KeyExtra.GROUP_LIST_KEY);
            mSelected = (List<GroupModel>) extras.getSerializable(Common.KeyExtra.GROUP_KEY);
        }
        mView.renderTitle(mView.getContext().getString(R.string.list_group));
        // A missing list becomes empty, so renderView and getSelected never see null.
        if (mItems == null) {
            mItems = new ArrayList<>();
        }
        // Selected entries are only switched on. Groups not in the selection keep whatever checked
        // flag they carried in the serialized list.
        if (mSelected != null && !mSelected.isEmpty()) {
            for (int i = 0; i < mSelected.size(); i++) {
                int position = findPosition(mSelected.get(i), mItems);
                if (-1 != position) {
                    mItems.get(position).setChecked(true);
                }
            }
        }
        mView.renderView(mItems);
    }

    @Override
    public List<GroupModel> getSelected() {
        List<GroupModel> selected = new ArrayList<>();
        // Builds a new list on each call. It relies on getExtras having run, since mItems is not
        // set before that.
        if (!mItems.isEmpty()) {
            for (GroupModel item : mItems) {
                if (item.isChecked()) {
                    selected.add(item);
                }
            }
        }
        return selected;
    }

    /**
     * Returns the index of the first group whose id matches, or -1 for a null item, a null list or
     * an empty list.
     */
    private int findPosition(GroupModel item, List<GroupModel> list) {
        if (item == null || list == null || list.isEmpty()) {
            return -1;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (item.getId() == list.get(i).getId()) {
                return i;
            }
        }
        return -1;
    }
}
