/*
 * Turns messages from the download thread into UI work on the owner's Looper thread. Code 1
 * updates progress in the dialog or, once hidden, in the notification; code 2 finishes the
 * download and code 3 reports failure. All branches share one catch that only logs.
 */
package com.torvivan.android.jobenterprise.home.ctrl;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.jobenterprise.R;

import java.io.File;

final class DownloadHandler extends Handler {
	final ApkUpdater owner;
	
    public DownloadHandler(ApkUpdater apkUpdater) {
		super();
		this.owner = apkUpdater;
	}

	@Override
	public final void handleMessage(Message msg) {
      try {
        switch (msg.what) {
          // arg1 holds the percent, from 0 to 100, computed in DownloadRunnable.
          case 1:
        	  // 下载进度
        	  if ( owner.hidden) {
        		  owner.notification.contentView.setTextViewText(R.id.progressText, msg.arg1 + "%");
                  owner.notification.contentView.setProgressBar(R.id.downloadProgress, 100,
                      msg.arg1, false);
                  owner.updateNotification();
        	  }
        	  else {
        		  owner.progressText.setText(msg.arg1 + "%");
                  owner.progressBar.setProgress(msg.arg1);
                  owner.progressBar.setMax(100);
        	  }
            break;
          case 2:
            // 下载完成
            owner.notificationManager.cancel(owner.notificationId);
            // Mode 2 means a patch was saved and is merged in the background before install;
            // otherwise the APK is installed only if its length equals apkLength, and a wrong-size
            // file is deleted.
            if (owner.downloadMode == 2) {
              new PatchApplyTask(owner).execute();
            }
            else {
              // 检查apk文件是否完整
              if (owner.isApkDownloaded()) {
                owner.installApk();
              }
              else {
                final File apkfile = new File(owner.downloadPath);
                if (apkfile.exists()) {
                  apkfile.delete();
                  MessageHelper.showSingleToast(owner.context, "抱歉,下载文件出错");
                }
              }
            }
            break;
          case 3:
            // 下载出错
            owner.notificationManager.cancel(owner.notificationId);
            // The toast appears only for checks started with showTipWhenLatest true.
            if (owner.showErrorTip) {
              MessageHelper.showSingleToast(owner.context, "更新失败,请重试!");
            }
            break;
          default:
            break;
        }
      }
      catch (Exception e) {
        Log.e(owner.TAG, e.getMessage(), e);
      }
    }
}
