/*
 * Click listener that forwards each cancel click to onCancelClick, which sets result 65538 with
 * the "from" extra and finishes the activity.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

final class GraduateYearCancelClickListener
  implements View.OnClickListener
{
  final GraduateYearChooseFragment_ owner;

  GraduateYearCancelClickListener(GraduateYearChooseFragment_ owner)
  {
    this.owner = owner;
  }
  
  public final void onClick(View view)
  {
    this.owner.onCancelClick();
  }
}
