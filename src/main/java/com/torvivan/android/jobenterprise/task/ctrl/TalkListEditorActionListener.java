package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Forwards the IME action id to the activity.
 */
final class TalkListEditorActionListener
  implements TextView.OnEditorActionListener
{
  final New_TalkListActivity_ activity;

  TalkListEditorActionListener(New_TalkListActivity_ paramNew_TalkListActivity_)
  {
    this.activity = paramNew_TalkListActivity_;
  }

  @Override
  public final boolean onEditorAction(TextView paramTextView, int paramInt, KeyEvent paramKeyEvent)
  {
    this.activity.onEditorAction(paramInt);
    // Returning true consumes every action, so the keyboard's default handling for it does not
    // run.
    return true;
  }
}
