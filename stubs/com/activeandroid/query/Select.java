/*
 * Stands in for ActiveAndroid (com.michaelpardo:activeandroid), which is not served. Written for
 * this app from its callers: starts a query that reads whole rows of one model table, as in
 * new Select().from(AaTag.class).where("tag_id=?", id).executeSingle().
 */
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Select {

    public Select() {
    }

    public <T extends Model> From<T> from(Class<T> table) {
        return new From<>(table);
    }
}
