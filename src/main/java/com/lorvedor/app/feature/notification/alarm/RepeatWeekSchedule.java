/*
 * Computes the next fire time of a weekly-repeating schedule from a ScheduleModel or an AaSchedule
 * row. Unlike the day, month and year rules, it starts from the current time rather than a stored
 * start. If today's slot at the schedule's hour and minute has passed, it jumps ahead by interval
 * times seven days, sets the clock fields, then asks DaysOfWeek how many more days to add. The
 * ScheduleModel overload skips that day step when it has no DaysOfWeek, while the AaSchedule
 * overload always builds one from the dow field.
 */
package com.lorvedor.app.feature.notification.alarm;

import com.lorvedor.app.data.db.schema.AaSchedule;
import com.lorvedor.app.model.schedule.DaysOfWeek;
import com.lorvedor.app.model.schedule.ScheduleModel;

import java.util.Calendar;

public class RepeatWeekSchedule implements ScheduleRule {

    @Override
    public long calculateTime(ScheduleModel scheduleModel) {
        Calendar nextTime = Calendar.getInstance();
        nextTime.setTimeInMillis(System.currentTimeMillis());
        int curHour = nextTime.get(Calendar.HOUR_OF_DAY);
        int curMin = nextTime.get(Calendar.MINUTE);
        // The comparison is strict, so a slot in the current minute counts as not passed and stays
        // today; for example, at 10:30 a 10:15 slot with interval 1 moves seven days ahead.
        if (scheduleModel.getHour() < curHour ||
                (scheduleModel.getHour() == curHour &&
                        scheduleModel.getMinutes() < curMin)) {
            //Time already passed today: move ahead by the week interval
            nextTime.add(Calendar.DAY_OF_YEAR, (scheduleModel.getInterval() * 7));
        }
        nextTime.set(Calendar.HOUR_OF_DAY, scheduleModel.getHour());
        nextTime.set(Calendar.MINUTE, scheduleModel.getMinutes());
        nextTime.set(Calendar.SECOND, 0);
        nextTime.set(Calendar.MILLISECOND, 0);
        DaysOfWeek daysOfWeek = scheduleModel.getDaysOfWeek();
        if (daysOfWeek != null) {
            int addDay = daysOfWeek.getNextAlarm(nextTime);
            // Only a positive offset is applied, and adding to DAY_OF_WEEK advances the date by
            // that many days.
            if (addDay > 0) nextTime.add(Calendar.DAY_OF_WEEK, addDay);
        }
        return nextTime.getTimeInMillis();
    }

    @Override
    public long calculateTime(AaSchedule schedule) {
        Calendar nextTime = Calendar.getInstance();
        nextTime.setTimeInMillis(System.currentTimeMillis());
        int curHour = nextTime.get(Calendar.HOUR_OF_DAY);
        int curMin = nextTime.get(Calendar.MINUTE);
        if (schedule.hour < curHour ||
                (schedule.hour == curHour &&
                        schedule.minutes < curMin)) {
            //Time already passed today: move ahead by the week interval
            nextTime.add(Calendar.DAY_OF_YEAR, (schedule.interval * 7));
        }
        nextTime.set(Calendar.HOUR_OF_DAY, schedule.hour);
        nextTime.set(Calendar.MINUTE, schedule.minutes);
        nextTime.set(Calendar.SECOND, 0);
        nextTime.set(Calendar.MILLISECOND, 0);
        DaysOfWeek daysOfWeek = new DaysOfWeek(schedule.dow);
        int addDay = daysOfWeek.getNextAlarm(nextTime);
        if (addDay > 0) nextTime.add(Calendar.DAY_OF_WEEK, addDay);

        return nextTime.getTimeInMillis();
    }
}
