package com.lorvedor.app.data.db.schema;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * One contact of a group in tbl_contact. contactId is the device contact id, not this row's id.
 */
@Table(name = Schema.Contact.NAME)
public class AaContact extends Model {
    // Constructor must be public and empty
    public AaContact() {
        super();
    }

    @Column(name = Schema.Contact.Column.CONTACT_ID)
    public String contactId;

    @Column(name = Schema.Contact.Column.CONTACT_NAME)
    public String contactName;

    @Column(name = Schema.Contact.Column.CONTACT_PHOTO_URI)
    public String contactPhotoUri;

    @Column(name = Schema.Contact.Column.CONTACT_PHONE_NUMBER)
    public String contactPhoneNumber;

    /**
     * Stored in group_ref as the group's row id.
     */
    @Column(name = Schema.Contact.Column.GROUP_REF)
    public AaGroup group;
}
