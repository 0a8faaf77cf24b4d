/*
 * Presenter contract for the settings screen: loading settings, saving the notification switch and
 * clearing history, all bound to a SettingView.
 */
package com.lorvedor.app.feature.setting.presenter;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.feature.setting.presenter.view.SettingView;

public interface SettingPresenter extends Presenter <SettingView>{

    void getSetting();

    void saveSetting(boolean isShowNotification);

    void clearHistory();
}
