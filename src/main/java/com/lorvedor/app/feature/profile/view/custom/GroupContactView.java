/*
 * Shows contacts as chips in a FlowLayout, with a contact-less "add" chip kept last.
 * mContactModels and the contact chips are kept in step. initUI empties both and adds the add
 * chip. addView inserts a new chip at the front and ignores contacts whose id is already present,
 * comparing ids case-insensitively. removeView drops the matching model and the first chip with
 * that id. getContactModels returns the live list itself, so callers see and can change later
 * edits.
 */
package com.lorvedor.app.feature.profile.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.view.CustomView;
import com.lorvedor.app.view.flowlayout.FlowLayout;
import com.roxwin.magicsmspro.R;

import java.util.ArrayList;
import java.util.List;

public class GroupContactView extends CustomView {

    @BindView(R.id.flow_layout)
    FlowLayout mFlowLayout;
    /**
     * One entry per contact chip. Entries are appended while chips are inserted at the front, so
     * for A then B the list is [A, B] and the layout shows B, A, add.
     */
    List<ContactModel> mContactModels = new ArrayList<>();

    public GroupContactView(Context context) {
        super(context);
    }

    public GroupContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupContactView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_group_contact;
    }

    @Override
    protected void initUI() {
        super.initUI();
        // Guards the case where initUI runs before the field initializer has assigned the list, as
        // happens when a superclass constructor calls it.
        if (null == mContactModels) mContactModels = new ArrayList<>();
        mContactModels.clear();
        mFlowLayout.removeAllViews();
        // This chip carries no ContactModel, and removeView's null check relies on that to skip
        // it.
        GroupItemContactView defaultGroupItemContactView = new GroupItemContactView(getContext());
        defaultGroupItemContactView.renderDefaultView();
        mFlowLayout.addView(defaultGroupItemContactView);
    }

    public void addView(ContactModel contactModel) {
        // Example: with id "abc" stored, adding a contact with id "ABC" finds index 0 and does
        // nothing.
        if (getIndex(contactModel) == -1) {
            mContactModels.add(contactModel);
            GroupItemContactView groupItemContactView = new GroupItemContactView(getContext());
            groupItemContactView.setContactModel(contactModel);
            groupItemContactView.renderView();
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            groupItemContactView.setLayoutParams(params);
            // Inserting at index 0 keeps the add chip, added in initUI, at the end.
            mFlowLayout.addView(groupItemContactView, 0);
            requestLayout();
            invalidate();
        }
    }

    public void removeView(ContactModel contactModel) {
        int index = getIndex(contactModel);
        // The model and the chip are removed independently, so the chip search still runs even
        // when no model matched.
        if (index != -1) mContactModels.remove(index);

        int size = mFlowLayout.getChildCount();
        // size is read once, which is safe because the loop breaks right after removeViewAt,
        // before any shifted index is used.
        for (int i = 0; i < size; i++) {
            View view = mFlowLayout.getChildAt(i);
            if (view instanceof GroupItemContactView) {
                GroupItemContactView groupItemContactView = (GroupItemContactView) view;
                // the default "add" item carries no contact
                if (groupItemContactView.getContactModel() != null
                        && groupItemContactView.getContactModel().getId().equalsIgnoreCase(contactModel.getId())) {
                    mFlowLayout.removeViewAt(i);
                    break;
                }
            }
        }
        requestLayout();
        invalidate();
    }

    /**
     * Linear scan that returns the first case-insensitive id match or -1. Every stored item needs
     * a non-null id, or equalsIgnoreCase throws NullPointerException.
     */
    public int getIndex(ContactModel contactModel) {
        int index = -1;
        int size = mContactModels.size();
        for (int i = 0; i < size; i++) {
            ContactModel item = mContactModels.get(i);
            if (item.getId().equalsIgnoreCase(contactModel.getId())) {
                index = i;
                break;
            }
        }
        return index;
    }

    public List<ContactModel> getContactModels() {
        return mContactModels;
    }
}
