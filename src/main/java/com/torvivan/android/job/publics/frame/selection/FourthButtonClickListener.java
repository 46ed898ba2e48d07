package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

/**
 * Forwards every click on "click to select" to the owning fragment; the clicked view is ignored.
 */
final class FourthButtonClickListener
  implements View.OnClickListener
{
  final SelectBankViewsFragment owner;

  /**
   * Holds the fragment so the click can call back into it.
   */
  FourthButtonClickListener(SelectBankViewsFragment owner)
  {
    this.owner = owner;
  }
  
  public final void onClick(View view)
  {
    this.owner.showSelect();
  }
}
