/*
 * Contract for a presenter that attaches a HistoryView and loads the history list.
 */
package com.lorvedor.app.feature.history.presenter;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.feature.history.presenter.view.HistoryView;

public interface HistoryPresenter extends Presenter<HistoryView> {

    void loadHistory();
}
