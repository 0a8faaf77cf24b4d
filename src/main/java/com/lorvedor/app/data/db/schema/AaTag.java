/*
 * ActiveAndroid model for one row of the tag table, with each public field bound to a column named
 * in Schema.Tag.Column. On/off options such as enabled, ring, vibrate and drive are stored as
 * ints. Time and date bounds and the two list-group fields are stored as longs, and the week days
 * as a String.
 */
package com.lorvedor.app.data.db.schema;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = Schema.Tag.NAME)
public class AaTag extends Model {
    // Constructor must be public and empty
    public AaTag() {
        super();
    }

    /**
     * tagId is its own column, separate from the Id key that Model keeps.
     */
    @Column(name = Schema.Tag.Column.TAG_ID)
    public String tagId;

    @Column(name = Schema.Tag.Column.TAG_TITLE)
    public String tagTitle;

    @Column(name = Schema.Tag.Column.TAG_MESSAGE)
    public String tagMessage;

    @Column(name = Schema.Tag.Column.TAG_ENABLED)
    public int tagEnabled;

    @Column(name = Schema.Tag.Column.TAG_TIME_FROM)
    public long tagTimeFrom;

    @Column(name = Schema.Tag.Column.TAG_TIME_TO)
    public long tagTimeTo;

    @Column(name = Schema.Tag.Column.TAG_ENABLE_RESPONSE_SMS)
    public int tagEnableResponseSms;

    @Column(name = Schema.Tag.Column.TAG_TURN_OFF_RING)
    public int tagTurnOffRing;

    @Column(name = Schema.Tag.Column.TAG_TURN_OFF_VIBRATE)
    public int tagTurnOffVibrate;

    @Column(name = Schema.Tag.Column.TAG_ENABLE_RESPONSE_MISSING_CALL)
    public int tagEnableResponseMissingCall;

    @Column(name = Schema.Tag.Column.TAG_RUN_BY_MODE)
    public int tagRunByMode;

    @Column(name = Schema.Tag.Column.TAG_DATE_FROM)
    public long tagDateFrom;

    @Column(name = Schema.Tag.Column.TAG_DATE_TO)
    public long tagDateTo;

    /**
     * The field tagWeekDays maps to the column tag_week_days through the constant
     * TAG_DATE_WEEK_DAYS.
     */
    @Column(name = Schema.Tag.Column.TAG_DATE_WEEK_DAYS)
    public String tagWeekDays;

    @Column(name = Schema.Tag.Column.TAG_REPLY_LIST_MODE)
    public int tagReplyListMode;

    /**
     * The reply and no-reply groups are stored here as plain long values, not as related model
     * objects.
     */
    @Column(name = Schema.Tag.Column.TAG_REPLY_LIST_GROUP)
    public long tagReplyListGroup;

    @Column(name = Schema.Tag.Column.TAG_NO_REPLY_LIST_MODE)
    public int tagNoReplyListMode;

    @Column(name = Schema.Tag.Column.TAG_NO_REPLY_LIST_GROUP)
    public long tagNoReplyListGroup;

    @Column(name = Schema.Tag.Column.TAG_DRIVE)
    public int tagDrive;

}
