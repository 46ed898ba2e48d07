// Stand-in for blankj utilcode 1.x AppUtils: exitApp only.
package com.blankj.utilcode.util;

public final class AppUtils {

    private AppUtils() {
    }

    /** Ends the app's process (under Robolectric the shadowed call only records it). */
    public static void exitApp() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
