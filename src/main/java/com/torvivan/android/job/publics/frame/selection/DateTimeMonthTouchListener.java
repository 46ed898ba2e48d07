/*
 * Touch listener for the month wheel that delegates to onMonthTouch and returns its result, false,
 * so the wheel keeps handling the gesture.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.MotionEvent;
import android.view.View;

final class DateTimeMonthTouchListener
  implements View.OnTouchListener
{
  final DateTimeChooseFragment_ owner;

  DateTimeMonthTouchListener(DateTimeChooseFragment_ owner)
  {
    this.owner = owner;
  }
  
  public final boolean onTouch(View view, MotionEvent event)
  {
    return this.owner.onMonthTouch(event);
  }
}
