/*
 * Click listener for the talk-meeting row, attached in onViewChanged; each click calls
 * onTalkListClick, which opens the talk list screen.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.view.View;

final class RelativeLayoutClickListener
  implements View.OnClickListener
{
  final HomeFragmentWithViews caller;

  RelativeLayoutClickListener(HomeFragmentWithViews caller)
  {
    this.caller = caller;
  }

  @Override
  public final void onClick(View view)
  {
    this.caller.onTalkListClick();
  }
}
