package com.torvivan.android.job.publics.frame.selection;

import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards day-wheel touches to onDayTouch; its false return leaves the wheel's own touch handling
 * in place.
 */
final class DateTimeDayTouchListener
  implements View.OnTouchListener
{
  final DateTimeChooseFragment_ owner;

  DateTimeDayTouchListener(DateTimeChooseFragment_ paramDateTimeChooseFragment)
  {
    this.owner = paramDateTimeChooseFragment;
  }
  
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    return this.owner.onDayTouch(paramMotionEvent);
  }
}
