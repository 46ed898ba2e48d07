/*
 * Downloads the update on a worker thread into owner.downloadPath and reports to owner.handler:
 * code 1 with a percent in arg1, 2 at end of stream and 3 on any failure. It sends the installed
 * APK's MD5 as a header. If the response content type contains "patch", it puts the owner in patch
 * mode and renames the target paths. downloadPath must already be set before run starts.
 */
package com.torvivan.android.jobenterprise.home.ctrl;

import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class DownloadRunnable implements Runnable {
  String url;
  final ApkUpdater owner;
    public DownloadRunnable( final ApkUpdater owner, final String url ) {
    this.owner = owner;
    this.url = url;
  }
    @Override
    public final void run()
    {
      InputStream is = null;
      FileOutputStream fos = null;
      HttpURLConnection con = null;
      try
      {
    		String oldVersionName = ApkUpdater.getVersionName(owner.context);// 获取当前app的版本名称
    		String oldApkMd5 = owner.getOldApkMd5();
    	    Log.i(owner.TAG, "oldApkMd5==>" + oldApkMd5);
    	    // 建立连接
    		URL conURL = new URL(url);
    		// The request asks for uncompressed bytes, so getContentLength matches the bytes
    		// actually read, which the progress math and the length check rely on.
    		con = (HttpURLConnection) conURL
    				.openConnection();
    		// 加入属性，告诉服务器不需要进行压缩
    		con.setRequestProperty("Accept-Encoding", "identity");
    		// 加入属性，告诉服务器旧包的md5值
    		con.addRequestProperty("oldApkMd5", oldApkMd5);
    		con.setConnectTimeout(25000);// 设置超时
    		con.connect();
    		// 获取文件大小
    		int fileLength = con.getContentLength();
    		// getContentLength returns -1 when the length is unknown; an unknown or zero length
    		// aborts through the catch with code 3.
    		if (fileLength == 0 || fileLength == -1) {
    			throw new Exception("获取文件信息失败");
    		}
    		String contentType = con.getContentType();
    		if (contentType != null && contentType.contains("patch")) {
    			// 下载差分包，按照差分包的号和版本信息命名，存放至sd卡中
    			owner.downloadMode = 2;
    			if (owner.updateInfo != null) {
    				String newVersionName = owner.updateInfo.getVersionCode();
    				String appName = owner.updateInfo.getAppName();
    				oldVersionName = ApkUpdater.getVersionName(this.owner.context);
    				// Example: appName ent, installed 1.2.0 and target 1.2.3 give
    				// ent1.2.0-1.2.3.patch, and the merged APK goes to ent.1.2.3.apk.
    				owner.downloadPath = owner.downloadDir + appName
    						+ oldVersionName + "-" + newVersionName + ".patch";
    				owner.newApkPath = owner.downloadDir + appName
    						+ "." + newVersionName + ".apk";
    			}
    			Log.i(owner.TAG, "==>当前下载差分包");
    		}
    		else {
    			owner.downloadMode = 1;
    		}
    		is = con.getInputStream();
    		File file = new File(owner.downloadPath);
    		fos = new FileOutputStream(file);
    		byte[] buf = new byte[256];
    		int sleepCount = 1;
    		// Number of reads between progress messages, about one per percent for full 256-byte
    		// reads: a 2,560,000-byte file gives 100, and below 25,600 bytes it is 0, so every
    		// read reports.
    		int maxSleeps = fileLength / 100 / 256;
    		int downLoadedLength = 0;
    		// read returns -1 at end of stream; that branch sends code 2 and breaks before the
    		// write, so the -1 is never used as a length.
    		do {
    			int numread = is.read(buf);
    			downLoadedLength += numread;
    			if (sleepCount >= maxSleeps && numread > 0) {
    				// 计算进度条位置
    				owner.progress = (int) (((float) downLoadedLength / fileLength) * 100);
    				// 更新进度
    				Message msg = owner.handler.obtainMessage();
    				// e.g. 512,000 of 2,048,000 bytes gives 25.
    				msg.arg1 = owner.progress;
    				msg.what = 1;
    				owner.handler.sendMessage(msg);
    				sleepCount = 0;
    			}
    			else if (numread <= 0) {
    				// 下载完成通知安装
    				owner.progress = 100;
    				owner.downloadFinished = true;
    				owner.handler.sendEmptyMessage(2);
    				break;
    			}
    			fos.write(buf, 0, numread);
    			sleepCount++;
    		} while (!owner.downloadFinished);
        fos.close();
        is.close();
      }
      catch (final Exception e)
      {
        // Any failure, such as a bad URL, an unwritable downloadPath or a broken stream, ends the
        // loop and sends code 3.
        owner.downloadFinished = true;
        owner.handler.sendEmptyMessage(3);
        Log.e(owner.TAG, e.getMessage(), e);
      }
      finally
      {
        if (fos != null) {
          try { fos.close(); } catch (final Exception ignored) { }
        }
        if (is != null) {
          try { is.close(); } catch (final Exception ignored) { }
        }
        if (con != null) {
          con.disconnect();
        }
      }
    }
}
