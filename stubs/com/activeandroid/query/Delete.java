/*
 * Stands in for ActiveAndroid (com.michaelpardo:activeandroid), which is not served. Written for
 * this app from its callers: deletes the rows of one model table, as in
 * new Delete().from(AaGroup.class).where("Id=?", id).execute(); without where, every row.
 */
package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.TableInfo;

public final class Delete {

    private Class<? extends Model> mTable;
    private final Conditions mConditions = new Conditions();

    public Delete() {
    }

    public Delete from(Class<? extends Model> table) {
        mTable = table;
        return this;
    }

    /**
     * Adds a condition; each ? in clause takes the next of args, bound as a parameter.
     */
    public Delete where(String clause, Object... args) {
        mConditions.add(clause, args);
        return this;
    }

    /**
     * Runs the delete.
     */
    public void execute() {
        ActiveAndroid.getDatabase().delete(TableInfo.get(mTable).getTableName(),
                mConditions.getClause(), mConditions.getArgs());
    }
}
