/*
 * Carries one tag between screens as a mutable bean: each setter stores its value and each getter
 * returns it, with no checks and no derived values. The reply and no-reply choices each pair an
 * int mode with a GroupModel, and the weekdays are kept as a string rather than as a DaysOfWeek
 * bit set. Being Serializable, it writes out both held groups and their contact lists with it.
 */
package com.lorvedor.app.model.tag;

import com.lorvedor.app.model.group.GroupModel;
import java.io.Serializable;

/**
 * View-layer tag (a reply profile). Serializable, so it can travel in a Bundle.
 */
public class TagModel implements Serializable {
    /**
     * Two identifiers are kept, id as a long and tagId as a string; nothing here links or checks
     * one against the other.
     */
    private long id;
    private String tagId;
    private String tagTitle;
    private String tagMessage;
    /**
     * Named isEnabled, so the accessors are isEnabled and setEnabled; isDrive follows the same
     * pattern with isDrive and setDrive.
     */
    private boolean isEnabled;
    /**
     * timeFrom, timeTo, dateFrom and dateTo are plain longs; no method here checks that a from
     * value comes before its to value.
     */
    private long timeFrom;
    private long timeTo;
    private boolean enableResponseSms;
    private boolean enableResponseMissingCall;
    private boolean turnOffRing;
    private boolean turnOffVibrate;
    private int runByMode;
    private long dateFrom;
    private long dateTo;
    /**
     * Held as free text; its format is set by the code that writes it, not by this class.
     */
    private String weekDays;
    private int replyListMode;
    /**
     * The held GroupModel is the object passed to the setter, not a copy, so toggling its checked
     * state or editing its contacts elsewhere also changes this tag; GroupModel.clone is shallow
     * and would still share the contact list.
     */
    private GroupModel replyListGroup;
    private int noReplyListMode;
    private GroupModel noReplyListGroup;
    private boolean isDrive;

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

    public void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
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

    public GroupModel getReplyListGroup() {
        return replyListGroup;
    }

    public void setReplyListGroup(GroupModel replyListGroup) {
        this.replyListGroup = replyListGroup;
    }

    public int getNoReplyListMode() {
        return noReplyListMode;
    }

    public void setNoReplyListMode(int noReplyListMode) {
        this.noReplyListMode = noReplyListMode;
    }

    public GroupModel getNoReplyListGroup() {
        return noReplyListGroup;
    }

    public void setNoReplyListGroup(GroupModel noReplyListGroup) {
        this.noReplyListGroup = noReplyListGroup;
    }

    public boolean isDrive() {
        return isDrive;
    }

    public void setDrive(boolean isDrive) {
        this.isDrive = isDrive;
    }
}
