/*
 * The screen the settings presenter renders into: the loaded settings and the clear-history
 * outcome, plus the base load-data view's calls.
 */
package com.lorvedor.app.feature.setting.presenter.view;

import com.lorvedor.app.base.LoadDataView;
import com.lorvedor.app.model.SettingModel;

public interface SettingView extends LoadDataView {
    void renderSettingView(SettingModel model);

    void renderClearHistoryResult(boolean result);
}
