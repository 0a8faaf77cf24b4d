/*
 * Supplies the list of MoreModel entries from two sources chosen per call. getMoreApp reads from
 * the cloud store, while getCacheMoreApp and cacheMoreApp both go to the local store. A caller can
 * therefore fetch remotely and then write that list into the local cache for later reads. The
 * models pass through unchanged, because no mapper is involved.
 */
package com.lorvedor.app.data.repository;

import com.lorvedor.app.data.repository.datasource.more.MoreDataSourceFactory;
import com.lorvedor.app.data.repository.datasource.more.MoreDataStore;
import com.lorvedor.app.domain.repository.MoreRepository;
import com.lorvedor.app.model.MoreModel;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Repository MoreApp
 */

public class MoreDataRepository implements MoreRepository {
    private final MoreDataSourceFactory mDataSourceFactory;

    @Inject
    public MoreDataRepository(MoreDataSourceFactory dataSourceFactory) {
        mDataSourceFactory = dataSourceFactory;
    }

    @Override
    public Observable<List<MoreModel>> getMoreApp() {
        // This is the only method here that asks the factory for the cloud store.
        final MoreDataStore moreDataStore = mDataSourceFactory.createCloudDataStore();
        return moreDataStore.getMoreApp();
    }

    @Override
    public Observable<List<MoreModel>> getCacheMoreApp() {
        final MoreDataStore moreDataStore = this.mDataSourceFactory.createLocalDataStore();
        return moreDataStore.getCacheMoreApp();
    }

    @Override
    public Observable<Boolean> cacheMoreApp(List<MoreModel> moreModels) {
        // Writes to the same kind of local store that getCacheMoreApp reads from, and emits the
        // store's Boolean result unchanged.
        final MoreDataStore moreDataStore = this.mDataSourceFactory.createLocalDataStore();
        return moreDataStore.cacheMoreApp(moreModels);
    }
}
