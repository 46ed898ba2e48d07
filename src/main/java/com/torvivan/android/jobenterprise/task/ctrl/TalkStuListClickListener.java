/*
 * Opens the student list screen for the talk shown on the detail screen, passing the activity's
 * talkId as the taskId extra. TalkDetailLoadHandler attaches this listener when the talk count is
 * not 0.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Intent;
import android.view.View;

final class TalkStuListClickListener
  implements View.OnClickListener
{
  final TalkDetailLoadHandler handler;

  TalkStuListClickListener(TalkDetailLoadHandler handler)
  {
    this.handler = handler;
  }

  @Override
  public final void onClick(View view)
  {
    Intent intent = new Intent(this.handler.activity, TaskStuListActivity_.class);
    intent.putExtra("taskId", this.handler.activity.talkId);
    this.handler.activity.startActivity(intent);
  }
}
