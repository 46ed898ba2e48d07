/*
 * Acts on the update dialog's answer. Declining does nothing. Accepting installs an already
 * complete file at downloadPath, or starts a download from url when that file is missing or its
 * length differs from apkLength.
 */
package com.torvivan.android.jobenterprise.home.ctrl;

import com.torvivan.android.job.view.dialog.UpdateChoiceListener;

final class PatchChoiceCallback implements UpdateChoiceListener {
	final ApkUpdater owner;
    private final String url;

    PatchChoiceCallback(ApkUpdater owner, String url) {
    	this.owner = owner;
      this.url = url;
    }

    @Override
    public final void onChoice(final Boolean choice) {
      if (choice) {
        if (owner.getApkFile() != null) {
          // 已存在下载文件，根据文件大小判断是否下载完整
          if (owner.isApkDownloaded()) {
            // apk已经下载下来了，安装APK包
          	owner.installApk();
          }
          else {
            // apk没有下载完整,重新下载apk
        	  owner.startDownload(url);
          }
        }
        else {
          // 没有下载过新版本文件,进行下载
        	owner.startDownload(url);
        }
      }
    }
 }
