/*
 * Opens the deliveries and recommendations list for one job posting. It passes the whole
 * JobHurlInfo, its id separately, and the position fragment's class text as the origin.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.job.bo.JobHurlInfo;
import com.torvivan.android.jobenterprise.jobdeliver.ctrl.Two_JobDeliverAndRecommendListActivity_;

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
    Intent intent = new Intent(owner.getActivity(), Two_JobDeliverAndRecommendListActivity_.class);
    intent.putExtra("jobInfo", info);
    // The id is also sent on its own, so the receiving screen can read it without unpacking
    // jobInfo.
    intent.putExtra("jobId", info.getId());
    // Class.toString is used, giving "class
    // com.torvivan.android.jobenterprise.home.position.PositionFragment" rather than the bare name.
    intent.putExtra("from", PositionFragment.class + "");
    // Launches through the host activity rather than the fragment itself.
    owner.getActivity().startActivity(intent);
  }
}
