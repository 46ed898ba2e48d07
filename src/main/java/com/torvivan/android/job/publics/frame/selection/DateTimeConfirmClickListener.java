/*
 * Click listener that forwards each OK-button click to the fragment's onConfirmClick, which
 * returns the chosen time and finishes the activity.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

final class DateTimeConfirmClickListener
  implements View.OnClickListener
{
  final DateTimeChooseFragment_ owner;

  DateTimeConfirmClickListener(DateTimeChooseFragment_ owner)
  {
    this.owner = owner;
  }
  
  public final void onClick(View view)
  {
    this.owner.onConfirmClick();
  }
}
