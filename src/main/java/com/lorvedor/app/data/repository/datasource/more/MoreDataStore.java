/*
 * Contract for fetching the MoreModel list remotely and for caching and reading it back locally.
 */
package com.lorvedor.app.data.repository.datasource.more;

import com.lorvedor.app.model.MoreModel;

import java.util.List;

import rx.Observable;

public interface MoreDataStore {

    Observable<List<MoreModel>> getMoreApp();

    Observable<List<MoreModel>> getCacheMoreApp();

    Observable<Boolean> cacheMoreApp(List<MoreModel> data);

}
