/*
 * Loads device contacts synchronously through ContactUtils and hands them to the view, then
 * filters that same list for checked entries on request. setView must run before loadContact, and
 * loadContact before getContactSelected, because both methods use fields those calls set.
 */
package com.lorvedor.app.feature.profile.presenter.implement;

import android.support.annotation.NonNull;

import com.lorvedor.app.feature.profile.presenter.ContactPresenter;
import com.lorvedor.app.feature.profile.presenter.view.ContactView;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.utils.ContactUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactPresenterImp implements ContactPresenter {

    private ContactView mView;
    private List<ContactModel> mContactModels;

    @Override
    public void loadContact() {
        // The loading indicator brackets a query that runs on the calling thread.
        mView.showLoading();
        mContactModels = ContactUtils.query(mView.getContext());
        // A null query result becomes an empty list, so the view and later getContactSelected
        // calls get an empty list rather than null.
        if (mContactModels == null) mContactModels = new ArrayList<>();
        mView.notifyDataSetChanged(mContactModels);
        mView.hideLoading();
    }

    @Override
    public List<ContactModel> getContactSelected() {
        List<ContactModel> selectedContacts = new ArrayList<>();
        // The result holds the same instances as mContactModels, in their original order.
        for (ContactModel contact : mContactModels) {
            if (contact.isChecked()) selectedContacts.add(contact);

        }

        return selectedContacts;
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
    public void setView(@NonNull ContactView view) {
        this.mView = view;
    }
}
