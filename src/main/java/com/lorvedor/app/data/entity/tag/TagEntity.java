/*
 * Plain mutable holder for one tag's settings: text, an enabled flag, time and date bounds, a
 * weekday string, reply and no-reply list modes each paired with a GroupEntity, and several
 * boolean switches. It holds no logic. Every getter returns its field and every setter overwrites
 * it without validation, so callers own any consistency between related fields such as timeFrom
 * and timeTo.
 */
package com.lorvedor.app.data.entity.tag;

public class TagEntity {

    /**
     * A numeric identifier kept apart from the string tagId; nothing here links the two or keeps
     * either unique.
     */
    private long id;
    private String tagId;
    private String tagTitle;
    private String tagMessage;
    private boolean isEnabled;
    /**
     * timeFrom and timeTo are raw longs with no ordering check, so a timeTo smaller than timeFrom
     * is stored as given; the same holds for dateFrom and dateTo.
     */
    private long timeFrom;
    private long timeTo;
    private boolean enableResponseSms;
    private boolean enableResponseMissingCall;
    /**
     * An int code stored as given; this class never interprets its values.
     */
    private int runByMode;
    private long dateFrom;
    private long dateTo;
    /**
     * Kept as one String; this class parses nothing, so whoever writes it decides its format.
     */
    private String weekDays;
    /**
     * replyListMode pairs with replyListGroup, and noReplyListMode with noReplyListGroup; the
     * setters store the group references themselves, so later changes to that GroupEntity object
     * show through this entity.
     */
    private int replyListMode;
    /**
     * GroupEntity resolves without an import, so it is declared in this same package.
     */
    private GroupEntity replyListGroup;
    private int noReplyListMode;
    private GroupEntity noReplyListGroup;
    private boolean isDrive;
    private boolean turnOffRing;
    private boolean turnOffVibrate;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTagTitle() {
        return tagTitle;
    }

    public void setTagTitle(String tagTitle) {
        this.tagTitle = tagTitle;
    }

    public String getTagMessage() {
        return tagMessage;
    }

    public void setTagMessage(String tagMessage) {
        this.tagMessage = tagMessage;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    /**
     * The setter drops the "is" prefix, so the parameter name differs from the field and the
     * assignment needs no "this."; setDrive follows the same pattern.
     */
    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public long getTimeFrom() {
        return timeFrom;
    }

    public void setTimeFrom(long timeFrom) {
        this.timeFrom = timeFrom;
    }

    public long getTimeTo() {
        return timeTo;
    }

    public void setTimeTo(long timeTo) {
        this.timeTo = timeTo;
    }

    public boolean isEnableResponseSms() {
        return enableResponseSms;
    }

    public void setEnableResponseSms(boolean enableResponseSms) {
        this.enableResponseSms = enableResponseSms;
    }

    public boolean isEnableResponseMissingCall() {
        return enableResponseMissingCall;
    }

    public void setEnableResponseMissingCall(boolean enableResponseMissingCall) {
        this.enableResponseMissingCall = enableResponseMissingCall;
    }

    public int getRunByMode() {
        return runByMode;
    }

    public void setRunByMode(int runByMode) {
        this.runByMode = runByMode;
    }

    public long getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(long dateFrom) {
        this.dateFrom = dateFrom;
    }

    public long getDateTo() {
        return dateTo;
    }

    public void setDateTo(long dateTo) {
        this.dateTo = dateTo;
    }

    public String getWeekDays() {
        return weekDays;
    }

    public void setWeekDays(String weekDays) {
        this.weekDays = weekDays;
    }

    public int getReplyListMode() {
        return replyListMode;
    }

    public void setReplyListMode(int replyListMode) {
        this.replyListMode = replyListMode;
    }

    public GroupEntity getReplyListGroup() {
        return replyListGroup;
    }

    public void setReplyListGroup(GroupEntity replyListGroup) {
        this.replyListGroup = replyListGroup;
    }

    public int getNoReplyListMode() {
        return noReplyListMode;
    }

    public void setNoReplyListMode(int noReplyListMode) {
        this.noReplyListMode = noReplyListMode;
    }

    public GroupEntity getNoReplyListGroup() {
        return noReplyListGroup;
    }

    public void setNoReplyListGroup(GroupEntity noReplyListGroup) {
        this.noReplyListGroup = noReplyListGroup;
    }

    public boolean isDrive() {
        return isDrive;
    }

    public void setDrive(boolean drive) {
        isDrive = drive;
    }

    public boolean isTurnOffRing() {
        return turnOffRing;
    }

    public void setTurnOffRing(boolean turnOffRing) {
        this.turnOffRing = turnOffRing;
    }

    public boolean isTurnOffVibrate() {
        return turnOffVibrate;
    }

    public void setTurnOffVibrate(boolean turnOffVibrate) {
        this.turnOffVibrate = turnOffVibrate;
    }
}
