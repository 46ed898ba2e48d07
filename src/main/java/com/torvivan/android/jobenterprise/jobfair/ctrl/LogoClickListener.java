/*
 * Passes a click to onImageClick of the detail activity it holds, with the clicked view, so that
 * method selects the logo URL.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import android.view.View;

final class LogoClickListener
  implements View.OnClickListener
{
  final JobFairSignDetailActivity_ activity;
  
  LogoClickListener(JobFairSignDetailActivity_ activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.activity.onImageClick(view);
  }
}
