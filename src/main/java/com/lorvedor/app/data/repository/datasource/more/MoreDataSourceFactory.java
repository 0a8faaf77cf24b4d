/*
 * Holds injected dependencies and builds the two MoreDataStore variants. createLocalDataStore
 * gives a file-backed store for reading and writing the cache, and createCloudDataStore gives a
 * RestApi-backed store for fetching. Each call creates a new store over the same shared dependency
 * instance.
 */
package com.lorvedor.app.data.repository.datasource.more;

import android.content.Context;

import com.lorvedor.app.data.db.DatabaseApi;
import com.lorvedor.app.data.file.FileDataSource;
import com.lorvedor.app.data.net.RestApi;

import javax.inject.Inject;

public class MoreDataSourceFactory {

    private final Context mContext;

    private final DatabaseApi mDatabaseApi;

    private final RestApi mRestApi;

    private final FileDataSource mFileDataSource;

    @Inject
    public MoreDataSourceFactory(
            Context context, DatabaseApi databaseApi, RestApi restApi,
            FileDataSource fileDataSource) {

        this.mContext = context;
        this.mDatabaseApi = databaseApi;
        this.mRestApi = restApi;
        this.mFileDataSource = fileDataSource;
    }


    public MoreDataStore createLocalDataStore() {
        return new DiskMoreDataStore(this.mFileDataSource);
    }

    public MoreDataStore createCloudDataStore() {
        return new CloudMoreDataStore(this.mRestApi);
    }
}
