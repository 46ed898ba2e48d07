/*
 * Handles a click on one row of the talent post list: it marks that row as selected in the
 * fragment's adapter, then opens PositionTalentListActivity_ with the row's job id under "jobId".
 * The position and reservation are fixed at construction, so each row needs its own instance.
 */
package com.torvivan.android.jobenterprise.talent.list;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.job.bo.JobReserveVo;
import com.torvivan.android.jobenterprise.talent.ctrl.PositionTalentListActivity_;

final class PositionClickListener implements View.OnClickListener {

	private final JobReserveVo jobReserve;
	private final int position;
	final TalentPostListFragment fragment;

	PositionClickListener(TalentPostListFragment fragment, int position, JobReserveVo jobReserve) {
		this.fragment = fragment;
		this.position = position;
		this.jobReserve = jobReserve;
	}

	@Override
	public void onClick(View view) {
		// 设置列表点击位置
		fragment.adapter.setSelectedPosition(position);

		// 跳转
		Intent intent = new Intent(fragment.getActivity(), PositionTalentListActivity_.class);
		// The receiving activity reads this extra to know which job's talents to list.
		intent.putExtra("jobId", jobReserve.getJobId());
		fragment.getActivity().startActivity(intent);
	}
}
