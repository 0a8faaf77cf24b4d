/*
 * Contract for fetching a list of MoreModel, caching such a list, and reading the cached list
 * back, each as an RxJava Observable.
 */
package com.lorvedor.app.domain.repository;

import com.lorvedor.app.model.MoreModel;

import java.util.List;

import rx.Observable;

public interface MoreRepository {
    public Observable<List<MoreModel>> getMoreApp();
    public Observable<Boolean> cacheMoreApp(List<MoreModel> moreModels);
    public Observable<List<MoreModel>> getCacheMoreApp();
}
