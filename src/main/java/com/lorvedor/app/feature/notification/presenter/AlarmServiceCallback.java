/*
 * Receives from the presenter the loaded schedule to announce, and afterwards a request to arm the
 * next alert.
 */
package com.lorvedor.app.feature.notification.presenter;

import com.lorvedor.app.model.schedule.ScheduleModel;

public interface AlarmServiceCallback {
    /**
     * isShowNotification carries the show-notification setting.
     */
    void sendMessage(boolean isShowNotification, ScheduleModel scheduleModel);

    void setNextAlert();
}
