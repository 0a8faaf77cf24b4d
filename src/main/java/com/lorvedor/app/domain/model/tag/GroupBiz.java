/*
 * Plain holder with a getter and setter per field; getContacts returns the stored list itself, so
 * changes made through it change this group.
 */
package com.lorvedor.app.domain.model.tag;

import java.util.List;

/**
 * Domain form of a contact group. The id is the tbl_group row id.
 */
public class GroupBiz {

    private long id;
    private String name;
    private String message;
    /**
     * Null until set; nothing here turns null into an empty list, so callers must check.
     */
    private List<ContactBiz> contacts;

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

    public List<ContactBiz> getContacts() {
        return contacts;
    }

    public void setContacts(List<ContactBiz> contacts) {
        this.contacts = contacts;
    }
}
