/*
 * View contract for a screen that shows a list of contacts and the loading states of LoadDataView.
 */
package com.lorvedor.app.feature.profile.presenter.view;

import com.lorvedor.app.base.LoadDataView;
import com.lorvedor.app.model.contact.ContactModel;

import java.util.List;

public interface ContactView extends LoadDataView {
    void notifyDataSetChanged(List<ContactModel> contactModels);
}
