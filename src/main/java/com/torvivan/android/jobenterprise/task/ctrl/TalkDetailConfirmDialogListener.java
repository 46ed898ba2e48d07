package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.DialogInterface;

import com.torvivan.android.common.util.DialogCallback;

/**
 * Confirm dialog for deleting the talk on the detail screen.
 */
final class TalkDetailConfirmDialogListener
  implements DialogCallback
{
  final New_TalkDetailActivity activity;

  TalkDetailConfirmDialogListener(New_TalkDetailActivity paramNew_TalkDetailActivity)
  {
    this.activity = paramNew_TalkDetailActivity;
  }

  @Override
  public final void onCancel(DialogInterface paramDialogInterface)
  {
    paramDialogInterface.dismiss();
  }

  @Override
  public final void onConfirm(DialogInterface paramDialogInterface)
  {
    // The dialog is dismissed before the delete request starts. Cancel only dismisses it.
    paramDialogInterface.dismiss();
    this.activity.deleteTalk();
  }
}
