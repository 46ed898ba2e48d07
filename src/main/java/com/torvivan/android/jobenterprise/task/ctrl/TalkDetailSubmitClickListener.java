package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

/**
 * A click here calls onEditClick on the activity.
 */
final class TalkDetailSubmitClickListener
  implements View.OnClickListener
{
  final New_TalkDetailActivity_ activity;

  TalkDetailSubmitClickListener(New_TalkDetailActivity_ paramNew_TalkDetailActivity_)
  {
    this.activity = paramNew_TalkDetailActivity_;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.onEditClick();
  }
}
