/*
 * Click listener that forwards each cancel-button click to the fragment's onCancelClick, which
 * finishes the host activity.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

final class DateTimeCancelClickListener
  implements View.OnClickListener
{
  final DateTimeChooseFragment_ owner;

  DateTimeCancelClickListener(DateTimeChooseFragment_ owner)
  {
    this.owner = owner;
  }
  
  public final void onClick(View view)
  {
    this.owner.onCancelClick();
  }
}
