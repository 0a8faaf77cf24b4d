/*
 * Contract for saving and loading the app's SettingBiz, with each call returning an RxJava
 * Observable.
 */
package com.lorvedor.app.domain.repository;

import com.lorvedor.app.domain.model.SettingBiz;

import rx.Observable;

public interface AppRepository {
    Observable<Boolean> saveSetting(SettingBiz settingBiz);

    Observable<SettingBiz> getSetting();

}
