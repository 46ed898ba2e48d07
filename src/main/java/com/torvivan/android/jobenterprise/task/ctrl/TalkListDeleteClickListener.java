/*
 * Handles a tap on a row's delete button in the talk list by asking for confirmation first. The
 * row position and talk stored when the listener was built are passed on to the confirmation
 * callback.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.jobenterprise.task.vo.Talkinfo;

final class TalkListDeleteClickListener
  implements View.OnClickListener
{
  final New_TalkListActivity activity;
  private final int position;
  private final Talkinfo talkinfo;

  TalkListDeleteClickListener(New_TalkListActivity activity, int position, Talkinfo talkinfo)
  {
    this.activity = activity;
    this.position = position;
    this.talkinfo = talkinfo;
  }

  @Override
  public final void onClick(View view)
  {
    MessageHelper.showConfirmDialog(this.activity, "确定删除吗?", new TalkListDeleteConfirmListener(this, this.position, this.talkinfo));
  }
}
