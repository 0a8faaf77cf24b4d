/*
 * Bus event wrapping one ContactModel, despite its tag name; the model is set once in the
 * constructor and returned unchanged by getContactModel.
 */
package com.lorvedor.app.feature.event.tag;

import com.lorvedor.app.feature.event.BaseBusEvent;
import com.lorvedor.app.model.contact.ContactModel;

/*
 * handle actions on selected Contact(delete ,edit,...)
 */
public class DeleteTagEvent extends BaseBusEvent {
    private ContactModel contactModel;

    public DeleteTagEvent(ContactModel contactModel) {
        this.contactModel = contactModel;
    }

    public ContactModel getContactModel() {
        return contactModel;
    }
}
