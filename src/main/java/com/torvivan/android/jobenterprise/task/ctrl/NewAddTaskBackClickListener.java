/*
 * Forwards a tap on the add-task screen's back control to the activity's onBackClicked, adding no
 * logic of its own.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;

final class NewAddTaskBackClickListener
  implements View.OnClickListener
{
  final New_AddTaskActivity_ activity;

  NewAddTaskBackClickListener(New_AddTaskActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.onBackClicked();
  }
}
