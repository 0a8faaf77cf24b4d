package com.lorvedor.app.feature.notification.alarm;

public class ScheduleBuilder {

    /**
     * Repeat types: 0 day, 1 week, 2 month, 3 year; anything else falls back to day.
     */
    public static ScheduleRule build(int repeatType) {
        // Callers always get a non-null rule, because unknown values use the day rule.
        ScheduleRule rule;
        switch (repeatType) {
            case 0:
                rule = new RepeatDaySchedule();
                break;
            case 1:
                rule = new RepeatWeekSchedule();
                break;
            case 2:
                rule = new RepeatMonthSchedule();
                break;
            case 3:
                rule = new RepeatYearSchedule();
                break;
            default:
                rule = new RepeatDaySchedule();
                break;
        }
        return rule;
    }

}
