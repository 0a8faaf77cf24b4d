/*
 * Keeps one process-wide instance over the default preferences, through which callers write and
 * read strings, booleans and ints by key, with a default returned for a missing key.
 */
package com.lorvedor.app.utils.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Typed access to the app's default SharedPreferences. Writes are applied asynchronously; reads
 * see them at once.
 */
public class PreferenceHelper {
    private static PreferenceHelper instance;
    private final SharedPreferences preferences;

    private PreferenceHelper(Context context) {
        // Holding the application context keeps the singleton from retaining an activity.
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    /**
     * Lazily created singleton over the first caller's application context.
     */
    public static synchronized PreferenceHelper getInstance(Context context) {
        // The synchronized method stops two threads from creating two instances; contexts passed
        // in later calls are ignored.
        if (instance == null) {
            instance = new PreferenceHelper(context);
        }
        return instance;
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * A key stored as another type makes the getter throw ClassCastException.
     */
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }
}
