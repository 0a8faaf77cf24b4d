package com.lorvedor.app.model.history;

/**
 * One sent auto-reply or scheduled message. contactId is null for numbers not in the device
 * contacts; contactName is filled in from the device contacts when the history is loaded.
 */
public class HistoryModel {
    private long id;
    private String phoneNumber;
    private String message;
    private long time;
    private String contactId;
    private String contactName;
    private int simConfig;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public int getSimConfig() {
        return simConfig;
    }

    public void setSimConfig(int simConfig) {
        this.simConfig = simConfig;
    }
}
