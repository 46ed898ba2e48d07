/*
 * Click listener for the talent-basket row, attached in onViewChanged; each click calls
 * onTalentBasketClick, which opens that list screen.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.view.View;

final class TalentBasketClickListener
  implements View.OnClickListener
{
  final HomeFragmentWithViews caller;

  TalentBasketClickListener(HomeFragmentWithViews caller)
  {
    this.caller = caller;
  }

  @Override
  public final void onClick(View view)
  {
    this.caller.onTalentBasketClick();
  }
}
