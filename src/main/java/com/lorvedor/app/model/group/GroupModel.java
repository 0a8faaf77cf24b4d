package com.lorvedor.app.model.group;

import com.lorvedor.app.model.contact.ContactModel;

import java.io.Serializable;
import java.util.List;

/**
 * A named group of contacts with its message. Built-in choices use negative ids (-1 all, -2
 * contacts only, -3 none). Serializable, so it can travel in a Bundle; clone gives a shallow copy
 * for dialogs that change the checked state.
 */
public class GroupModel implements Serializable, Cloneable {
    private long id;
    private String name;
    private String message;
    private List<ContactModel> contacts;
    private boolean checked;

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

    public List<ContactModel> getContacts() {
        return contacts;
    }

    public void setContacts(List<ContactModel> contacts) {
        this.contacts = contacts;
    }

    /**
     * Selection state in pickers; not stored.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Flips the checked state.
     */
    public void toggle() {
        checked = !checked;
    }

    /**
     * Shallow copy: the clone shares the contact list.
     */
    @Override
    public GroupModel clone() throws CloneNotSupportedException {
        return (GroupModel) super.clone();
    }
}
