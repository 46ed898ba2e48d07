/*
 * Passes a tap on the talk detail screen's edit control to the activity's onEditClick, adding no
 * logic of its own.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

final class TalkDetailEditClickListener
  implements View.OnClickListener
{
  final New_TalkDetailActivity_ activity;

  TalkDetailEditClickListener(New_TalkDetailActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.onEditClick();
  }
}
