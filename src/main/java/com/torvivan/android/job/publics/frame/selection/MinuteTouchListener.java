/*
 * Touch listener for the minute wheel that delegates to onMinuteTouch and passes on its false
 * result so the wheel still scrolls.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.MotionEvent;
import android.view.View;

final class MinuteTouchListener
  implements View.OnTouchListener
{
  final DateTimeChooseFragment_ owner;

  MinuteTouchListener(DateTimeChooseFragment_ owner)
  {
    this.owner = owner;
  }
  
  public final boolean onTouch(View view, MotionEvent event)
  {
    return this.owner.onMinuteTouch(event);
  }
}
