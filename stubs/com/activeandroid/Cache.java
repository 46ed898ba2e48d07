// Stand-in for ActiveAndroid's Cache: the open database and the table of each model class.
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Cache {

    private static Context context;
    private static DatabaseHelper databaseHelper;
    private static final Map<Class<?>, TableInfo> TABLE_INFOS = new HashMap<Class<?>, TableInfo>();
    private static final Set<String> CREATED = new HashSet<String>();

    private Cache() {
    }

    static synchronized void initialize(Context ctx, String dbName, int dbVersion) {
        dispose();
        context = ctx.getApplicationContext();
        databaseHelper = new DatabaseHelper(context, dbName, dbVersion);
    }

    static synchronized void dispose() {
        if (databaseHelper != null) {
            databaseHelper.close();
        }
        databaseHelper = null;
        context = null;
        CREATED.clear();
    }

    public static synchronized SQLiteDatabase openDatabase() {
        if (databaseHelper == null) {
            throw new IllegalStateException("ActiveAndroid.initialize was not called");
        }
        return databaseHelper.getWritableDatabase();
    }

    /** The model's table info; the table is created from the annotations on first use. */
    public static synchronized TableInfo getTableInfo(Class<? extends Model> type) {
        TableInfo info = TABLE_INFOS.get(type);
        if (info == null) {
            info = new TableInfo(type);
            TABLE_INFOS.put(type, info);
        }
        // Unlike ActiveAndroid, where the helper creates every model's table with the database,
        // this stub creates a table on the model's first lookup after each initialize.
        if (databaseHelper != null && !CREATED.contains(info.getTableName())) {
            openDatabase().execSQL(info.createTableSql());
            CREATED.add(info.getTableName());
        }
        return info;
    }

    public static String getTableName(Class<? extends Model> type) {
        return getTableInfo(type).getTableName();
    }
}
