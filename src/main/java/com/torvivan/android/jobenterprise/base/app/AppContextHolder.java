package com.torvivan.android.jobenterprise.base.app;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Holds the application context; EntApplication sets it first thing in onCreate.
 */
public class AppContextHolder {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static void init(Context context) {
        AppContextHolder.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static Context getInstance() {
        return context;
    }
}
