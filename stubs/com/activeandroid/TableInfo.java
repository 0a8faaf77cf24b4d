/*
 * Stands in for ActiveAndroid (com.michaelpardo:activeandroid), which is not served. Written for
 * this app: maps a Model subclass to its table by reflection over its @Table and @Column
 * annotations, and converts between rows and objects.
 */
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TableInfo {

    /**
     * Every table gets this autoincrement primary key beside its @Column fields.
     */
    public static final String ID_COLUMN = "Id";

    private static final Map<Class<?>, TableInfo> CACHE = new HashMap<>();

    private final Class<? extends Model> mType;
    private final String mTableName;
    private final Map<String, Field> mColumns = new LinkedHashMap<>();

    private TableInfo(Class<? extends Model> type) {
        Table table = type.getAnnotation(Table.class);
        if (table == null) {
            throw new IllegalArgumentException(type.getName() + " has no @Table annotation");
        }
        mType = type;
        mTableName = table.name();

        for (Field field : type.getDeclaredFields()) {
            Column column = field.getAnnotation(Column.class);
            if (column == null) {
                continue;
            }
            field.setAccessible(true);
            mColumns.put(column.name(), field);
        }
    }

    public static synchronized TableInfo get(Class<? extends Model> type) {
        TableInfo tableInfo = CACHE.get(type);
        if (tableInfo == null) {
            tableInfo = new TableInfo(type);
            CACHE.put(type, tableInfo);
        }
        return tableInfo;
    }

    public String getTableName() {
        return mTableName;
    }

    /**
     * For example: CREATE TABLE IF NOT EXISTS tbl_group (Id INTEGER PRIMARY KEY AUTOINCREMENT,
     * group_name TEXT, group_message TEXT)
     */
    String getCreateTableSql() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(mTableName)
                .append(" (")
                .append(ID_COLUMN)
                .append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Map.Entry<String, Field> column : mColumns.entrySet()) {
            sql.append(", ").append(column.getKey()).append(' ')
                    .append(sqlType(column.getValue().getType()));
        }
        return sql.append(')').toString();
    }

    /**
     * The @Column values of model, keyed by column name. A referenced model is stored as its id.
     */
    ContentValues toContentValues(Model model) {
        ContentValues values = new ContentValues();
        for (Map.Entry<String, Field> column : mColumns.entrySet()) {
            String name = column.getKey();
            Object value;
            try {
                value = column.getValue().get(model);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (value == null) {
                values.putNull(name);
            } else if (value instanceof String) {
                values.put(name, (String) value);
            } else if (value instanceof Number) {
                values.put(name, ((Number) value).longValue());
            } else if (value instanceof Model) {
                Long id = ((Model) value).getId();
                if (id == null) {
                    values.putNull(name);
                } else {
                    values.put(name, id);
                }
            } else {
                throw new IllegalArgumentException("Unsupported column type " + value.getClass());
            }
        }
        return values;
    }

    /**
     * Builds an object of this table's class from the cursor's current row, which holds every
     * column. NULL values in primitive fields leave the field at its default.
     */
    @SuppressWarnings("unchecked")
    public <T extends Model> T fromCursor(Cursor cursor) {
        T model;
        try {
            Constructor<? extends Model> constructor = mType.getDeclaredConstructor();
            constructor.setAccessible(true);
            model = (T) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(mType.getName() + " needs an empty constructor", e);
        }
        model.setId(cursor.getLong(cursor.getColumnIndexOrThrow(ID_COLUMN)));

        for (Map.Entry<String, Field> column : mColumns.entrySet()) {
            int index = cursor.getColumnIndexOrThrow(column.getKey());
            Field field = column.getValue();
            Class<?> type = field.getType();
            try {
                if (cursor.isNull(index)) {
                    if (!type.isPrimitive()) {
                        field.set(model, null);
                    }
                } else if (type == String.class) {
                    field.set(model, cursor.getString(index));
                } else if (type == int.class) {
                    field.set(model, cursor.getInt(index));
                } else if (type == long.class) {
                    field.set(model, cursor.getLong(index));
                } else if (Model.class.isAssignableFrom(type)) {
                    // The referenced row is read at once; a dangling id gives null.
                    Class<? extends Model> referenced = type.asSubclass(Model.class);
                    Model value = new Select()
                            .from(referenced)
                            .where(ID_COLUMN + "=?", cursor.getLong(index))
                            .executeSingle();
                    field.set(model, value);
                } else {
                    throw new IllegalArgumentException("Unsupported column type " + type);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return model;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == int.class || type == long.class || Model.class.isAssignableFrom(type)) {
            return "INTEGER";
        }
        throw new IllegalArgumentException("Unsupported column type " + type);
    }
}
