/*
 * A mutable bean for one scheduled message, filled through setters and read through getters with
 * no checks or derived values, so keeping related fields in step falls to the code that builds it.
 * Recipients are held both as id strings and as loaded models, and the display strings sit beside
 * the values they describe without being refreshed when those change. Serializing it writes out
 * the day set and every contact and group it references.
 */
package com.lorvedor.app.model.schedule;

import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;

import java.io.Serializable;
import java.util.List;

/**
 * A scheduled SMS (type 111, to contacts and groups) or Gmail message (type 222, from/to/subject).
 * The display fields hold text formatted for the schedule list. Serializable, so it can travel in
 * a Bundle; DaysOfWeek, ContactModel and GroupModel are Serializable too.
 */
public class ScheduleModel implements Serializable {
    private long id;
    private long time;
    /**
     * Contact ids as strings, the form ContactModel.getId returns; nothing here ties this list to
     * contacts, so a change to one leaves the other as it was.
     */
    private List<String> contactIds;
    /**
     * Group ids as decimal strings, matching GroupViewModel.getId, so the built-in group with id
     * -1 is stored as "-1".
     */
    private List<String> groupIds;
    /**
     * The setters keep the caller's list object itself, so later changes to that list show up
     * here; for serialization the concrete list class must be Serializable, since the List type
     * does not guarantee it.
     */
    private List<ContactModel> contacts;
    private List<GroupModel> groups;
    private String message;
    private boolean send;
    /**
     * Stored apart from time; setting time does not update hour or minutes, nor the reverse.
     */
    private int hour;
    private int minutes;
    private boolean enabled;
    /**
     * May be null until set; getDaysOfWeek hands out the held object, so calling set on it changes
     * this schedule's days.
     */
    private DaysOfWeek daysOfWeek;
    private boolean repeat;
    private int repeatMode;
    private int interval;
    /**
     * Display text for the schedule list; each is a plain stored string that no other setter
     * refreshes, so after changing time, recipients or repeat settings the caller must set these
     * again.
     */
    private String displayTime;
    private String displayDate;
    private String displayDayOfWeek;
    private String displayContacts;
    private String displayGroups;
    private String displayRepeated;
    /**
     * Only 111 and 222 are described; the field itself accepts any int.
     */
    private int type;
    /**
     * from, to and subject are read for Gmail schedules (type 222); an SMS schedule that never
     * sets them leaves them null.
     */
    private String from;
    private String to;
    private String subject;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Start time in epoch millis.
     */
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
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

    public List<ContactModel> getContacts() {
        return contacts;
    }

    public void setContacts(List<ContactModel> contacts) {
        this.contacts = contacts;
    }

    public List<GroupModel> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupModel> groups) {
        this.groups = groups;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSend() {
        return send;
    }

    public void setSend(boolean send) {
        this.send = send;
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

    public DaysOfWeek getDaysOfWeek() {
        return daysOfWeek;
    }

    public void setDaysOfWeek(DaysOfWeek daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }

    public boolean isRepeat() {
        return repeat;
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    /**
     * 0 daily, 1 weekly, 2 monthly, 3 yearly.
     */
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

    /**
     * 111 for SMS, 222 for Gmail.
     */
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
