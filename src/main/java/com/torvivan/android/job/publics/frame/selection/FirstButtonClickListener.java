package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

/**
 * Forwards every click on the OK button to the owning fragment; the clicked view is ignored.
 */
final class FirstButtonClickListener
  implements View.OnClickListener
{
  final SelectBankViewsFragment owner;

  /**
   * Holds the fragment so the click can call back into it.
   */
  FirstButtonClickListener(SelectBankViewsFragment owner)
  {
    this.owner = owner;
  }
  
  public final void onClick(View view)
  {
    this.owner.onOk();
  }
}
