package com.torvivan.android.jobenterprise.interview.ctrl.adapter;

import android.view.View;

import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.job.bo.Candidate;
import com.torvivan.android.jobenterprise.interview.ctrl.vo.JobInterviewVo;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the candidate's "id" to SingleInterView_url. The click makes this row the adapter's current
 * one, which the adapter's shared feedbackHandler updates on success. Errors while building or
 * sending the request are only logged.
 */
final class InterviewClickListener implements View.OnClickListener
{

	InterviewClickListener(InterviewListAdapter interviewListAdapter, Candidate candidate, int groupPosition, int childPosition)
	{
		this.adapter = interviewListAdapter;
		this.candidate = candidate;
		this.groupPosition = groupPosition;
		this.childPosition = childPosition;
	}
	
	final InterviewListAdapter adapter;
	private final Candidate candidate;
	private final int groupPosition;
	private final int childPosition;
	@Override
	public final void onClick(View v) 
	{
		try {
			adapter.currentCandidate = this.candidate;
			adapter.currentGroup = (JobInterviewVo) adapter.getGroup(this.groupPosition);
			adapter.groupPosition = this.groupPosition;
			adapter.childPosition = this.childPosition;
			Map<String,Object> params = new HashMap<String, Object>();
			params.put("id", this.candidate.getId());
			HttpRequests.get(Config.getUrl("SingleInterView_url"), params, adapter.feedbackHandler);
		} catch (Exception e) {
			LogUtil.logError(adapter.getClass(), e);
		}
	}

}
