/*
 * Touch listener for the hour wheel that delegates to onHourTouch and passes on its false result
 * so the wheel still scrolls.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.MotionEvent;
import android.view.View;

final class HourTouchListener
  implements View.OnTouchListener
{
  final DateTimeChooseFragment_ owner;

  HourTouchListener(DateTimeChooseFragment_ owner)
  {
    this.owner = owner;
  }
  
  public final boolean onTouch(View view, MotionEvent event)
  {
    return this.owner.onHourTouch(event);
  }
}
