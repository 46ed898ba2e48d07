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
  FirstButtonClickListener(SelectBankViewsFragment paramSelectBankViewsFragment)
  {
    this.owner = paramSelectBankViewsFragment;
  }
  
  public final void onClick(View paramView)
  {
    this.owner.onOk();
  }
}
