package com.lorvedor.app.model.schedule;

import android.content.Context;

import com.roxwin.magicsmspro.R;

import java.io.Serializable;
import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * The weekdays a schedule repeats on, coded as a bit set: bit 0 is Monday, bit 1 Tuesday ... bit 6
 * Sunday. For example 0x05 is Monday and Wednesday. Serializable, because RecurrenceModel and
 * ScheduleModel hold it.
 */
public class DaysOfWeek implements Serializable {

    // Calendar day constants in bit order, Monday first.
    private static final int[] DAY_MAP = new int[]{
            Calendar.MONDAY,
            Calendar.TUESDAY,
            Calendar.WEDNESDAY,
            Calendar.THURSDAY,
            Calendar.FRIDAY,
            Calendar.SATURDAY,
            Calendar.SUNDAY,
    };

    private int mDays;

    public DaysOfWeek(int days) {
        mDays = days;
    }

    /**
     * Day names joined with ", ", Monday first, in the device language. With no day set it gives
     * the "none" text when showNever is true and an empty string otherwise.
     */
    public String toString(Context context, boolean showNever) {
        if (mDays == 0) {
            return showNever ? context.getString(R.string.none_txt) : "";
        }

        StringBuilder builder = new StringBuilder();
        String[] dayNames = new DateFormatSymbols().getShortWeekdays();
        for (int day = 0; day < DAY_MAP.length; day++) {
            if (isSet(day)) {
                if (builder.length() > 0) {
                    builder.append(", ");
                }
                builder.append(dayNames[DAY_MAP[day]]);
            }
        }
        return builder.toString();
    }

    /**
     * @param day 0 for Monday ... 6 for Sunday
     */
    public boolean isSet(int day) {
        return ((mDays & (1 << day)) > 0);
    }

    /**
     * @param day 0 for Monday ... 6 for Sunday
     */
    public void set(int day, boolean set) {
        if (set) {
            mDays |= (1 << day);
        } else {
            mDays &= ~(1 << day);
        }
    }

    /**
     * The bit set, as stored in the database.
     */
    public int getCoded() {
        return mDays;
    }

    /**
     * True when at least one day is set.
     */
    public boolean isRepeatSet() {
        return mDays != 0;
    }

    /**
     * Days from the day of c to the next set day, counting c's own day as 0. For example, with
     * only Friday set and c on a Wednesday it returns 2. Returns -1 when no day is set.
     */
    public int getNextAlarm(Calendar c) {
        if (mDays == 0) {
            return -1;
        }

        // Calendar counts Sunday as 1 ... Saturday as 7; turn that into Monday 0 ... Sunday 6.
        int today = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;

        int dayCount = 0;
        for (; dayCount < 7; dayCount++) {
            int day = (today + dayCount) % 7;
            if (isSet(day)) {
                break;
            }
        }
        return dayCount;
    }
}
