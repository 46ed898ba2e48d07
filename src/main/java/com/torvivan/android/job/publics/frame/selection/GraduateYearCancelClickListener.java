package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

/**
 * Forwards cancel clicks to onCancelClick.
 */
final class GraduateYearCancelClickListener
  implements View.OnClickListener
{
  final GraduateYearChooseFragment_ owner;

  GraduateYearCancelClickListener(GraduateYearChooseFragment_ paramGraduateYearChooseFragment)
  {
    this.owner = paramGraduateYearChooseFragment;
  }
  
  public final void onClick(View paramView)
  {
    this.owner.onCancelClick();
  }
}
