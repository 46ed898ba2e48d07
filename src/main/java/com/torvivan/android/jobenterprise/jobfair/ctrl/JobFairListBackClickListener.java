/*
 * Passes a click to onBackClicked of the JobFairListActivity2_ instance it holds and ignores the
 * clicked view.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import android.view.View;

final class JobFairListBackClickListener
  implements View.OnClickListener
{
  final JobFairListActivity2_ activity;
  
  JobFairListBackClickListener(JobFairListActivity2_ activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.activity.onBackClicked();
  }
}
