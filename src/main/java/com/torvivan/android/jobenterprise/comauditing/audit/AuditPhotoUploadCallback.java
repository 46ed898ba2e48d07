/*
 * Handles a parsed Feedback reply to the license upload. On success it deletes the local license
 * file, so the upload button will ask for a new photo, and shows a success dialog whose confirm
 * button broadcasts the audit state. An unsuccessful reply gets no response from this class.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.content.Context;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;

import java.io.File;

final class AuditPhotoUploadCallback
  extends ObjectRequestHandler<Feedback>
{
  final AuditPhotoFragment fragment;

  AuditPhotoUploadCallback(AuditPhotoFragment fragment, Context context)
  {
    super(context);
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(Object result)
  {
    if (((Feedback)result).isSuccess())
    {
      File file = new File(this.fragment.licensePath);
      if (file.exists())
        file.delete();
      new SweetAlertDialog(getContext(), 2).setContentText("营业执照上传成功").setConfirmText("OK").showCancelButton(false).setConfirmClickListener(new LicenseSuccessClickListener(this)).show();
    }
  }
}
