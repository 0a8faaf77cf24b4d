/*
 * Contract for a presenter driving a ContactView: loadContact fills the contact list, and
 * getContactSelected returns the checked entries from that list.
 */
package com.lorvedor.app.feature.profile.presenter;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.feature.profile.presenter.view.ContactView;
import com.lorvedor.app.model.contact.ContactModel;

import java.util.List;

public interface ContactPresenter extends Presenter<ContactView> {

    void loadContact();

    List<ContactModel> getContactSelected();
}
