/*
 * Forwards a click on the attached view to the owning fragment's onNoJobAddClick handler and keeps
 * no other state.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.view.View;

final class AddPositionClickListener implements View.OnClickListener
{
  final PositionFragmentHelper owner;

  AddPositionClickListener(PositionFragmentHelper fragment)
  {
    owner = fragment;
  }
  
  @Override
  public final void onClick(View v)
  {
    owner.onNoJobAddClick();
  }
}
