/*
 * Receives the raw version-check reply and passes it to handleVersionInfo, with showErrorTip
 * serving as the onDemand flag.
 */
package com.torvivan.android.jobenterprise.home.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.StringRequestHandler;
import com.torvivan.android.common.util.MessageHelper;

final class VersionResponseHandler extends StringRequestHandler {
	final ApkUpdater owner;
private final boolean showErrorTip;

  VersionResponseHandler(ApkUpdater apkUpdater, Context context, boolean showErrorTip) {
    super(context);
    this.owner = apkUpdater;
    this.showErrorTip = showErrorTip;
  }

  @Override
  public final void onRawResponse(String result) {
    try {
    	owner.handleVersionInfo(result, showErrorTip);
    }
    catch (Exception e) {
      Log.e(owner.TAG, e.getMessage(), e);
      // Exceptions from handleVersionInfo, such as a non-numeric version string, land here; the
      // toast appears only for checks that asked for tips.
      if (showErrorTip) {
        MessageHelper.showSingleToast(owner.context, "获取版本信息失败,请重试");
      }
    }
  }
}
