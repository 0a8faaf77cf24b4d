package com.lorvedor.app.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats dates and times for display with SimpleDateFormat patterns such as "hh:mm a" or
 * "yyyy/MM/dd".
 */
public class StringUtil {

    /**
     * Formats the calendar's time in its own time zone with the given pattern and locale. For
     * example 14:05 with "hh:mm a" and Locale.US gives "02:05 PM".
     */
    public static String convertCalendarToString(Calendar calendar, String pattern, Locale locale) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }

    /**
     * Formats epoch millis in the device's time zone and language with the given pattern.
     */
    public static String convertDateToString(long timeInMillis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(new Date(timeInMillis));
    }
}
