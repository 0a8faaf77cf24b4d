/*
 * Holds the context and file source handed in by injection and builds a disk-backed settings store
 * from them on request. Each call to createLocalDataStore returns a new DiskAppDataStore, and all
 * of them share the same FileDataSource instance.
 */
package com.lorvedor.app.data.repository.datasource.app;

import android.content.Context;

import com.lorvedor.app.data.db.DatabaseApi;
import com.lorvedor.app.data.file.FileDataSource;

import javax.inject.Inject;

public class AppDataSourceFactory {

    private final Context mContext;

    private final DatabaseApi mDatabaseApi;

    private final FileDataSource mFileDataSource;

    @Inject
    public AppDataSourceFactory(
            Context context, DatabaseApi databaseApi, FileDataSource fileDataSource) {

        this.mContext = context;
        this.mDatabaseApi = databaseApi;
        this.mFileDataSource = fileDataSource;
    }


    public AppDataStore createLocalDataStore() {
        return new DiskAppDataStore(this.mContext, this.mFileDataSource);
    }
}
