/*
 * Mutable bean with the fields of HistoryEntity under the same names and types, plus contactName;
 * getters and setters store and return values with no checks or conversion.
 */
package com.lorvedor.app.domain.model.tag;

/**
 * Domain form of a history entry. contactName is not stored: GetHistoryUseCase fills it from the
 * device contacts.
 */
public class HistoryBiz {

    /**
     * 0 until set, the long default.
     */
    private long id;
    /**
     * Kept as a string, as in HistoryEntity.
     */
    private String contactId;
    /**
     * Null until set, and stays null when no name is filled in, so callers showing it need a
     * fallback such as the phone number.
     */
    private String contactName;
    private String message;
    private String phoneNumber;
    private long time;
    private int simConfig;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getSimConfig() {
        return simConfig;
    }

    public void setSimConfig(int simConfig) {
        this.simConfig = simConfig;
    }
}
