/*
 * Confirms the success dialog shown by AuditPhotoUploadCallback: it broadcasts an AuditState
 * intent marked as from AuditFragment through the fragment's activity, then dismisses the dialog
 * with its animation.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.content.Intent;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;

final class LicenseSuccessClickListener
  implements SweetAlertDialog.OnSweetClickListener
{
  final AuditPhotoUploadCallback callback;

  LicenseSuccessClickListener(AuditPhotoUploadCallback callback)
  {
    this.callback = callback;
  }

  @Override
  public final void onClick(SweetAlertDialog dialog)
  {
    Intent intent = new Intent();
    intent.setAction("AuditState");
    intent.putExtra("from", "AuditFragment");
    this.callback.fragment.getActivity().sendBroadcast(intent);
    dialog.dismissWithAnimation();
  }
}
