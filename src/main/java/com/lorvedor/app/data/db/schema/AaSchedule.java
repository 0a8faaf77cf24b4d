/*
 * ActiveAndroid model for one row of the schedule table, with each public field bound to a column
 * named in Schema.Schedule. Contact and group ids are held as single String values, flags such as
 * isSend, enabled and repeated as ints, and the time as a long. Loading and saving go through the
 * methods inherited from Model.
 */
package com.lorvedor.app.data.db.schema;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = Schema.Schedule.NAME)
public class AaSchedule extends Model {
    // Constructor must be public and empty
    public AaSchedule() {
        super();
    }

    /**
     * The column comes from SCHEDULE_CONTACT_IDS. Schema also declares SCHEDULE_CONTACT_ID, which
     * names a different column, so the two constants must not be swapped.
     */
    @Column(name = Schema.Schedule.Column.SCHEDULE_CONTACT_IDS)
    public String contactIds;

    @Column(name = Schema.Schedule.Column.SCHEDULE_GROUP_IDS)
    public String groupIds;

    @Column(name = Schema.Schedule.Column.SCHEDULE_MESSAGE)
    public String message;

    @Column(name = Schema.Schedule.Column.SCHEDULE_IS_SEND)
    public int isSend;

    @Column(name = Schema.Schedule.Column.SCHEDULE_HOUR)
    public int hour;

    @Column(name = Schema.Schedule.Column.SCHEDULE_MINUTES)
    public int minutes;

    @Column(name = Schema.Schedule.Column.SCHEDULE_ENABLED)
    public int enabled;

    /**
     * The field is named dow, but its column is schedule_dow, and all days are held in this one
     * int.
     */
    @Column(name = Schema.Schedule.Column.SCHEDULE_DAYS_OF_WEEK)
    public int dow;

    @Column(name = Schema.Schedule.Column.SCHEDULE_REPEAT)
    public int repeated;

    @Column(name = Schema.Schedule.Column.SCHEDULE_REPEAT_MODE)
    public int repeatMode;

    @Column(name = Schema.Schedule.Column.SCHEDULE_INTERVAL)
    public int interval;

    @Column(name = Schema.Schedule.Column.SCHEDULE_TIME)
    public long time;

    @Column(name = Schema.Schedule.Column.SCHEDULE_TYPE)
    public int type;

    @Column(name = Schema.Schedule.Column.SCHEDULE_FROM)
    public String from;

    @Column(name = Schema.Schedule.Column.SCHEDULE_TO)
    public String to;

    @Column(name = Schema.Schedule.Column.SCHEDULE_SUBJECT)
    public String subject;

}
