/*
 * File-backed MoreDataStore that caches the list as Gson JSON text under the key "more_app".
 * cacheMoreApp removes any existing file and then writes new JSON. getCacheMoreApp reads that text
 * and parses it back into a List of MoreModel. getMoreApp is not supported here and throws at call
 * time.
 */
package com.lorvedor.app.data.repository.datasource.more;

import android.text.TextUtils;

import com.lorvedor.app.data.file.FileDataSource;
import com.lorvedor.app.model.MoreModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import rx.Observable;

public class DiskMoreDataStore implements MoreDataStore {

    private final FileDataSource mFileDataSource;

    public DiskMoreDataStore(FileDataSource fileDataSource) {

        this.mFileDataSource = fileDataSource;

    }

    @Override
    public Observable<List<MoreModel>> getMoreApp() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<MoreModel>> getCacheMoreApp() {

        if (!this.mFileDataSource.isFileExist("more_app")) {
            // A missing cache file yields an observable that emits a single null rather than an
            // empty list, which RxJava 1 permits. Subscribers must handle a null list.
            return Observable.just(null);
        }

        return this.mFileDataSource.get("more_app")
                .map(json -> {
                    List<MoreModel> results = null;

                    // Null or empty text maps to a null list instead of being handed to Gson.
                    if (!TextUtils.isEmpty(json)) {

                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<MoreModel>>() {
                        }.getType();

                        results = gson.fromJson(json, listType);
                    }

                    return results;
                });
    }

    @Override
    public Observable<Boolean> cacheMoreApp(List<MoreModel> data) {

        // Eviction runs immediately when cacheMoreApp is called, before the returned put
        // observable is subscribed. The old cache is therefore gone even if the write is never
        // subscribed.
        if (this.mFileDataSource.isFileExist("more_app")) {
            this.mFileDataSource.evictFile("more_app");
        }

        Gson gson = new Gson();


        // A null data list serializes to the text "null", which Gson parses back to a null list on
        // read.
        String json = gson.toJson(data);

        return this.mFileDataSource.put("more_app", json);
    }

}
