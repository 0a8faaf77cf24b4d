package com.lorvedor.app.data.entity.tag;

import java.util.List;

/**
 * A contact group with its contacts. The id is the tbl_group row id; read from tbl_contact, the
 * contact list is null, not empty, when the group has no contacts.
 */
public class GroupEntity {

    private long id;
    private String name;
    private String message;
    private List<ContactEntity> contactEntities;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ContactEntity> getContactEntities() {
        return contactEntities;
    }

    public void setContactEntities(List<ContactEntity> contactEntities) {
        this.contactEntities = contactEntities;
    }
}
