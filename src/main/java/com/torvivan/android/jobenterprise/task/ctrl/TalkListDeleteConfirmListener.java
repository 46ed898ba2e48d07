/*
 * Answers the talk list's delete confirmation dialog. Cancel only dismisses it; confirm dismisses
 * it, marks the row and starts deleting the stored talk.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.DialogInterface;

import com.torvivan.android.common.util.DialogCallback;
import com.torvivan.android.jobenterprise.task.vo.Talkinfo;

final class TalkListDeleteConfirmListener
  implements DialogCallback
{
  final TalkListDeleteClickListener clickListener;
  private final int position;
  private final Talkinfo talkinfo;

  TalkListDeleteConfirmListener(TalkListDeleteClickListener clickListener, int position, Talkinfo talkinfo)
  {
    this.clickListener = clickListener;
    this.position = position;
    this.talkinfo = talkinfo;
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
    // The position is stored on the adapter before the request is sent, so TalkListDeleteHandler
    // can remove that row once the server reports success.
    this.clickListener.activity.adapter.setSelectedPosition(Integer.valueOf(this.position));
    this.clickListener.activity.deleteTalk(this.talkinfo.getId());
  }
}
