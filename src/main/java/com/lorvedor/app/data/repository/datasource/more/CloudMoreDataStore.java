/*
 * Network-backed MoreDataStore that forwards getMoreApp to RestApi and returns its observable
 * unchanged. The two cache methods throw UnsupportedOperationException synchronously at call time,
 * not as an observable error.
 */
package com.lorvedor.app.data.repository.datasource.more;

import com.lorvedor.app.data.net.RestApi;
import com.lorvedor.app.model.MoreModel;

import java.util.List;

import rx.Observable;

public class CloudMoreDataStore implements MoreDataStore {

    private final RestApi mRestApi;

    public CloudMoreDataStore(RestApi restApi) {

        this.mRestApi = restApi;

    }

    @Override
    public Observable<List<MoreModel>> getMoreApp() {

        return this.mRestApi.getMoreApp();
    }

    @Override
    public Observable<List<MoreModel>> getCacheMoreApp() {
        // The throw happens before any observable exists, so callers must not reach this method on
        // the cloud store.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> cacheMoreApp(List<MoreModel> data) {
        throw new UnsupportedOperationException("Operation is not available");
    }

}
