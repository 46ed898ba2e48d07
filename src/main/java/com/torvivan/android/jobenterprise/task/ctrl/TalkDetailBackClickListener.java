/*
 * Passes a tap on the talk detail screen's back control to the activity's onBackClick, adding no
 * logic of its own.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

final class TalkDetailBackClickListener
  implements View.OnClickListener
{
  final New_TalkDetailActivity_ activity;

  TalkDetailBackClickListener(New_TalkDetailActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.onBackClick();
  }
}
