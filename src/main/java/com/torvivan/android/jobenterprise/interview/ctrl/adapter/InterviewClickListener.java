package com.torvivan.android.jobenterprise.interview.ctrl.adapter;

import android.view.View;

import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.job.bo.Candidate;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the candidate's "id" to SingleInterView_url. The adapter's shared feedbackHandler handles
 * the response. Errors while building or sending the request are only logged.
 */
final class InterviewClickListener implements View.OnClickListener
{

	InterviewClickListener(InterviewListAdapter interviewListAdapter, Candidate candidate)
	{
		this.adapter = interviewListAdapter;
		this.candidate = candidate;
	}
	
	final InterviewListAdapter adapter;
	private final Candidate candidate;
	@Override
	public final void onClick(View v) 
	{
		try {
			Map<String,Object> params = new HashMap<String, Object>();
			params.put("id", this.candidate.getId());
			HttpRequests.get(Config.getUrl("SingleInterView_url"), params, adapter.feedbackHandler);
		} catch (Exception e) {
			LogUtil.logError(adapter.getClass(), e);
		}
	}

}
