/*
 * Thin wrapper over Android SharedPreferences in MODE_PRIVATE. Each method opens the named
 * preference file and then checks, reads, writes or removes a single key. Every method catches any
 * exception, prints it and falls back to false or null, so callers learn of a failure only through
 * the return value.
 */
package com.lorvedor.app.data.file;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FileManager {

    @Inject
    public FileManager() {

    }

    public boolean exists(Context context, String preferenceFileName, String key) {
        boolean fileExist = false;
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE);
            fileExist = sharedPreferences.contains(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileExist;
    }

    public boolean writeToPreferences(Context context, String preferenceFileName, String key, String data) {
        boolean success = false;
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(key, data);
            // apply() updates the in-memory values at once and writes to disk in the background,
            // so true means the edit was queued, not that the disk write finished.
            editor.apply();
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    public String getStringFromPreferences(Context context, String preferenceFileName, String key) {
        String data = null;
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE);
            // With a null default, a missing key and a failed read both return null and cannot be
            // told apart.
            data = sharedPreferences.getString(key, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public boolean evict(Context context, String preferenceFileName, String key) {
        boolean success = false;
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(key);
            // Same as for the write: removal is queued with apply(), and the disk write finishes
            // later.
            editor.apply();
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }
}
