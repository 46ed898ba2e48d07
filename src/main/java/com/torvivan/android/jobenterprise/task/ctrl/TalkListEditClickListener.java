/*
 * Opens the add-task screen with the tapped talk passed as the talkinfo extra, so that the talk
 * can be edited there.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.jobenterprise.task.vo.Talkinfo;

final class TalkListEditClickListener
  implements View.OnClickListener
{
  final New_TalkListActivity activity;
  private final int position;
  private final Talkinfo talkinfo;

  TalkListEditClickListener(New_TalkListActivity activity, int position, Talkinfo talkinfo)
  {
    this.activity = activity;
    this.position = position;
    this.talkinfo = talkinfo;
  }

  @Override
  public final void onClick(View view)
  {
    // Recording the position lets an edit broadcast, handled by TalkListUpdateReceiver, replace
    // this row with the updated talk.
    this.activity.adapter.setSelectedPosition(Integer.valueOf(this.position));
    Intent intent = new Intent(this.activity, New_AddTaskActivity_.class);
    intent.putExtra("talkinfo", this.talkinfo);
    this.activity.startActivity(intent);
  }
}
