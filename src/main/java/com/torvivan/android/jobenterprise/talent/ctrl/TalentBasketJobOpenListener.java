/*
 * Click listener that opens one basket job in TalentFromBasketPostListActivity_, first recording
 * the row's index as selected in the activity's adapter.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.job.bo.JobAndDeliverListVo;

final class TalentBasketJobOpenListener implements View.OnClickListener
{
	private final int index;
	private final JobAndDeliverListVo item;
	final TalentBasketListActivity activity;

	TalentBasketJobOpenListener(TalentBasketListActivity activity, int index, JobAndDeliverListVo item)
	{
		this.activity = activity;
		this.index = index;
		this.item = item;
	}

	@Override
	public final void onClick(View view)
	{
		activity.adapter.setSelectedPosition(Integer.valueOf(index));
		Intent intent = new Intent(activity,
                com.torvivan.android.jobenterprise.talent.ctrl.TalentFromBasketPostListActivity_.class);
		// Only the job's id and name are passed, not the whole job object, along with a fixed
		// "from" tag.
		intent.putExtra("from", "TalentBasketListActivity");
		intent.putExtra("jobId", item.getId());
		intent.putExtra("jobName", item.getJobName());
		activity.startActivity(intent);
	}
}
