package com.lorvedor.app.feature.event.tag;

import com.lorvedor.app.feature.event.BaseBusEvent;

/*
 * after picking Time from TimePicker, send the hour and minute to the screen that opened it
 */
public class SelectTimeEvent extends BaseBusEvent {
    private int hourOfDay;
    private int minute;

    /**
     * hourOfDay is 0 to 23, as the time picker reports it.
     */
    public SelectTimeEvent(int hourOfDay, int minute) {
        this.hourOfDay = hourOfDay;
        this.minute = minute;
    }

    public int getHourOfDay() {
        return hourOfDay;
    }

    public int getMinute() {
        return minute;
    }
}
