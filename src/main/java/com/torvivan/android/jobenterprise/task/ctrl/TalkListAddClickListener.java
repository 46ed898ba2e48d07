/*
 * Bridges a view click to New_TalkListActivity_; the listener holds the activity, and the clicked
 * view is never read.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

/**
 * A click here calls onAddClick on the activity.
 */
final class TalkListAddClickListener
  implements View.OnClickListener
{
  final New_TalkListActivity_ activity;

  TalkListAddClickListener(New_TalkListActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.onAddClick();
  }
}
