package com.lorvedor.app.data.entity.tag;

/**
 * One sent reply as stored in tbl_history. time is epoch millis; contactId is the device contact
 * id when the number matched a contact.
 */
public class HistoryEntity {

    private long id;
    private String contactId;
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
