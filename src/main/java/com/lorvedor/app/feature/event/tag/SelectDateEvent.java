package com.lorvedor.app.feature.event.tag;

import com.lorvedor.app.feature.event.BaseBusEvent;

import java.util.Calendar;

/*
 * after picking Date from DatePicker show, send this Date to Schedule Edit
 */
public class SelectDateEvent extends BaseBusEvent {
    private Calendar date;

    /**
     * Calendar is mutable and kept by reference, so later changes by the sender show here.
     */
    public SelectDateEvent(Calendar date) {
        this.date = date;
    }

    public Calendar getDate() {
        return date;
    }
}
