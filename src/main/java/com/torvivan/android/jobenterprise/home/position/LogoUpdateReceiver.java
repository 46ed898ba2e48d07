package com.torvivan.android.jobenterprise.home.position;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.imagecache.ImageLoadRequest;
import com.torvivan.android.common.util.imagecache.ImageLoaderManager;
import com.torvivan.android.job.util.LoginCmd;

/**
 * Redisplays the logo when "com.torvivan.update.logo" arrives. Unlike LogoUploadHandler, it does not
 * delete the cached image first. Registered in initIfReady and unregistered in onDestroy.
 */
final class LogoUpdateReceiver extends BroadcastReceiver
{

  /** The caller. */
  final HomeFragment caller;

  /**
   * Instantiates a new logo update receiver.
   *
   * @param caller the caller
   */
  LogoUpdateReceiver(HomeFragment caller)
  {
    this.caller = caller;
  }

  @Override
  public final void onReceive(Context context, Intent intent)
  {
    try
    {
      if (intent.getAction().equals("com.torvivan.update.logo") )
      {

        String newUrl = Config.getCommonImageUrl(LoginCmd.comId,
     DTEnum.KindType.entPhoto.getId(), 1);
		ImageLoadRequest imgReq = new ImageLoadRequest(newUrl,
				this.caller.comImageView, (byte) 0);
        ImageLoaderManager.getInstance(this.caller.getActivity()).displayImage(imgReq);
      }
    }
    catch (Exception exception)
    {
      Log.e(this.caller.logTag, exception.getMessage(), exception);
    }
  }
}
