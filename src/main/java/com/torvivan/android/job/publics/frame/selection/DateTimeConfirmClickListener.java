package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

/**
 * Forwards OK clicks to onConfirmClick.
 */
final class DateTimeConfirmClickListener
  implements View.OnClickListener
{
  final DateTimeChooseFragment_ owner;

  DateTimeConfirmClickListener(DateTimeChooseFragment_ paramDateTimeChooseFragment)
  {
    this.owner = paramDateTimeChooseFragment;
  }
  
  public final void onClick(View paramView)
  {
    this.owner.onConfirmClick();
  }
}
