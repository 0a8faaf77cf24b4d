package com.lorvedor.app.data.db.schema;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.lorvedor.app.data.db.interator.AaContactInteractor;

import java.util.List;

/**
 * Stored form of a contact group. Each field maps to the tbl_group column named by its
 * Schema.Group.Column constant; the group's contacts are tbl_contact rows pointing back here.
 */
@Table(name = Schema.Group.NAME)
public class AaGroup extends Model {
    // Constructor must be public and empty
    public AaGroup() {
        super();
    }

    @Column(name = Schema.Group.Column.GROUP_NAME)
    public String groupName;

    @Column(name = Schema.Group.Column.GROUP_MESSAGE)
    public String groupMessage;

    /**
     * Contacts whose group_ref is this group's row id, as stored; the group must have been saved.
     */
    public List<AaContact> getListContact() {
        return AaContactInteractor.getContactByGroupRefId(getId());
    }
}
