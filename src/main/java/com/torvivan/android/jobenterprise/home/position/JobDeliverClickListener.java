package com.torvivan.android.jobenterprise.home.position;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.job.bo.JobHurlInfo;
import com.torvivan.android.jobenterprise.jobdeliver.ctrl.Two_JobDeliverAndRecommendListActivity_;

/**
 * Opens the deliver-and-recommend list for one job, passing the job both whole and by id.
 */
final class JobDeliverClickListener implements View.OnClickListener
{
  final PositionFragment owner;
  private final JobHurlInfo info;
  
  JobDeliverClickListener(PositionFragment fragment, JobHurlInfo info)
  {
    owner = fragment;
    this.info = info;
  }
  
  @Override
  public final void onClick(View v)
  {
    Intent localIntent = new Intent(owner.getActivity(), Two_JobDeliverAndRecommendListActivity_.class);
    localIntent.putExtra("jobInfo", info);
    localIntent.putExtra("jobId", info.getId());
    // Class.toString is used, giving "class
    // com.torvivan.android.jobenterprise.home.position.PositionFragment" rather than the bare name.
    localIntent.putExtra("from", PositionFragment.class + "");
    owner.getActivity().startActivity(localIntent);
  }
}
