/*
 * Contract for the alarm service presenter; setCallback must come before getSchedule, whose
 * results are delivered only through the callback.
 */
package com.lorvedor.app.feature.notification.presenter;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.model.history.HistoryModel;

import java.util.List;

public interface AlarmServicePresenter extends Presenter {
    void setCallback(AlarmServiceCallback callback);
    void getSchedule(long scheduleId);
    void saveHistory(List<HistoryModel> historyModels);
}
