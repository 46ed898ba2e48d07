package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

/**
 * Click listener that forwards any click to the activity's onBackClicked; the clicked view is
 * ignored.
 */
final class AddTaskClickListener
  implements View.OnClickListener
{
  final New_AddTaskActivity_ activity;

  AddTaskClickListener(New_AddTaskActivity_ paramNew_AddTaskActivity_)
  {
    this.activity = paramNew_AddTaskActivity_;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.onBackClicked();
  }
}
