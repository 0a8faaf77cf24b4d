/*
 * Presenter contract for saving a tag's history record and for showing a notification for a phone
 * and tag through a set callback.
 */
package com.lorvedor.app.feature.service.presenter;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.data.db.schema.AaTag;
import com.lorvedor.app.model.history.HistoryModel;

public interface TagServicePresenter extends Presenter {
    void saveHistory(AaTag aaTag, HistoryModel historyModel);

    void setCallback(TagServiceCallback callback);

    void showNotification(String phone, AaTag tag);
}
