/*
 * Passes a click to onImageClick of the detail activity it holds, along with the clicked view, so
 * that method can pick the image URL by the view's id.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import android.view.View;

final class ExhibitClickListener
  implements View.OnClickListener
{
  final JobFairSignDetailActivity_ activity;
  
  ExhibitClickListener(JobFairSignDetailActivity_ activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.activity.onImageClick(view);
  }
}
