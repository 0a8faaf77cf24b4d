/*
 * Converts stored contact rows into ContactEntity objects and back, and loads the contacts that
 * belong to one group. Reading goes through the list transform, which hands each row to the
 * single-row transform. Writing attaches a contact to a group that is already saved, so the row
 * carries the group reference that getContactByGroupRefId later filters on through the group_ref
 * column.
 */
package com.lorvedor.app.data.db.interator;

import com.activeandroid.query.Select;
import com.lorvedor.app.data.db.schema.AaContact;
import com.lorvedor.app.data.db.schema.AaGroup;
import com.lorvedor.app.data.entity.tag.ContactEntity;

import java.util.ArrayList;
import java.util.List;

public class AaContactInteractor {
    /**
     * Returns null, not an empty list, for both null and empty input, so callers must check the
     * result for null before iterating.
     */
    public static List<ContactEntity> transform(List<AaContact> aaContacts) {
        List<ContactEntity> contactEntities = null;
        if (aaContacts != null && !aaContacts.isEmpty()) {
            contactEntities = new ArrayList<>();
            for (AaContact aaContact : aaContacts) {
                ContactEntity contactEntity = transform(aaContact);
                contactEntities.add(contactEntity);
            }
        }
        return contactEntities;
    }

    public static ContactEntity transform(AaContact aaContact) {
        ContactEntity contactEntity = null;
        if (aaContact != null) {
            contactEntity = new ContactEntity();
            contactEntity.setId(aaContact.contactId);
            contactEntity.setName(aaContact.contactName);
            contactEntity.setPhotoUri(aaContact.contactPhotoUri);
            contactEntity.setPhoneNumber(aaContact.contactPhoneNumber);
        }
        return contactEntity;
    }

    /**
     * Always builds a new row instead of looking one up, so saving the same entity twice yields
     * two rows; a non-positive id from save is reported as null.
     */
    public static AaContact save(AaGroup aaGroup, ContactEntity contactEntity) {
        AaContact aaContact = new AaContact();
        aaContact.contactId = contactEntity.getId();
        aaContact.contactPhotoUri = contactEntity.getPhotoUri();
        aaContact.contactName = contactEntity.getName();
        aaContact.contactPhoneNumber = contactEntity.getPhoneNumber();
        aaContact.group = aaGroup;
        Long idSaved = aaContact.save();
        if (idSaved <= 0) {
            aaContact = null;
        }

        return aaContact;
    }

    public static List<AaContact> getContactByGroupRefId(long groupId) {
        return new Select()
                .from(AaContact.class)
                .where("group_ref=?", groupId)
                .execute();
    }
}
