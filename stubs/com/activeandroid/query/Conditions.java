/*
 * Stands in for ActiveAndroid (com.michaelpardo:activeandroid), which is not served. Written for
 * this app: the WHERE conditions of a query and their bind arguments.
 */
package com.activeandroid.query;

import java.util.ArrayList;
import java.util.List;

final class Conditions {

    private final StringBuilder mClause = new StringBuilder();
    private final List<String> mArgs = new ArrayList<>();

    /**
     * Joins clause to the earlier ones with AND. Arguments are bound as text, which SQLite
     * compares as numbers against INTEGER columns.
     */
    void add(String clause, Object... args) {
        if (mClause.length() > 0) {
            mClause.append(" AND ");
        }
        mClause.append('(').append(clause).append(')');
        for (Object arg : args) {
            mArgs.add(String.valueOf(arg));
        }
    }

    /**
     * The joined conditions, or null when there are none.
     */
    String getClause() {
        return mClause.length() == 0 ? null : mClause.toString();
    }

    /**
     * The bind arguments, or null when there are none.
     */
    String[] getArgs() {
        return mArgs.isEmpty() ? null : mArgs.toArray(new String[0]);
    }
}
