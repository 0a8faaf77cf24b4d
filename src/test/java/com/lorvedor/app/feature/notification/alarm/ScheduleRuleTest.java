package com.lorvedor.app.feature.notification.alarm;

import com.lorvedor.app.AppTest;
import com.lorvedor.app.data.db.schema.AaSchedule;
import com.lorvedor.app.model.schedule.DaysOfWeek;
import com.lorvedor.app.model.schedule.ScheduleModel;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

/** Next fire time of each repeat mode, from the stored row and from the screen's model alike. */
public class ScheduleRuleTest extends AppTest {

    /** Today (shifted by field/amount) at hour:minute:00.000. */
    private static Calendar day(int field, int amount, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.add(field, amount);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /** The rule's next time for a row with these values; the model overload must agree. */
    private static long next(int mode, int interval, Calendar start, int dow) {
        AaSchedule row = new AaSchedule();
        row.repeatMode = mode;
        row.interval = interval;
        row.time = start.getTimeInMillis();
        row.hour = start.get(Calendar.HOUR_OF_DAY);
        row.minutes = start.get(Calendar.MINUTE);
        row.dow = dow;
        ScheduleModel model = new ScheduleModel();
        model.setRepeatMode(mode);
        model.setInterval(interval);
        model.setTime(row.time);
        model.setHour(row.hour);
        model.setMinutes(row.minutes);
        model.setDaysOfWeek(new DaysOfWeek(dow));
        long time = ScheduleBuilder.build(mode).calculateTime(row);
        assertEquals(time, ScheduleBuilder.build(mode).calculateTime(model));
        return time;
    }

    /** The DaysOfWeek bit (Monday 0 ... Sunday 6) of the day c falls on. */
    private static int bit(Calendar c) {
        return 1 << ((c.get(Calendar.DAY_OF_WEEK) + 5) % 7);
    }

    @Test
    public void dailyStepsWholeIntervalsPastNow() {
        // Started 5 days ago, every 3 days: 2 days ago has passed, so tomorrow.
        assertEquals(day(Calendar.DAY_OF_YEAR, 1, 9, 15).getTimeInMillis(),
                next(0, 3, day(Calendar.DAY_OF_YEAR, -5, 9, 15), 0));
        // A start still ahead is kept.
        Calendar ahead = day(Calendar.DAY_OF_YEAR, 2, 7, 30);
        assertEquals(ahead.getTimeInMillis(), next(0, 3, ahead, 0));
    }

    @Test
    public void weeklyGoesToTheNextSetDayAndSkipsIntervalWeeksOncePassed() {
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);
        // Set for the day after tomorrow at this very minute (not yet passed today): that day.
        Calendar inTwoDays = day(Calendar.DAY_OF_YEAR, 2, hour, minute);
        assertEquals(inTwoDays.getTimeInMillis(), next(1, 2, day(Calendar.DAY_OF_YEAR, 0, hour, minute), bit(inTwoDays)));
        // Set for today at 00:00, passed unless it is 00:00 now: two weeks on.
        int weeks = hour == 0 && minute == 0 ? 0 : 14;
        assertEquals(day(Calendar.DAY_OF_YEAR, weeks, 0, 0).getTimeInMillis(),
                next(1, 2, day(Calendar.DAY_OF_YEAR, 0, 0, 0), bit(now)));
    }

    @Test
    public void monthlyAndYearlyMoveAPassedStartByTheInterval() {
        Calendar month = day(Calendar.MONTH, -1, 8, 0);
        long start = month.getTimeInMillis();
        month.add(Calendar.MONTH, 2);
        assertEquals(month.getTimeInMillis(), next(2, 2, calendar(start), 0));

        Calendar year = day(Calendar.YEAR, -1, 8, 0);
        start = year.getTimeInMillis();
        year.add(Calendar.YEAR, 3);
        assertEquals(year.getTimeInMillis(), next(3, 3, calendar(start), 0));
    }

    private static Calendar calendar(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }
}
