// Stand-in for blankj utilcode 1.x AppUtils: exitApp only.
package com.blankj.utilcode.util;

public final class AppUtils {

    private AppUtils() {
    }

    /** Ends the process, as the library does after finishing its activities. */
    public static void exitApp() {
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
