// Stand-in for ActiveAndroid's Model: a row of the model's table (save, delete, load).
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.query.Select;

import java.lang.reflect.Field;

public abstract class Model {

    private Long mId = null;

    public Model() {
    }

    public final Long getId() {
        return mId;
    }

    /** Inserts the row, or updates it when it was loaded or saved before; returns the id. */
    public final Long save() {
        TableInfo info = Cache.getTableInfo(getClass());
        SQLiteDatabase db = Cache.openDatabase();
        ContentValues values = new ContentValues();
        for (Field field : info.getFields()) {
            Object value = get(field);
            if (field == info.getIdField() && value == null) {
                continue;
            }
            put(values, info.getColumnName(field), value);
        }
        if (mId == null) {
            // insertOrThrow throws on a failed insert, whereas ActiveAndroid's save uses insert,
            // which answers -1 and keeps that value as the id.
            mId = db.insertOrThrow(info.getTableName(), null, values);
        } else {
            db.update(info.getTableName(), values, info.getIdName() + "=?", new String[]{mId.toString()});
            if (values.containsKey(info.getIdName())) {
                mId = values.getAsLong(info.getIdName());
            }
        }
        return mId;
    }

    public final void delete() {
        TableInfo info = Cache.getTableInfo(getClass());
        Cache.openDatabase().delete(info.getTableName(), info.getIdName() + "=?", new String[]{String.valueOf(mId)});
    }

    public static <T extends Model> T load(Class<T> type, long id) {
        TableInfo info = Cache.getTableInfo(type);
        return new Select().from(type).where(info.getIdName() + "=?", id).executeSingle();
    }

    /** Sets the id and every column field found in the cursor's current row. */
    public final void loadFromCursor(Cursor cursor) {
        TableInfo info = Cache.getTableInfo(getClass());
        int idIndex = columnIndex(cursor, info.getIdName());
        if (idIndex >= 0 && !cursor.isNull(idIndex)) {
            mId = cursor.getLong(idIndex);
        }
        for (Field field : info.getFields()) {
            int index = columnIndex(cursor, info.getColumnName(field));
            if (index < 0) {
                continue;
            }
            // Only numbers, booleans and strings are converted here; any other type, such as a
            // Model reference or an enum, is set from the column's string. ActiveAndroid instead
            // converts these through type serializers and by loading the referenced model.
            Class<?> t = field.getType();
            try {
                if (cursor.isNull(index)) {
                    if (!t.isPrimitive()) {
                        field.set(this, null);
                    }
                } else if (t == Long.class || t == long.class) {
                    field.set(this, cursor.getLong(index));
                } else if (t == Integer.class || t == int.class) {
                    field.set(this, cursor.getInt(index));
                } else if (t == Short.class || t == short.class) {
                    field.set(this, cursor.getShort(index));
                } else if (t == Boolean.class || t == boolean.class) {
                    field.set(this, cursor.getInt(index) != 0);
                } else if (t == Double.class || t == double.class) {
                    field.set(this, cursor.getDouble(index));
                } else if (t == Float.class || t == float.class) {
                    field.set(this, cursor.getFloat(index));
                } else {
                    field.set(this, cursor.getString(index));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** SQLite ignores the case of column names ("Id" is the column "ID"); SQLiteCursor.getColumnIndex does not. */
    private static int columnIndex(Cursor cursor, String name) {
        String[] names = cursor.getColumnNames();
        for (int i = 0; i < names.length; i++) {
            if (names[i].equalsIgnoreCase(name)) {
                return i;
            }
        }
        return -1;
    }

    private Object get(Field field) {
        try {
            return field.get(this);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void put(ContentValues values, String key, Object value) {
        if (value == null) {
            values.putNull(key);
        } else if (value instanceof Boolean) {
            values.put(key, (Boolean) value ? 1 : 0);
        } else if (value instanceof Long || value instanceof Integer || value instanceof Short) {
            values.put(key, ((Number) value).longValue());
        } else if (value instanceof Double || value instanceof Float) {
            values.put(key, ((Number) value).doubleValue());
        } else {
            // Every other value is stored as its toString. ActiveAndroid instead stores a Model
            // reference as its id and runs type serializers first.
            values.put(key, value.toString());
        }
    }
}
