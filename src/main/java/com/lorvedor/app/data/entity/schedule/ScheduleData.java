/*
 * Plain mutable record with a getter and setter for every field and no other logic, so nothing
 * here checks ranges or nulls, or that hour and minutes agree with time. Getters return the stored
 * list references rather than copies, so adding to the list from getContactIds or getGroupIds
 * changes this object. A new instance starts with null lists and strings, zero numbers and false
 * flags.
 */
package com.lorvedor.app.data.entity.schedule;

import com.lorvedor.app.data.entity.tag.GroupEntity;

import java.util.List;

/**
 * A scheduled message as stored in tbl_schedule. Contacts and groups are kept by id; groups is
 * filled by TagDataLocalStore from groupIds when schedules are read. isSend is 1 once sent.
 */
public class ScheduleData {

    /**
     * 0 until set, the long default; this class never assigns an id itself.
     */
    private long id;
    /**
     * Holds ids only; no name or number for these contacts is kept in this object.
     */
    private List<String> contactIds;
    private List<String> groupIds;
    /**
     * Null until something calls setGroups; setting groupIds alone does not fill it.
     */
    private List<GroupEntity> groups;
    private String message;
    /**
     * Epoch millis when the message is due.
     */
    private long time;
    /**
     * An int flag rather than a boolean, so it is 0 for a new object until set.
     */
    private int isSend;
    private int hour;
    private int minutes;
    /**
     * Stored separately from isSend; this class does not link the two.
     */
    private boolean enabled;
    /**
     * Days of the week coded as bits, as DaysOfWeek reads them.
     */
    private int daysOfWeek;
    /**
     * Nothing here ties repeat to repeatMode or interval; each is stored as given, so repeatMode
     * may hold a value while repeat is false.
     */
    private boolean repeat;
    /**
     * 0 daily, 1 weekly, 2 monthly, 3 yearly.
     */
    private int repeatMode;
    private int interval;
    private int type;
    private String from;
    private String to;
    private String subject;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<String> getContactIds() {
        return contactIds;
    }

    public void setContactIds(List<String> contactIds) {
        this.contactIds = contactIds;
    }

    public List<String> getGroupIds() {
        return groupIds;
    }

    public void setGroupIds(List<String> groupIds) {
        this.groupIds = groupIds;
    }

    public List<GroupEntity> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupEntity> groups) {
        this.groups = groups;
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

    public int getIsSend() {
        return isSend;
    }

    public void setIsSend(int isSend) {
        this.isSend = isSend;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getDaysOfWeek() {
        return daysOfWeek;
    }

    public void setDaysOfWeek(int daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }

    public boolean isRepeat() {
        return repeat;
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
