/*
 * Mutable data holder for one tag's settings, passed between the tag use cases and TagRepository.
 * Every field has a plain getter and setter with no checks, so values are stored exactly as given.
 * Nothing ties fields together; for example, timeFrom may be set later than timeTo. The two
 * GroupBiz fields hold references shared with the caller.
 */
package com.lorvedor.app.domain.model.tag;

public class TagBiz {
  /**
   * Numeric id, separate from the String tagId. It defaults to 0 until setId is called.
   */
  private long id;
  private String tagId;
  private String tagTitle;
  private String tagMessage;
  /**
   * The two fields whose names start with "is" have accessors that drop the prefix on the setter:
   * isEnabled() and setEnabled, isDrive() and setDrive.
   */
  private boolean isEnabled;
  /**
   * The time and date bounds are raw long values, and this class enforces no unit or order between
   * them.
   */
  private long timeFrom;
  private long timeTo;
  private boolean enableResponseSms;
  private boolean enableResponseMissingCall;
  /**
   * The int mode fields are plain ints with no allowed range checked here, and they default to 0.
   */
  private int runByMode;
  private long dateFrom;
  private long dateTo;
  /**
   * Stored as a single String that defaults to null; this class does not parse or check its
   * format.
   */
  private String weekDays;
  private int replyListMode;
  /**
   * Each list mode is paired with a GroupBiz field, and either group may stay null.
   */
  private GroupBiz replyListGroup;
  private int noReplyListMode;
  private GroupBiz noReplyListGroup;
  private boolean isDrive;
  private boolean turnOffRing;
  private boolean turnOffVibrate;


  // Getter Methods
  public long getId() {
    return id;
  }

  public String getTagId() {
    return tagId;
  }

  public String getTagTitle() {
    return tagTitle;
  }

  public String getTagMessage() {
    return tagMessage;
  }

  public boolean isEnabled() {
    return isEnabled;
  }

  public long getTimeFrom() {
    return timeFrom;
  }

  public long getTimeTo() {
    return timeTo;
  }

  public boolean isEnableResponseSms() {
    return enableResponseSms;
  }

  public boolean isEnableResponseMissingCall() {
    return enableResponseMissingCall;
  }

  public int getRunByMode() {
    return runByMode;
  }

  public long getDateFrom() {
    return dateFrom;
  }

  public long getDateTo() {
    return dateTo;
  }

  public String getWeekDays() {
    return weekDays;
  }

  public int getReplyListMode() {
    return replyListMode;
  }

  /**
   * Returns the stored reference, so changes made to the returned GroupBiz show up in this TagBiz.
   */
  public GroupBiz getReplyListGroup() {
    return replyListGroup;
  }

  public int getNoReplyListMode() {
    return noReplyListMode;
  }

  public GroupBiz getNoReplyListGroup() {
    return noReplyListGroup;
  }

  public boolean isDrive() {
    return isDrive;
  }

  public boolean isTurnOffRing() {
    return turnOffRing;
  }

  public boolean isTurnOffVibrate() {
    return turnOffVibrate;
  }

  // Setter Methods
  public void setId(long id) {
    this.id = id;
  }

  public void setTagId(String tagId) {
    this.tagId = tagId;
  }

  public void setTagTitle(String tagTitle) {
    this.tagTitle = tagTitle;
  }

  public void setTagMessage(String tagMessage) {
    this.tagMessage = tagMessage;
  }

  public void setEnabled(boolean isEnabled) {
    this.isEnabled = isEnabled;
  }

  public void setTimeFrom(long timeFrom) {
    this.timeFrom = timeFrom;
  }

  public void setTimeTo(long timeTo) {
    this.timeTo = timeTo;
  }

  public void setEnableResponseSms(boolean enableResponseSms) {
    this.enableResponseSms = enableResponseSms;
  }

  public void setEnableResponseMissingCall(boolean enableResponseMissingCall) {
    this.enableResponseMissingCall = enableResponseMissingCall;
  }

  public void setRunByMode(int runByMode) {
    this.runByMode = runByMode;
  }

  public void setDateFrom(long dateFrom) {
    this.dateFrom = dateFrom;
  }

  public void setDateTo(long dateTo) {
    this.dateTo = dateTo;
  }

  public void setWeekDays(String weekDays) {
    this.weekDays = weekDays;
  }

  public void setReplyListMode(int replyListMode) {
    this.replyListMode = replyListMode;
  }

  /**
   * Keeps the given reference rather than a copy, so the caller and this object share one
   * GroupBiz.
   */
  public void setReplyListGroup(GroupBiz replyListGroup) {
    this.replyListGroup = replyListGroup;
  }

  public void setNoReplyListMode(int noReplyListMode) {
    this.noReplyListMode = noReplyListMode;
  }

  public void setNoReplyListGroup(GroupBiz noReplyListGroup) {
    this.noReplyListGroup = noReplyListGroup;
  }

  public void setDrive(boolean isDrive) {
    this.isDrive = isDrive;
  }

  public void setTurnOffRing(boolean turnOffRing) {
    this.turnOffRing = turnOffRing;
  }

  public void setTurnOffVibrate(boolean turnOffVibrate) {
    this.turnOffVibrate = turnOffVibrate;
  }
}
