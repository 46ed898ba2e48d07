/*
 * Static checks on the running app and platform: the version name read from the package manager,
 * and API-level tests against M and N.
 */
package com.torvivan.android.jobenterprise.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.blankj.utilcode.util.Utils;

/**
 * 应用与系统版本相关的判断。
 */
public final class AppUtils2 {

    private AppUtils2() {
    }

    /** 应用版本名，取不到时为空串 */
    public static String getVersionName() {
        Context context = Utils.getContext();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A missing versionName and an unknown package both become an empty string, so this
            // method does not return null.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Android 6.0 起危险权限需运行时申请 */
    public static boolean needsRuntimePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean shouldRequestPermissions() {
        // Gives the same answer as needsRuntimePermission: true on API 23 and above.
        return needsRuntimePermission();
    }

    /** Android 7.0 起向其它应用传文件需经 FileProvider */
    public static boolean needsFileProvider() {
        // True from API 24 (N) upward.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
