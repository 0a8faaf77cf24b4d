package com.lorvedor.app.feature.notification.alarm;

import com.lorvedor.app.data.db.schema.AaSchedule;
import com.lorvedor.app.model.schedule.ScheduleModel;

public interface ScheduleRule {
    /**
     * Calculate the next schedule time
     *
     * @param scheduleModel ScheduleModel object
     * @return next schedule time (in millis)
     */
    long calculateTime(ScheduleModel scheduleModel);

    /**
     * Same calculation from the stored database row, and each rule must keep both overloads in
     * step.
     */
    long calculateTime(AaSchedule schedule);
}
