/*
 * Persists a single SettingData under the fixed file key "setting" through FileDataSource. It
 * passes a Guava TypeToken type so the file source knows which type to write or read back. Both
 * methods must use the same key and type, or the read will not find or match what was written.
 */
package com.lorvedor.app.data.repository.datasource.app;

import android.content.Context;

import com.lorvedor.app.data.entity.SettingData;
import com.lorvedor.app.data.file.FileDataSource;
import com.google.common.reflect.TypeToken;

import java.lang.reflect.Type;

import rx.Observable;

public class DiskAppDataStore implements AppDataStore {

    private final Context mContext;
    private final FileDataSource mFileDataSource;

    public DiskAppDataStore(Context context, FileDataSource fileDataSource) {

        this.mContext = context;
        this.mFileDataSource = fileDataSource;
    }

    @Override
    public Observable<Boolean> saveSetting(SettingData settingData) {

        // The anonymous TypeToken subclass captures SettingData as a reflective Type at runtime.
        Type settingType = new TypeToken<SettingData>() {
        }.getType();
        return this.mFileDataSource.put("setting", settingData, settingType);
    }

    @Override
    public Observable<SettingData> getSetting() {

        Type settingType = new TypeToken<SettingData>() {
        }.getType();

        // The cast runs inside map, so a stored object of another type raises ClassCastException,
        // which is delivered to the subscriber as onError.
        return this.mFileDataSource.get("setting", settingType)
                .map(object -> (SettingData) object);
    }
}
