/*
 * Contract for reading and writing the app settings object as Rx observables.
 */
package com.lorvedor.app.data.repository.datasource.app;

import com.lorvedor.app.data.entity.SettingData;

import rx.Observable;

public interface AppDataStore {

    Observable<SettingData> getSetting();

    Observable<Boolean> saveSetting(SettingData settingData);
}
