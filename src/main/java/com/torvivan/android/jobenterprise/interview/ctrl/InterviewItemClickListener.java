/*
 * One instance is made per list row and holds that row's interview. A click opens
 * InterViewJobPostListActivity_ with the interview attached as an intent extra.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.job.bo.InterviewInfoVo;

/**
 * Opens the posts and candidates of the tapped interview session.
 */
final class InterviewItemClickListener implements View.OnClickListener {
	private final InterviewInfoVo interviewInfo;
	final ArrangeInterViewListActivity activity;

	InterviewItemClickListener(ArrangeInterViewListActivity activity, InterviewInfoVo interviewInfo) {
		this.activity = activity;
		this.interviewInfo = interviewInfo;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, InterViewJobPostListActivity_.class);
		// The extra is stored under the literal key interviewInfo, so any code reading it must use
		// the same string.
		intent.putExtra("interviewInfo", interviewInfo);
		activity.startActivity(intent);
	}
}
