/*
 * Converts the notification setting between SettingModel and SettingBiz in either direction. Only
 * the show-notification flag is copied into a new object, and a null argument returns null.
 */
package com.lorvedor.app.feature.mapper;

import com.lorvedor.app.domain.model.SettingBiz;
import com.lorvedor.app.model.SettingModel;

import javax.inject.Inject;

public class AppModelDataMapper {
    /**
     * Injectable no-argument constructor; the mapper has no fields, so it keeps no state between
     * calls.
     */
    @Inject
    public AppModelDataMapper() {
    }

    public SettingBiz transform(SettingModel settingModel) {
        SettingBiz settingBiz = null;
        if (settingModel != null) {
            settingBiz = new SettingBiz();
            settingBiz.setShowNotification(settingModel.isShowNotification());
        }
        return settingBiz;
    }

    public SettingModel transform(SettingBiz settingBiz) {
        SettingModel settingModel = null;
        if (settingBiz != null) {
            settingModel = new SettingModel();
            settingModel.setShowNotification(settingBiz.isShowNotification());
        }
        return settingModel;
    }

}
