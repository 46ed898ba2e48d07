/*
 * Constants built at class load: a -1 id sentinel, the external storage root with a trailing
 * separator, an APK path under it, and Config's web URL.
 */
package com.torvivan.android.job.util;

import android.os.Environment;

import com.torvivan.android.common.util.Config;

import java.io.File;

/** 常量 */
public final class AppConstants {
	public final static Long noId = -1L;

	public final static String externalStorageDir = Environment.getExternalStorageDirectory() + File.separator;

	public final static String jobApkPath = externalStorageDir + "jobEnterpriseNew.apk";

	public final static String commonDir = Config.getWebUrl();
}
