/*
 * Touch listener for the day wheel that delegates to onDayTouch and returns its result, false, so
 * the wheel keeps handling the gesture.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.MotionEvent;
import android.view.View;

final class DateTimeDayTouchListener
  implements View.OnTouchListener
{
  final DateTimeChooseFragment_ owner;

  DateTimeDayTouchListener(DateTimeChooseFragment_ owner)
  {
    this.owner = owner;
  }
  
  public final boolean onTouch(View view, MotionEvent event)
  {
    return this.owner.onDayTouch(event);
  }
}
