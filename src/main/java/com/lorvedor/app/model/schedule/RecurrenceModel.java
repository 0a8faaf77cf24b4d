/*
 * Serializable holder for a repeat setting: whether it repeats, a repeat mode code, an interval
 * and the chosen weekdays, with plain getters and setters and no checks on any value.
 */
package com.lorvedor.app.model.schedule;

import java.io.Serializable;

public class RecurrenceModel implements Serializable {
    private boolean isRepeat;
    /**
     * The mode and interval are plain ints that default to 0; what each value means is up to the
     * code that reads them.
     */
    private int repeatMode;
    private int interval;
    private DaysOfWeek daysOfWeek;

    public RecurrenceModel() {
    }

    public boolean isRepeat() {
        return isRepeat;
    }

    public void setRepeat(boolean isRepeat) {
        this.isRepeat = isRepeat;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public DaysOfWeek getDaysOfWeek() {
        return daysOfWeek;
    }

    public void setDaysOfWeek(DaysOfWeek daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }
}
