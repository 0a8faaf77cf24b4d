/*
 * Computes the next fire time of a schedule that repeats every N days, from a ScheduleModel or an
 * AaSchedule row, using the same steps for both. The stored start moves forward in whole intervals
 * until it is no earlier than now. It then takes the schedule's hour and minute, with seconds and
 * millis zeroed.
 */
package com.lorvedor.app.feature.notification.alarm;

import com.lorvedor.app.data.db.schema.AaSchedule;
import com.lorvedor.app.model.schedule.ScheduleModel;

import java.util.Calendar;

public class RepeatDaySchedule implements ScheduleRule {

    @Override
    public long calculateTime(ScheduleModel scheduleModel) {
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(scheduleModel.getTime());
        Calendar nowDate = Calendar.getInstance();
        // For example, a Monday 08:00 start with interval 2, checked on Tuesday at 09:00, steps
        // once to Wednesday 08:00.
        while (startDate.compareTo(nowDate) < 0) {
            startDate.add(Calendar.DAY_OF_YEAR, scheduleModel.getInterval());
        }
        // The schedule's hour and minute fields replace whatever clock time the stored start
        // carried.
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
        while (startDate.compareTo(nowDate) < 0) {
            startDate.add(Calendar.DAY_OF_YEAR, schedule.interval);
        }
        startDate.set(Calendar.HOUR_OF_DAY, schedule.hour);
        startDate.set(Calendar.MINUTE, schedule.minutes);
        startDate.set(Calendar.SECOND, 0);
        startDate.set(Calendar.MILLISECOND, 0);
        return startDate.getTimeInMillis();
    }
}
