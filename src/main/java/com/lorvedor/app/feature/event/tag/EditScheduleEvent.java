/*
 * Bus event that hands one ScheduleModel from its sender to receivers; the constructor stores the
 * reference as given, including null, and getScheduleModel returns it.
 */
package com.lorvedor.app.feature.event.tag;

import com.lorvedor.app.feature.event.BaseBusEvent;
import com.lorvedor.app.model.schedule.ScheduleModel;

/*
 * handle actions on selected Schedule (delete ,edit,...)
 */
public class EditScheduleEvent extends BaseBusEvent {
    ScheduleModel scheduleModel;

    public EditScheduleEvent(ScheduleModel scheduleModel) {
        this.scheduleModel = scheduleModel;
    }

    public ScheduleModel getScheduleModel() {
        return scheduleModel;
    }
}
