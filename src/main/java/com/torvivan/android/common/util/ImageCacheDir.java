package com.torvivan.android.common.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class ImageCacheDir
{
  /**
   * Returns the path of an image_cache folder, or an empty string if any step throws.
   */
  public static String getImageCachePath(Context paramContext)
  {
    String str2 = "";
    try
    {
      String str3 = paramContext.getPackageName();
      // Takes the text after the last dot, so "a.b.app" gives "app". With no dot, the whole name
      // is used.
      String str4 = str3.substring(1 + str3.lastIndexOf("."), str3.length());
      File localFile1;
      // With no mounted external storage, the app's internal cache directory is used instead.
      if (Environment.getExternalStorageState().equals("mounted"))
        localFile1 = new File(Environment.getExternalStorageDirectory(), str4);
      else
        localFile1 = paramContext.getCacheDir();
      File localFile2 = new File(localFile1, "/image_cache/");
      if (!localFile2.exists())
        localFile2.mkdirs();
      String str1 = localFile2.getPath();
      str2 = str1;
    }
    catch (Exception localException)
    {
      LogUtil.logException(ImageCacheDir.class, localException);
    }
    return str2;
  }
}
