/*
 * Passes a click to onBackClicked of the JobFairListActivity_ instance it holds and ignores the
 * clicked view.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import android.view.View;

final class JobFairButtonClickListener
  implements View.OnClickListener
{
  final JobFairListActivity_ activity;
  
  JobFairButtonClickListener(JobFairListActivity_ activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.activity.onBackClicked();
  }
}
