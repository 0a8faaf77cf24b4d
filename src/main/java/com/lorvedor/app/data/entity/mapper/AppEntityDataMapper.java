/*
 * Converts settings between the data-layer SettingData and the domain SettingBiz, copying only the
 * show-notification flag in each direction. Both overloads return null for null input. Dagger
 * builds the class through its @Inject constructor, and @Singleton scopes it to one instance per
 * component.
 */
package com.lorvedor.app.data.entity.mapper;

import com.lorvedor.app.data.entity.SettingData;
import com.lorvedor.app.domain.model.SettingBiz;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppEntityDataMapper {
    @Inject
    public AppEntityDataMapper() {}

    public SettingBiz transform(SettingData settingData) {
        if (settingData == null) {
            return null;
        }

        SettingBiz settingBiz = new SettingBiz();
        settingBiz.setShowNotification(settingData.isShowNotification());
        return settingBiz;
    }

    public SettingData transform(SettingBiz settingBiz) {
        if (settingBiz == null) {
            return null;
        }

        SettingData settingData = new SettingData();
        settingData.setShowNotification(settingBiz.isShowNotification());
        return settingData;
    }
}
