/*
 * Holds injected dependencies for the tag data layer and builds the local store from them.
 * createLocalDataStore uses only the DatabaseApi. Each call returns a new TagDataLocalStore over
 * the same DatabaseApi instance, so several stores read and write one database through it.
 */
package com.lorvedor.app.data.repository.datasource.tag;

import android.content.Context;

import com.lorvedor.app.data.db.DatabaseApi;
import com.lorvedor.app.data.entity.mapper.TagEntityDataMapper;
import com.lorvedor.app.data.file.FileDataSource;
import com.lorvedor.app.data.memory.MemoryApi;
import com.lorvedor.app.data.net.RestApi;

import javax.inject.Inject;

public class TagDataSourceFactory {

    private final Context mContext;

    private final DatabaseApi mDatabaseApi;

    private final FileDataSource mFileDataSource;

    private final MemoryApi mMemoryApi;

    private final RestApi mRestApi;

    private final TagEntityDataMapper mTagEntityDataMapper;

    @Inject
    public TagDataSourceFactory(
            Context context, DatabaseApi databaseApi, FileDataSource fileDataSource,
            MemoryApi memoryApi, RestApi restApi, TagEntityDataMapper tagEntityDataMapper) {

        this.mContext = context;
        this.mDatabaseApi = databaseApi;
        this.mFileDataSource = fileDataSource;
        this.mMemoryApi = memoryApi;
        this.mRestApi = restApi;
        this.mTagEntityDataMapper = tagEntityDataMapper;
    }

    /**
     * No caching is done here, so each caller gets its own store object.
     */
    public TagDataStore createLocalDataStore() {
        return new TagDataLocalStore(this.mDatabaseApi);
    }
}
