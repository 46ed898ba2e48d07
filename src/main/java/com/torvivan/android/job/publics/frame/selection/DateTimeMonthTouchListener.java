package com.torvivan.android.job.publics.frame.selection;

import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards month-wheel touches to onMonthTouch; its false return leaves the wheel's own touch
 * handling in place.
 */
final class DateTimeMonthTouchListener
  implements View.OnTouchListener
{
  final DateTimeChooseFragment_ owner;

  DateTimeMonthTouchListener(DateTimeChooseFragment_ paramDateTimeChooseFragment)
  {
    this.owner = paramDateTimeChooseFragment;
  }
  
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    return this.owner.onMonthTouch(paramMotionEvent);
  }
}
