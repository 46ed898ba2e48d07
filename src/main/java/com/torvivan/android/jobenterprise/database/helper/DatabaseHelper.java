package com.torvivan.android.jobenterprise.database.helper;

import android.app.ActivityManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Process;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Cache;
import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Opens the ActiveAndroid database and installs the dictionary tables (dt_*, provinces, region,
 * school, post_category) from assets/dictionary.sql the first time.
 */
public class DatabaseHelper {

    /** The shipped dictionary: one SQL statement per line ending in ';'. */
    static final String DICTIONARY_SCRIPT = "dictionary.sql";
    /** A table the script makes; when it is there the dictionary is installed. */
    private static final String MARK_TABLE = "provinces";

    private DatabaseHelper() {
    }

    /** Only the app's main process opens the database; other processes of the app leave it. */
    public static boolean shouldInit() {
        Context context = Utils.getContext();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return true;
    }

    public static void init() {
        Context context = Utils.getContext();
        ActiveAndroid.initialize(context);
        SQLiteDatabase db = Cache.openDatabase();
        if (!isInstalled(db)) {
            installDictionary(context, db);
        }
    }

    private static boolean isInstalled(SQLiteDatabase db) {
        Cursor cursor = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type='table' AND name=?",
                new String[]{MARK_TABLE});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    /** Runs the script in one transaction, so a failed install leaves nothing behind. */
    private static void installDictionary(Context context, SQLiteDatabase db) {
        BufferedReader reader = null;
        db.beginTransaction();
        try {
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open(DICTIONARY_SCRIPT), "UTF-8"));
            StringBuilder statement = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                String trimmed = line.trim();
                if (trimmed.isEmpty() || trimmed.startsWith("--")) {
                    continue;
                }
                statement.append(line).append('\n');
                if (trimmed.endsWith(";")) {
                    db.execSQL(statement.toString());
                    statement.setLength(0);
                }
            }
            db.setTransactionSuccessful();
        } catch (IOException e) {
            throw new IllegalStateException("dictionary not installed", e);
        } finally {
            db.endTransaction();
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
