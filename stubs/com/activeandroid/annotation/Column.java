/*
 * Stands in for ActiveAndroid (com.michaelpardo:activeandroid), which is not served. Written for
 * this app from its callers: marks a Model field that is stored in a column of the table.
 */
package com.activeandroid.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Column {
    /**
     * Column name in the table.
     */
    String name();
}
