/*
 * Stands in for ActiveAndroid (com.michaelpardo:activeandroid), which is not served. Written for
 * this app from its callers: opens the SQLite database named by the Configuration and creates the
 * tables of its model classes.
 */
package com.activeandroid;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class ActiveAndroid {

    private static final int DATABASE_VERSION = 1;

    private static SQLiteOpenHelper sOpenHelper;

    private ActiveAndroid() {
    }

    /**
     * Opens (creating if needed) the configured database. Calling it again replaces the database
     * in use with the one of the new configuration.
     */
    public static synchronized void initialize(final Configuration configuration) {
        if (sOpenHelper != null) {
            sOpenHelper.close();
        }
        sOpenHelper = new SQLiteOpenHelper(configuration.getContext(), configuration.getDatabaseName(),
                null, DATABASE_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (Class<? extends Model> modelClass : configuration.getModelClasses()) {
                    db.execSQL(TableInfo.get(modelClass).getCreateTableSql());
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Only one schema version exists.
            }
        };
        // Opening here creates the tables before the first query or save.
        sOpenHelper.getWritableDatabase();
    }

    /**
     * The open database. initialize must have run first.
     */
    public static synchronized SQLiteDatabase getDatabase() {
        if (sOpenHelper == null) {
            throw new IllegalStateException("ActiveAndroid.initialize has not been called");
        }
        return sOpenHelper.getWritableDatabase();
    }
}
