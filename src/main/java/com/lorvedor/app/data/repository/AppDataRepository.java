/*
 * Implements AppRepository for the app's setting by always going to a local data store obtained
 * from the factory. Saving turns the SettingBiz into the data-layer form through the mapper before
 * the store sees it. Reading maps each value the store emits back into a SettingBiz inside the
 * returned Observable. The store's Observables are returned as they are, so both operations
 * complete only when a caller subscribes.
 */
package com.lorvedor.app.data.repository;

import com.lorvedor.app.data.entity.mapper.AppEntityDataMapper;
import com.lorvedor.app.data.repository.datasource.app.AppDataSourceFactory;
import com.lorvedor.app.data.repository.datasource.app.AppDataStore;
import com.lorvedor.app.domain.model.SettingBiz;
import com.lorvedor.app.domain.repository.AppRepository;

import javax.inject.Inject;

import rx.Observable;

public class AppDataRepository implements AppRepository {
    private final AppDataSourceFactory mDataSourceFactory;
    private final AppEntityDataMapper mAppEntityDataMapper;

    @Inject
    public AppDataRepository(AppDataSourceFactory dataSourceFactory, AppEntityDataMapper appEntityDataMapper) {
        mDataSourceFactory = dataSourceFactory;
        mAppEntityDataMapper = appEntityDataMapper;
    }

    @Override
    public Observable<Boolean> saveSetting(SettingBiz settingBiz) {
        // A new local store is requested on each call, and settingBiz is mapped right away, before
        // anyone subscribes.
        final AppDataStore dataStore = this.mDataSourceFactory.createLocalDataStore();
        return dataStore.saveSetting(mAppEntityDataMapper.transform(settingBiz));
    }

    @Override
    public Observable<SettingBiz> getSetting() {
        final AppDataStore dataStore = this.mDataSourceFactory.createLocalDataStore();
        // Mapping runs lazily, once for each value the store emits.
        return dataStore.getSetting().map(mAppEntityDataMapper::transform);
    }
}
