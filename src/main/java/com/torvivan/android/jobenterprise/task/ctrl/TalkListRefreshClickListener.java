package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

/**
 * A click here calls onBackClick on the activity.
 */
final class TalkListRefreshClickListener
  implements View.OnClickListener
{
  final New_TalkListActivity_ activity;

  TalkListRefreshClickListener(New_TalkListActivity_ paramNew_TalkListActivity_)
  {
    this.activity = paramNew_TalkListActivity_;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.onBackClick();
  }
}
