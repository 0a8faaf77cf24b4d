/*
 * Maps a repeat-mode constant to a new ScheduleRule instance on each call, and the caller then
 * runs calculateTime on that instance.
 */
package com.lorvedor.app.feature.notification.alarm;

import com.lorvedor.app.config.Common;

public class ScheduleBuilder {

    /**
     * Repeat types: 0 day, 1 week, 2 month, 3 year; anything else falls back to day.
     */
    public static ScheduleRule build(int repeatType) {
        ScheduleRule rule;
        switch (repeatType) {
            case Common.Schedule.RepeatMode.DAILY:
                rule = new RepeatDaySchedule();
                break;
            case Common.Schedule.RepeatMode.WEEKLY:
                rule = new RepeatWeekSchedule();
                break;
            case Common.Schedule.RepeatMode.MONTHLY:
                rule = new RepeatMonthSchedule();
                break;
            case Common.Schedule.RepeatMode.YEARLY:
                rule = new RepeatYearSchedule();
                break;
            // Any unmatched mode gets the daily rule, so build never returns null.
            default:
                rule = new RepeatDaySchedule();
                break;
        }
        return rule;
    }

}
