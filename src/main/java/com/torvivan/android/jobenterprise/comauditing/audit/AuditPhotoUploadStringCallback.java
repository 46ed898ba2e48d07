/*
 * Handles the raw text reply to the license upload by parsing it as a Feedback. Success deletes
 * the local license file and shows a dialog whose confirm button broadcasts the audit state
 * through LicenseSuccessDismissListener. An unsuccessful reply shows a toast asking for the upload
 * to be repeated.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.content.Context;

import com.torvivan.android.common.http.handler.UploadRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;

import java.io.File;

final class AuditPhotoUploadStringCallback
  extends UploadRequestHandler<Object>
{
  final AuditPhotoFragment fragment;

  AuditPhotoUploadStringCallback(AuditPhotoFragment fragment, Context context)
  {
    super(context);
    this.fragment = fragment;
  }

  @Override
  public final void onRawResponse(String response)
  {
    try
    {
      Feedback feedback = JsonHelper.fromJson(response, Feedback.class);
      if (feedback.isSuccess())
      {
        // With the file gone, uploadLicense will ask for a new photo before allowing another
        // upload.
        File file = new File(this.fragment.licensePath);
        if (file.exists())
          file.delete();
        new SweetAlertDialog(getContext(), 2).setContentText("营业执照上传成功").setConfirmText("OK").showCancelButton(false).setConfirmClickListener(new LicenseSuccessDismissListener(this)).show();
      }
      else
      {
        MessageHelper.showSingleToast(this.fragment.getActivity(), "营业执照上传失败，请重新上传");
      }
    }
    catch (Exception exception)
    {
      // A reply that fails to parse is logged, and the user is asked to upload again.
      LogUtil.logException(getClass(), exception);
      MessageHelper.showSingleToast(this.fragment.getActivity(), "营业执照上传失败，请重新上传");
    }
  }
}
