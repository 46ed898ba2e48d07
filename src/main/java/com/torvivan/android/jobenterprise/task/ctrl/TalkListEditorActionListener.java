/*
 * Forwards an editor action id from a text field to the talk list activity. It always returns
 * true, which marks every action as handled so the default editor behaviour does not run.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.KeyEvent;
import android.widget.TextView;

final class TalkListEditorActionListener
  implements TextView.OnEditorActionListener
{
  final New_TalkListActivity_ activity;

  TalkListEditorActionListener(New_TalkListActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event)
  {
    this.activity.onEditorAction(actionId);
    return true;
  }
}
