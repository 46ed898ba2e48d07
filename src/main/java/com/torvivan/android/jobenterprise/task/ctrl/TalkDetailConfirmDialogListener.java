/*
 * Answers the delete confirmation dialog on the talk detail screen. Cancel only dismisses the
 * dialog. Confirm dismisses it first and then starts the deletion through deleteTalk.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.DialogInterface;

import com.torvivan.android.common.util.DialogCallback;

final class TalkDetailConfirmDialogListener
  implements DialogCallback
{
  final New_TalkDetailActivity activity;

  TalkDetailConfirmDialogListener(New_TalkDetailActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onCancel(DialogInterface dialog)
  {
    dialog.dismiss();
  }

  @Override
  public final void onConfirm(DialogInterface dialog)
  {
    dialog.dismiss();
    this.activity.deleteTalk();
  }
}
