/*
 * Stands in for ActiveAndroid (com.michaelpardo:activeandroid), which is not served. Written for
 * this app from its callers: base class of a stored row. Subclasses name their table with @Table,
 * mark stored fields with @Column and keep an empty constructor.
 */
package com.activeandroid;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public abstract class Model {

    /**
     * Row id in the table's Id column; null until the object is saved.
     */
    private Long mId;

    public Model() {
    }

    public final Long getId() {
        return mId;
    }

    final void setId(Long id) {
        mId = id;
    }

    /**
     * Inserts the object when it has no id yet, and overwrites its row otherwise (inserting it
     * again under the same id if that row is gone). Returns the row id, or -1 when the insert
     * failed.
     */
    public final Long save() {
        SQLiteDatabase db = ActiveAndroid.getDatabase();
        TableInfo tableInfo = TableInfo.get(getClass());
        ContentValues values = tableInfo.toContentValues(this);
        if (mId != null) {
            int updated = db.update(tableInfo.getTableName(), values,
                    TableInfo.ID_COLUMN + "=?", new String[]{String.valueOf(mId)});
            if (updated > 0) {
                return mId;
            }
            values.put(TableInfo.ID_COLUMN, mId);
        }
        long id = db.insert(tableInfo.getTableName(), null, values);
        if (id != -1) {
            mId = id;
        }
        return id;
    }
}
