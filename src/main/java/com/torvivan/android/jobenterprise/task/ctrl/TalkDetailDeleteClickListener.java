/*
 * Bridges a view click to New_TalkDetailActivity_, and holds that activity for as long as the view
 * keeps the listener.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

/**
 * A click here calls onDeleteClick on the activity.
 */
final class TalkDetailDeleteClickListener
  implements View.OnClickListener
{
  final New_TalkDetailActivity_ activity;

  TalkDetailDeleteClickListener(New_TalkDetailActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.onDeleteClick();
  }
}
