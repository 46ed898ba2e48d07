// Stand-in for ActiveAndroid's util.SQLiteUtils: raw SQL on the ORM's database.
package com.activeandroid.util;

import android.database.Cursor;

import com.activeandroid.Cache;
import com.activeandroid.Model;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public final class SQLiteUtils {

    private SQLiteUtils() {
    }

    public static void execSql(String sql) {
        Cache.openDatabase().execSQL(sql);
    }

    public static void execSql(String sql, Object[] bindArgs) {
        Cache.openDatabase().execSQL(sql, bindArgs);
    }

    /** Runs the query and makes one model of the class per row. */
    public static <T extends Model> List<T> rawQuery(Class<? extends Model> type, String sql, String[] selectionArgs) {
        Cache.getTableInfo(type);
        Cursor cursor = Cache.openDatabase().rawQuery(sql, selectionArgs);
        try {
            return processCursor(type, cursor);
        } finally {
            cursor.close();
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends Model> List<T> processCursor(Class<? extends Model> type, Cursor cursor) {
        List<T> entities = new ArrayList<T>();
        while (cursor.moveToNext()) {
            // Each row gets a new instance here. The library first looks in its entity cache for a
            // model with the row's id and reloads that object when one is found.
            T entity = (T) newInstance(type);
            entity.loadFromCursor(cursor);
            entities.add(entity);
        }
        return entities;
    }

    private static Model newInstance(Class<? extends Model> type) {
        try {
            Constructor<? extends Model> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + type.getName(), e);
        }
    }

    /** Turns query arguments into the strings SQLite binds: booleans as 1/0, models as their id. */
    public static String[] toStrings(Object[] args) {
        String[] ret = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg instanceof Boolean) {
                ret[i] = ((Boolean) arg) ? "1" : "0";
            } else if (arg instanceof Model) {
                ret[i] = String.valueOf(((Model) arg).getId());
            } else {
                ret[i] = String.valueOf(arg);
            }
        }
        return ret;
    }
}
