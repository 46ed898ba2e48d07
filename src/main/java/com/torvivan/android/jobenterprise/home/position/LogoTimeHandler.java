/*
 * Handles the reply to fetchLogoTime, a Date for the company logo. It saves the new time in prefs
 * and, only when it is later than the stored one, drops the cached logo and reloads it. Afterwards
 * it always asks the image loader to show the logo. It uses the fragment's prefs and comImageView,
 * both set by initIfReady before the first request is sent.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.util.imagecache.ImageLoadRequest;
import com.torvivan.android.common.util.imagecache.ImageLoaderManager;
import com.torvivan.android.job.util.LoginCmd;

import java.util.Date;

final class LogoTimeHandler extends ObjectRequestHandler<Date>
{
  final HomeFragment caller;

  LogoTimeHandler(HomeFragment caller, Context context)
  {
    super(context);
    this.caller = caller;
  }

  @Override
  public final void onSuccess(Object result)
  {
    try
    {
      // The old value is read before it is overwritten below, so the comparison uses the previous
      // reply's time.
      this.caller.logoTime = StringUtils.toLong(this.caller.prefs.getString("logoTime"), 0L);
      Date date = (Date)result;
      if (date != null)
      {
        long l = date.getTime();
        this.caller.prefs.putString("logoTime", new StringBuilder(String.valueOf(l)).toString());
        // Example: stored 1000, reply 2000, so 2000 is saved and the image reloaded; a later reply
        // of 2000 only displays it.
        if (l > this.caller.logoTime)
        {
          String newUrl =
      	        Config.getCommonImageUrl(LoginCmd.comId,
        		     DTEnum.KindType.entPhoto.getId(), 1);
      			ImageLoadRequest imgReq = new ImageLoadRequest(
      					newUrl, this.caller.comImageView, (byte) 0);
          ImageLoaderManager.getInstance(this.caller.getActivity()).deleteAndReload(imgReq);
        }
      }
    }
    catch (Exception exception)
    {
      Log.e(this.caller.logTag, exception.getMessage(), exception);
    }
    // Runs even after an exception or when the time is unchanged, so the logo is shown in every
    // case.
    String newUrl = Config.getCommonImageUrl(LoginCmd.comId,
     DTEnum.KindType.entPhoto.getId(), 1);
		ImageLoadRequest imgReq = new ImageLoadRequest(newUrl,
				this.caller.comImageView, (byte) 0);

    ImageLoaderManager.getInstance(this.caller.getActivity()).displayImage(imgReq);
    
    
  }
}
