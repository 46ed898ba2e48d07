/*
 * Looks up an installed package's info and APK path through PackageManager, and opens the system
 * installer for an APK file.
 */
package com.torvivan.android.common.util.apk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;

/**
 * 已安装应用的信息与安装apk
 */
public final class ApkUtils {

	private ApkUtils() {
	}

	/** 已安装应用的信息, 未安装时为null */
	public static ApplicationInfo getInstalledAppInfo(Context context, String packageName) {
		try {
			return context.getPackageManager().getApplicationInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/** 已安装apk的路径 */
	public static String getInstalledApkPath(Context context, String packageName) {
		ApplicationInfo info = getInstalledAppInfo(context, packageName);
		// sourceDir is the path of the installed base APK.
		return info == null ? null : info.sourceDir;
	}

	/** 打开系统安装界面 */
	public static void installApk(Context context, String apkPath) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// The MIME type routes the intent to the package installer.
		intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
		// NEW_TASK lets this start from a context that is not an activity, such as the
		// application.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
