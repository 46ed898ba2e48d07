/*
 * Handles the logo upload reply, a Feedback. On success it drops the cached logo and reloads it,
 * deletes the local cropped file, saves the time in the feedback as logoTime and shows the
 * feedback message; on failure it only shows the message. Saving that time lets a later
 * LogoTimeHandler reply with the same time skip a second reload. The logo is displayed afterwards
 * in every case.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.imagecache.ImageLoadRequest;
import com.torvivan.android.common.util.imagecache.ImageLoaderManager;
import com.torvivan.android.job.util.LoginCmd;

import java.io.File;

final class LogoUploadHandler extends ObjectRequestHandler<Feedback>
{
  final HomeFragment caller;

  LogoUploadHandler(HomeFragment caller, Context context)
  {
    super(context);
    this.caller = caller;
  }

  @Override
  public final void onSuccess(Object result)
  {
    try
    {
      Feedback feedback = (Feedback)result;
      if (feedback.isSuccess())
      {
        String newUrl = Config.getCommonImageUrl(
  			LoginCmd.comId,
  			DTEnum.KindType.entPhoto.getId(), 1);
  		ImageLoadRequest imgReq = new ImageLoadRequest(newUrl,
  				this.caller.comImageView, (byte) 0);
        ImageLoaderManager.getInstance(this.caller.getActivity()).deleteAndReload(imgReq);
        // The local file is the crop output at logoFilePath and is no longer needed once the
        // server holds the image.
        File file = new File(this.caller.logoFilePath);
        if (file.exists())
          file.delete();
        Long logoTime = (Long)feedback.getVo();
        this.caller.prefs.putString("logoTime", new StringBuilder().append(logoTime).toString());
        MessageHelper.showSingleToast(getContext(),feedback.getMsg());
      }
      else{
    	  MessageHelper.showSingleToast(getContext(),feedback.getMsg());
      }
    }
    catch (Exception exception)
    {
      Log.e(this.caller.logTag, exception.getMessage(), exception);
    }
    // Runs even on failure or exception, so the view shows whatever logo the loader finds.
    String newUrl = Config.getCommonImageUrl(LoginCmd.comId,
     DTEnum.KindType.entPhoto.getId(), 1);
		ImageLoadRequest imgReq = new ImageLoadRequest(newUrl,
				this.caller.comImageView, (byte) 0);
    ImageLoaderManager.getInstance(this.caller.getActivity()).displayImage(imgReq);
  }
}
