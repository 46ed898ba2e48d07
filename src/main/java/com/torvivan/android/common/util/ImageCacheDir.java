/*
 * Builds and creates an image cache folder, under external storage when it is mounted and
 * otherwise in the app's cache directory. It returns that folder's path, or an empty string if
 * anything throws.
 */
package com.torvivan.android.common.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class ImageCacheDir
{
  public static String getImageCachePath(Context context)
  {
    String path = "";
    try
    {
      String packageName = context.getPackageName();
      // Keeps the last package segment, e.g. "a.b.demo" gives "demo".
      String appName = packageName.substring(1 + packageName.lastIndexOf("."), packageName.length());
      File baseDir;
      if (Environment.getExternalStorageState().equals("mounted"))
        baseDir = new File(Environment.getExternalStorageDirectory(), appName);
      else
        baseDir = context.getCacheDir();
      File cacheDir = new File(baseDir, "/image_cache/");
      if (!cacheDir.exists())
        cacheDir.mkdirs();
      path = cacheDir.getPath();
    }
    catch (Exception exception)
    {
      LogUtil.logException(ImageCacheDir.class, exception);
    }
    return path;
  }
}
