/*
 * Passes a click on its view to onBackClick of the detail activity it holds, and that method
 * finishes the activity.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import android.view.View;

final class BackClickListener
  implements View.OnClickListener
{
  final JobFairSignDetailActivity_ activity;
  
  BackClickListener(JobFairSignDetailActivity_ activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.activity.onBackClick();
  }
}
