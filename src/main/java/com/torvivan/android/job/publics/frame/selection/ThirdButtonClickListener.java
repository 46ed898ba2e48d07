package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

/**
 * Forwards every click on the cancel button to the owning fragment; the clicked view is ignored.
 */
final class ThirdButtonClickListener
  implements View.OnClickListener
{
  final SelectBankViewsFragment owner;

  /**
   * Holds the fragment so the click can call back into it.
   */
  ThirdButtonClickListener(SelectBankViewsFragment owner)
  {
    this.owner = owner;
  }
  
  public final void onClick(View view)
  {
    this.owner.onCancel();
  }
}
