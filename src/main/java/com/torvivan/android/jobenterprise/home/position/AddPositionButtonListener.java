/*
 * Forwards a click on the view it is attached to into the owning fragment's onAddButtonClick
 * handler.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.view.View;

final class AddPositionButtonListener implements View.OnClickListener
{
  final PositionFragmentHelper owner;

  AddPositionButtonListener(PositionFragmentHelper fragment)
  {
    owner = fragment;
  }
  
  @Override
  public final void onClick(View v)
  {
    owner.onAddButtonClick();
  }
}
