/*
 * Checks a server for a newer app version, offers it in a dialog, downloads a full APK or a patch
 * on a worker thread, and installs the result after a package and signer check. checkVersion posts
 * the current version, and VersionResponseHandler passes the reply to handleVersionInfo.
 * handleVersionInfo compares version codes, sets downloadPath and shows UpdateDialog with
 * PatchChoiceCallback. startDownload shows a progress dialog and runs DownloadRunnable, which
 * reports through the shared handler to DownloadHandler; that handler installs a full APK or
 * passes a patch to PatchApplyTask. The helper classes read and write this object's
 * package-private fields directly, so those fields are state shared between the main thread and
 * the download thread.
 */
package com.torvivan.android.jobenterprise.home.ctrl;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.po.UpdateAppInfoVo;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.SizeConverter;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.util.apk.ApkUtils;
import com.torvivan.android.common.util.apk.Md5Utils;
import com.torvivan.android.job.view.dialog.ConfirmDialog;
import com.torvivan.android.job.view.dialog.UpdateDialog;
import com.torvivan.android.jobenterprise.R;

import com.torvivan.android.jobenterprise.base.app.EntApplication;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * 软件版本下载升级管理
 */
public final class ApkUpdater {

  /**
   * Log tag that DownloadHandler, DownloadRunnable, PatchApplyTask and VersionResponseHandler also
   * use.
   */
  String TAG = "DownloadApk";
  /**
   * Parsed reply from the last handleVersionInfo; DownloadRunnable reads its version code and app
   * name to name the patch and merged APK files.
   */
  UpdateAppInfoVo updateInfo;

  /** 新安装包临时存放路径 */
  public String newApkPath;
  /**
   * One fixed id, so each notify replaces the same entry and cancel(notificationId) removes it.
   */
  int notificationId = 123;
  Notification notification;
  NotificationManager notificationManager;
  Dialog downloadDialog;
  TextView progressText;
  ProgressBar progressBar;
  /**
   * Percent from 0 to 100 written by the download thread; PatchApplyTask resets it to 0 before a
   * full retry.
   */
  int progress;
  /**
   * The values 1 to 3 match the what codes DownloadRunnable sends and DownloadHandler switches on
   * for progress, completion and error.
   */
  private final int MSG_PROGRESS = 1;
  private final int MSG_FINISHED = 2;
  private final int MSG_ERROR = 3;
  /**
   * Set true by DownloadRunnable at end of stream or on error; its read loop stops once this is
   * true, so it has to be false again before another download.
   */
  boolean downloadFinished = false;
  /** 下载文件存放目录 */
  String downloadDir = Environment.getExternalStorageDirectory() + "/";
  /**
   * 软件版本下载路径(全路径)
   */
  String downloadPath = "";
  String updateTitle;
  RequestHandler versionCallback;
  ConfirmDialog promptDialog = null;
  UpdateDialog updateDialog = null;
  ProgressDialog progressDialog = null;
  String appShortName = "";
  boolean showErrorTip = false;
  /**
   * 1 means a full APK is being downloaded and 2 a patch; DownloadRunnable sets it from the
   * response content type and DownloadHandler branches on it.
   */
  Integer downloadMode = 1;
  Context context;
  /**
   * Full APK size from the server reply; isApkDownloaded treats a file of exactly this length as
   * complete.
   */
  long apkLength;
  /**
   * Set by HideProgressListener; once true, DownloadHandler shows progress in the notification
   * instead of the dialog.
   */
  public boolean hidden = false;
  /**
   * The no-argument Handler constructor binds it to the Looper of the thread that builds this
   * object, so that thread needs a Looper and every download message is handled there.
   */
  Handler handler = new DownloadHandler(this);

  /**
   * @param context 上下文
   */
  public ApkUpdater(Context context) {
    this.context = context;
    // Read once here; checkVersion sends it as appName and PatchApplyTask uses it to build the
    // full-package URL.
    appShortName = EntApplication.getMetaData("APP_SHORT_NAME", "");
  }

  /**
   * 获取已下载过的apk文件
   */
  final File getApkFile() {
    // A null result means no file exists at downloadPath, which handleVersionInfo or
    // DownloadRunnable sets before any download.
    File apkFile = new File(downloadPath);
    if (!apkFile.exists()) {
      return null;
    }
    return apkFile;
  }

  /**
   * 获取当前应用程序的版本名称
   */
  public static String getVersionName(Context context) {
    // Stays empty if the package lookup fails, so a failed lookup never throws to the caller.
    String versionName = "";
    try {
      PackageManager pm = context.getPackageManager();
      PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
      versionName = pi.versionName;
    }
    catch (NameNotFoundException e) {
      Log.e("版本名称获取异常", e.getMessage(), e);
    }
    return versionName;
  }

  /**
   * 显示下载进度对话框并开启下载线程
   * 
   * @param url 下载地址
   */
  void startDownload(final String url) {
    Thread downloadThread;
    try {
      // The manager and notification are built on the first call and reused by later downloads,
      // while the dialog is rebuilt on every call.
      if (notificationManager == null) {
        notificationManager = (NotificationManager) context
            .getSystemService(Context.NOTIFICATION_SERVICE);
      }
      if (notification == null) {
        final Intent updateIntent = new Intent();
        final PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
            updateIntent, 0);
        notification = new Notification();
        notification.icon = R.drawable.app_logo;
        notification.tickerText = "下载新版本";
        // FLAG_ONGOING_EVENT keeps the user from clearing the entry; DownloadHandler cancels it by
        // notificationId when the download ends or fails.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        // DownloadHandler writes to progressText and downloadProgress in this layout while the
        // dialog is hidden.
        notification.contentView = new RemoteViews(EntApplication.getAppContext().getPackageName(),
            R.layout.downloadapk_layout);
        notification.contentIntent = pendingIntent;
      }
      
      downloadDialog = new Dialog(context);
      downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      // An outside touch does not dismiss the dialog; the user hides it only through btn_hide,
      // which also moves progress into the notification.
      downloadDialog.setCanceledOnTouchOutside(false);
      downloadDialog.getWindow().setDimAmount(0.4f);
      View view = View.inflate(context, R.layout.progress_dialog_downloadapk_layout, null);
      progressText = (TextView) view.findViewById(R.id.progressText);
      progressBar = (ProgressBar) view.findViewById(R.id.downloadProgress);
      LinearLayout hideBtn = (LinearLayout) view.findViewById(R.id.ll_btn);
      hideBtn.setVisibility(View.VISIBLE);
      TextView btnHide = (TextView) view.findViewById(R.id.btn_hide);
      downloadDialog.setContentView(view);
      btnHide.setOnClickListener(new HideProgressListener(this));
      downloadDialog.show();
      // The fields progressText and progressBar are set before the thread starts, so the first
      // progress message finds them ready.
      downloadThread = new Thread(new DownloadRunnable(this, url));
      downloadThread.start();
    }
    catch (Exception e) {
      // Failures are only logged; if one happens before the thread starts, no download runs.
      LogUtil.logError(TAG, e);
    }
  }

  /**
   * 获取当前应用程序的版本号
   */
  private static int getVersionCode(Context context) {
    // Stays -1 when the lookup fails, so any positive target code from the server counts as newer.
    int versionCode = -1;
    try {
      PackageManager pm = context.getPackageManager();
      PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
      versionCode = pi.versionCode;
    }
    catch (NameNotFoundException e) {
      Log.e("版本号获取异常", e.getMessage(), e);
    }
    return versionCode;
  }

  /**
   * Requires notificationManager and notification from startDownload; called when the dialog is
   * hidden and on each progress tick while hidden.
   */
  void updateNotification() {
	  notificationManager.notify(notificationId, notification);}

  /**
   * 检查apk文件是否已完整下载(比较文件大小)
   */
  final boolean isApkDownloaded() {
    boolean result = false;
    try {
      File apkfile = new File(downloadPath);
      if (apkfile.exists()) {
        Log.e(TAG, "apkfile.length()=" + apkfile.length());
        // The file counts as complete only on an exact match, e.g. 5,242,880 bytes on disk against
        // an apkLength of 5,242,880; a shorter or longer file does not.
        if (apkfile.length() == apkLength) {
          result = true;
        }
      }
    }
    catch (Exception e) {
      Log.e(TAG, e.getMessage(), e);
    }
    return result;
  }

  /**
   * 获取当前安装apk包的MD5值，下载时上送给服务器
   */
  final String getOldApkMd5() {
    // Empty when the installed app info is missing or hashing fails; DownloadRunnable sends the
    // value as the oldApkMd5 header either way.
    String oldMd5 = "";
    // 获取当前安装apk包的md5值
    try {
      if (ApkUtils.getInstalledAppInfo(context, context.getPackageName()) != null) {
        oldMd5 = Md5Utils.getFileMd5(ApkUtils
            .getInstalledApkPath(context, context.getPackageName()));
      }
    }
    catch (Exception e) {
      e.printStackTrace();
      Log.i(TAG, "获取当前安装APK的MD5值失败");
    }
    return oldMd5;
  }

  void installApk() {
    try {
      File apkfile = getApkFile();
      if (apkfile != null) {
        // A file whose package name or signer set differs from the installed app is deleted
        // instead of being offered for installation.
        if (!hasInstalledAppSignature(apkfile)) {
          apkfile.delete();
          MessageHelper.showSingleToast(context, "抱歉,下载文件出错");
          return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.parse("file://" + apkfile.toString()), "application/vnd.android.package-archive");
        context.startActivity(intent);
      }
    }
    catch (Exception ex) {
      Log.e(TAG, ex.getMessage(), ex);
    }
  }

  /**
   * 检查apk文件的包名和签名是否与当前安装的应用一致
   */
  private boolean hasInstalledAppSignature(File apkFile) {
    try {
      PackageManager pm = context.getPackageManager();
      PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(),
          PackageManager.GET_SIGNATURES);
      PackageInfo installed = pm.getPackageInfo(context.getPackageName(),
          PackageManager.GET_SIGNATURES);
      // Compares signers as sets, so their order does not matter; the archive must also be
      // readable, carry at least one signature and have this app's package name.
      return archive != null && archive.signatures != null && archive.signatures.length > 0
          && context.getPackageName().equals(archive.packageName)
          && new HashSet<Signature>(Arrays.asList(archive.signatures))
              .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
    }
    catch (NameNotFoundException e) {
      Log.e(TAG, e.getMessage(), e);
      // A failed lookup of the installed package counts as a mismatch.
      return false;
    }
  }

  /**
   * Parses the version reply and either offers an update or, when onDemand is true, reports that
   * none applies. An empty response does nothing, and a reply that parses to null shows the
   * no-new-version toast only on demand.
   */
  public final void handleVersionInfo(final String response, final boolean onDemand) {
    if (!StringUtils.isEmpty(response)) {
      updateInfo = JsonHelper.fromJson(response, UpdateAppInfoVo.class);
      if (updateInfo != null) {
        final String versionDesc = updateInfo.getVersionDesc();
        final String versionCode = updateInfo.getVersionCode();
        final String appName = updateInfo.getAppName();
        // Kept for isApkDownloaded and for the size shown when the server gives no patch size.
        apkLength = updateInfo.getFileLength();
        int versionCodeInt = getVersionCode(context);
        // The dots are removed and the rest is read as an integer, e.g. "1.2.3" becomes 123 and is
        // compared with the installed versionCode; a non-numeric string throws up to
        // VersionResponseHandler.
        int aimVersionCode = Integer.parseInt(versionCode.replace(".", ""));
        // 对比版本号
        if (aimVersionCode > versionCodeInt) {
          // 存在新版本
          downloadPath = downloadDir + appName + "." + versionCode + ".apk";
          // 获取当前应用的版本名称
          String currentCode = getVersionName(context);
          // Whether a patch or a full APK comes back from this URL is decided in DownloadRunnable
          // from the response content type.
          final String url = Config.getUrl("downNewApp_url") + "?appName="
              + appName + "&currentCode=" + currentCode;
          // The dialog is created on the first offer and reused by later checks.
          if (updateDialog == null) {
            updateDialog = new UpdateDialog(this.context);
          }
          try {
            Long patchLength = updateInfo.getPatchLength();
            // The size shown is the patch size when the server sends one, otherwise the full APK
            // size.
            if (patchLength != null) {
              updateTitle = "v" + versionCode + "版本更新\n大小"
                  + SizeConverter.BTrim.convert(patchLength);
            }
            else {
              updateTitle = "v" + versionCode + "版本更新\n大小"
                  + SizeConverter.BTrim.convert(apkLength);
            }

            String updateMessage = "更新日志\n" + versionDesc;
            // 显示版本更新对话框
            updateDialog.showUpdate(updateTitle, updateMessage, new PatchChoiceCallback(this, url));
          }
          catch (Exception ex) {
            Log.e(TAG, ex.getMessage(), ex);
          }
        }
        else if (onDemand) {
          // 当前已是最新版本
          final String showMsg = "当前版本:" + versionCode + " ,已经是最新版本.";
          // show() comes before setContentView so the custom layout replaces the content the
          // dialog sets up when shown.
          final AlertDialog msgDialog = new AlertDialog.Builder(this.context).create();
          msgDialog.show();
          final Window window = msgDialog.getWindow();
          // 设置窗口里的内容,置入自定义布局
          window.setContentView(R.layout.dialog_show_update);
          // 设置文本框
          final TextView msgTV = (TextView) window.findViewById(R.id.tv_msgOfVersion);
          final TextView btnKnow = (TextView) window.findViewById(R.id.btn_know);
          msgTV.setText(showMsg);
          btnKnow.setOnClickListener(new DismissDialogListener(this, msgDialog));
        }
      }
      else if (onDemand) {
        MessageHelper.showSingleToast(context, "暂无新版本");
      }
    }
  }

  /**
   * 按需检查版本
   * 
   * @param showTipWhenLatest 是否显示最新版本及出错时的提示
   */
  public final void checkVersion(boolean showTipWhenLatest) {
    // DownloadHandler reads this flag and shows the download failure toast only when it is true.
    this.showErrorTip = showTipWhenLatest;
    // The same flag becomes onDemand in handleVersionInfo, so a silent check shows nothing when
    // the app is already current.
    versionCallback = new VersionResponseHandler(this, context, showTipWhenLatest);
    try {
      String oldVerison = getVersionName(context);
      Map<String, Object> params = new HashMap<String, Object>();
      params.put("appName", this.appShortName);
      params.put("currentCode", oldVerison);
      String url = Config.getUrl("getVersion_url");
      // The reply is delivered to versionCallback, which passes it on to handleVersionInfo.
      HttpRequests.post(url, params, versionCallback, null);
    }
    catch (final Exception e) {
      LogUtil.logClassError(getClass(), e);
      e.printStackTrace();
    }
  }

}
