/*
 * Stands in for ActiveAndroid (com.michaelpardo:activeandroid), which is not served. Written for
 * this app from its callers: the table, conditions and order of a Select, and running it.
 */
package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.TableInfo;

import java.util.ArrayList;
import java.util.List;

public final class From<T extends Model> {

    private final Class<T> mTable;
    private final Conditions mConditions = new Conditions();
    private String mOrderBy;

    From(Class<T> table) {
        mTable = table;
    }

    /**
     * Adds a condition; each ? in clause takes the next of args, bound as a parameter.
     */
    public From<T> where(String clause, Object... args) {
        mConditions.add(clause, args);
        return this;
    }

    /**
     * Same as where: every condition must hold.
     */
    public From<T> and(String clause, Object... args) {
        mConditions.add(clause, args);
        return this;
    }

    /**
     * SQL ORDER BY terms, for example "tag_title" or "schedule_time DESC".
     */
    public From<T> orderBy(String orderBy) {
        mOrderBy = orderBy;
        return this;
    }

    /**
     * Every matching row, in order; an empty list when none match.
     */
    public List<T> execute() {
        return query(null);
    }

    /**
     * The first matching row, or null when none match.
     */
    public T executeSingle() {
        List<T> rows = query("1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<T> query(String limit) {
        TableInfo tableInfo = TableInfo.get(mTable);
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(tableInfo.getTableName());
        String where = mConditions.getClause();
        if (where != null) {
            sql.append(" WHERE ").append(where);
        }
        if (mOrderBy != null) {
            sql.append(" ORDER BY ").append(mOrderBy);
        }
        if (limit != null) {
            sql.append(" LIMIT ").append(limit);
        }

        List<T> rows = new ArrayList<>();
        Cursor cursor = ActiveAndroid.getDatabase().rawQuery(sql.toString(), mConditions.getArgs());
        try {
            while (cursor.moveToNext()) {
                T row = tableInfo.fromCursor(cursor);
                rows.add(row);
            }
        } finally {
            cursor.close();
        }
        return rows;
    }
}
