/*
 * Computes the next fire time of a yearly-repeating schedule from a ScheduleModel or an AaSchedule
 * row, using the same steps for both. A start before now gets the interval in years added once. It
 * then takes the schedule's hour and minute, with seconds and millis zeroed.
 */
package com.lorvedor.app.feature.notification.alarm;

import com.lorvedor.app.data.db.schema.AaSchedule;
import com.lorvedor.app.model.schedule.ScheduleModel;

import java.util.Calendar;

public class RepeatYearSchedule implements ScheduleRule {

    @Override
    public long calculateTime(ScheduleModel scheduleModel) {
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(scheduleModel.getTime());
        Calendar nowDate = Calendar.getInstance();
        // For example, a February 29 start with interval 1 becomes February 28 of the next year,
        // because Calendar clamps the day to the month's length.
        if (startDate.compareTo(nowDate) < 0) startDate.add(Calendar.YEAR, scheduleModel.getInterval());
        startDate.set(Calendar.HOUR_OF_DAY, scheduleModel.getHour());
        startDate.set(Calendar.MINUTE, scheduleModel.getMinutes());
        startDate.set(Calendar.SECOND, 0);
        startDate.set(Calendar.MILLISECOND, 0);
        return startDate.getTimeInMillis();
    }

    @Override
    public long calculateTime(AaSchedule schedule) {
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(schedule.time);
        Calendar nowDate = Calendar.getInstance();
        if (startDate.compareTo(nowDate) < 0) startDate.add(Calendar.YEAR, schedule.interval);
        startDate.set(Calendar.HOUR_OF_DAY, schedule.hour);
        startDate.set(Calendar.MINUTE, schedule.minutes);
        startDate.set(Calendar.SECOND, 0);
        startDate.set(Calendar.MILLISECOND, 0);
        return startDate.getTimeInMillis();
    }
}
