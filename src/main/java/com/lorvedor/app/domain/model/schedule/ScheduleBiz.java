/*
 * Mutable bean with a getter and setter for every field and no other logic. It has each field of
 * ScheduleData under the same name and type, except that groups holds GroupBiz instead of
 * GroupEntity, and it adds contacts and six display strings. Setters store values without checks,
 * and getters return the stored lists themselves, so changing a returned list changes this object.
 * A new instance starts with null lists and strings, zeros and false.
 */
package com.lorvedor.app.domain.model.schedule;

import com.lorvedor.app.domain.model.tag.ContactBiz;
import com.lorvedor.app.domain.model.tag.GroupBiz;

import java.util.List;

/**
 * Domain form of a scheduled message. The display fields, groups and contacts are derived on read
 * (data mapper and schedule use cases) for showing it; they are not stored.
 */
public class ScheduleBiz {

    /**
     * 0 until set; nothing in this class assigns it.
     */
    private long id;
    /**
     * Only ids; contacts holds the matching ContactBiz objects, and this class does not keep the
     * two lists in step, in length or in order.
     */
    private List<String> contactIds;
    /**
     * Likewise separate from groups; setting one leaves the other as it was.
     */
    private List<String> groupIds;
    private List<ContactBiz> contacts;
    private List<GroupBiz> groups;
    private String message;
    /**
     * Epoch millis when the message is due.
     */
    private long time;
    /**
     * An int flag, 0 for a new object until set.
     */
    private int isSend;
    private int hour;
    private int minutes;
    /**
     * Stored apart from isSend and repeat; no setter here changes any other field.
     */
    private boolean enabled;
    /**
     * Days of the week coded as bits, as DaysOfWeek reads them.
     */
    private int daysOfWeek;
    /**
     * repeatMode and interval are kept whatever this flag says, so a non-repeating schedule can
     * still carry a repeatMode value.
     */
    private boolean repeat;
    /**
     * 0 daily, 1 weekly, 2 monthly, 3 yearly.
     */
    private int repeatMode;
    /**
     * Stored as given, with no check against zero or negative values.
     */
    private int interval;
    private int type;
    private String from;
    private String to;
    private String subject;
    /**
     * The display strings are plain text set from outside; they are not recomputed when time,
     * hour, minutes, daysOfWeek or the contact and group lists change, so they go stale unless set
     * again.
     */
    private String displayTime;
    private String displayDate;
    private String displayDayOfWeek;
    private String displayContacts;
    private String displayGroups;
    /**
     * Null until set, like the other display strings; getDisplayRepeated returns that null as is.
     */
    private String displayRepeated;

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

    public List<ContactBiz> getContacts() {
        return contacts;
    }

    public void setContacts(List<ContactBiz> contacts) {
        this.contacts = contacts;
    }

    public List<GroupBiz> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupBiz> groups) {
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

    public String getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    public String getDisplayDayOfWeek() {
        return displayDayOfWeek;
    }

    public void setDisplayDayOfWeek(String displayDayOfWeek) {
        this.displayDayOfWeek = displayDayOfWeek;
    }

    public String getDisplayContacts() {
        return displayContacts;
    }

    public void setDisplayContacts(String displayContacts) {
        this.displayContacts = displayContacts;
    }

    public String getDisplayGroups() {
        return displayGroups;
    }

    public void setDisplayGroups(String displayGroups) {
        this.displayGroups = displayGroups;
    }

    public String getDisplayRepeated() {
        return displayRepeated;
    }

    public void setDisplayRepeated(String displayRepeated) {
        this.displayRepeated = displayRepeated;
    }
}
