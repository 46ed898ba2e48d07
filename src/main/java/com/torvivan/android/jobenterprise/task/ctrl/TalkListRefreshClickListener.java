package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

/**
 * A click here calls onBackClick on the activity.
 */
final class TalkListRefreshClickListener
  implements View.OnClickListener
{
  final New_TalkListActivity_ activity;

  TalkListRefreshClickListener(New_TalkListActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.onBackClick();
  }
}
