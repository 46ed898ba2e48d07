/*
 * Clears the image loader's file cache using the welcome activity as context, logging any
 * exception so it does not propagate to whoever runs this.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.imagecache.ImageLoaderManager;

final class WelcomeClearCacheRunnable implements Runnable {
  final WelcomeActivity activity;

  WelcomeClearCacheRunnable(WelcomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    try {
      ImageLoaderManager.getInstance(this.activity).clearFileCache();
      return;
    } catch (Exception e) {
      LogUtil.logError(getClass(), e);
    }
  }


}
