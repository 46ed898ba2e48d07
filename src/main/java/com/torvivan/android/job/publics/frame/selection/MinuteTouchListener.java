package com.torvivan.android.job.publics.frame.selection;

import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards minute-wheel touches to onMinuteTouch; its false return leaves the wheel's own touch
 * handling in place.
 */
final class MinuteTouchListener
  implements View.OnTouchListener
{
  final DateTimeChooseFragment_ owner;

  MinuteTouchListener(DateTimeChooseFragment_ paramDateTimeChooseFragment)
  {
    this.owner = paramDateTimeChooseFragment;
  }
  
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    return this.owner.onMinuteTouch(paramMotionEvent);
  }
}
