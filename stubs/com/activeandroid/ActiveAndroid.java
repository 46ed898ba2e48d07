// Stand-in for ActiveAndroid's entry class: opens the database named in the manifest meta-data; transactions.
package com.activeandroid;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class ActiveAndroid {

    private static final String AA_DB_NAME = "AA_DB_NAME";
    private static final String AA_DB_VERSION = "AA_DB_VERSION";
    private static final String DEFAULT_DB_NAME = "Application.db";

    private ActiveAndroid() {
    }

    /** Opens the database named by the manifest meta-data AA_DB_NAME / AA_DB_VERSION. */
    public static void initialize(Context context) {
        String name = DEFAULT_DB_NAME;
        int version = 1;
        try {
            ApplicationInfo ai = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = ai.metaData;
            if (meta != null) {
                if (meta.get(AA_DB_NAME) != null) {
                    name = String.valueOf(meta.get(AA_DB_NAME));
                }
                if (meta.get(AA_DB_VERSION) != null) {
                    version = Integer.parseInt(String.valueOf(meta.get(AA_DB_VERSION)));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // defaults
        }
        // ActiveAndroid also gathers the model classes here; this stub only opens the helper, and
        // tables come later from Cache.getTableInfo.
        Cache.initialize(context, name, version);
    }

    public static void beginTransaction() {
        Cache.openDatabase().beginTransaction();
    }

    public static void setTransactionSuccessful() {
        Cache.openDatabase().setTransactionSuccessful();
    }

    public static void endTransaction() {
        Cache.openDatabase().endTransaction();
    }
}
