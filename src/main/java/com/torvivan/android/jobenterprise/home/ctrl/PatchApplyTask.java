/*
 * Merges a downloaded patch with the installed APK off the main thread, then installs the merged
 * APK or falls back to a full download. doInBackground calls applyPatch, which reads
 * owner.downloadPath as the patch and writes owner.newApkPath. onPostExecute runs on the main
 * thread and acts on the result code. On success the patch is deleted, and the new APK is
 * installed only if its package name and signer set match the installed app. On failure the task
 * resets the progress state and startDownload fetches the full package, so the whole download path
 * runs again.
 */
package com.torvivan.android.jobenterprise.home.ctrl;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.cundong.utils.PatchUtils;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.apk.ApkUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

/**
 * 进行增量包合并: 成功后将新生成的apk安装，失败则重新下载整包
 */
public final class PatchApplyTask extends AsyncTask<Void, Void, Integer> {
	final ApkUpdater owner;
	
    public PatchApplyTask(ApkUpdater apkUpdater) {
		super();
		this.owner = apkUpdater;
	}

	@Override
    protected Integer doInBackground(Void... params) {

      return applyPatch();
    }

    /**
     * 进行增量包合并,返回1表示成功,-1表示合并失败,-2表示其他错误
     */
    private Integer applyPatch() {
      try {
        // 获取当前安装apk包的路径
        if (ApkUtils.getInstalledAppInfo(owner.context, owner.context.getPackageName()) != null) {
          String oldApkPath = ApkUtils.getInstalledApkPath(owner.context, owner.context.getPackageName());
          // Result -2 comes from missing app info, an empty installed path, a missing patch file
          // or any exception.
          if (!TextUtils.isEmpty(oldApkPath) && new File(owner.downloadPath).isFile()) {
            // 差分包合成新的安装包
            int result = PatchUtils.patch(oldApkPath, owner.newApkPath, owner.downloadPath);
            switch (result) {
              case 0:
                return 1;
              default:
                return -1;
            }
          }
        }
      }
      catch (Exception e) {
        Log.e(owner.TAG, e.getMessage(), e);
      }
      return -2;
    }

    @Override
    protected void onPostExecute(Integer result) {
      super.onPostExecute(result);
      try {
        switch (result) {
          case 1:
            // 差分包合并成功,删除差分包
            File patch = new File(owner.downloadPath);
            // Deleted before the signer check, so neither an install nor a mismatch leaves the
            // patch behind.
            if (patch.exists()) {
            	patch.delete();
            }
            // 安装合并生成的新安装包
            File newapk = new File(owner.newApkPath);
            // If the merged file is missing, nothing further happens, not even a toast.
            if (newapk.isFile()) {
              if (hasInstalledAppSignature(newapk)) {
                ApkUtils.installApk(owner.context, owner.newApkPath);
              }
              else {
                newapk.delete();
                MessageHelper.showSingleToast(owner.context, "抱歉,下载文件出错");
              }
            }
            break;
          case -1:
            // 差分包合成新包时出错 重新下载整包
            MessageHelper.showSingleToast(owner.context, "下载增量包出错，正在重新下载整包...");
            // 下载整包
            String WholeUrl = Config.getUrl("downTotalNewApp_url") + "?appName=" + owner.appShortName;
            // 显示更新进度
            owner.progress = 0;
            // The read loop in DownloadRunnable stops after one pass while this is true, so it is
            // cleared before restarting.
            owner.downloadFinished = false;
            // DownloadRunnable again picks full or patch mode from the response content type of
            // this URL.
            owner.startDownload(WholeUrl);
            break;
          case -2:
            // 未知错误,重新下载整包
            MessageHelper.showSingleToast(owner.context, "发生未知错误,正在重新下载整包...");
            // 下载整包
            String WholeUrl1 = Config.getUrl("downTotalNewApp_url") + "?appName=" + owner.appShortName;
            // 显示更新进度
            owner.progress = 0;
            owner.downloadFinished = false;
            owner.startDownload(WholeUrl1);
            break;
          default:
            break;
        }
      }
      catch (Exception ex) {
        Log.e(owner.TAG, ex.getMessage(), ex);
      }
    }

    /**
     * 检查apk文件的包名和签名是否与当前安装的应用一致
     */
    private boolean hasInstalledAppSignature(File apkFile) {
      try {
        PackageManager pm = owner.context.getPackageManager();
        String packageName = owner.context.getPackageName();
        PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(),
            PackageManager.GET_SIGNATURES);
        PackageInfo installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        // Same rule as in ApkUpdater: the signers must match as sets, and the archive must have at
        // least one signature and this app's package name; a missing installed package gives
        // false.
        return archive != null && archive.signatures != null && archive.signatures.length > 0
            && packageName.equals(archive.packageName)
            && new HashSet<Signature>(Arrays.asList(archive.signatures))
                .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
      }
      catch (PackageManager.NameNotFoundException e) {
        Log.e(owner.TAG, e.getMessage(), e);
        return false;
      }
    }

  }
