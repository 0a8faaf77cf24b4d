/*
 * View contract that receives the mapped history list alongside the loading and error callbacks.
 */
package com.lorvedor.app.feature.history.presenter.view;

import com.lorvedor.app.base.LoadDataView;
import com.lorvedor.app.model.history.HistoryModel;

import java.util.List;

public interface HistoryView extends LoadDataView {
    void renderHistoryView(List<HistoryModel> historyModels);
}
