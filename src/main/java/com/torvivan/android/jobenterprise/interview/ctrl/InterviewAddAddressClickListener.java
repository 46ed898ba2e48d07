/*
 * Opens the dialog frame's fragment 119 to edit the interview address, seeding it with the address
 * view's current text and the view's id under "from".
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.job.publics.frame.DialogFrameActivity_;

final class InterviewAddAddressClickListener implements android.view.View.OnClickListener {

	final InterviewAddActivity activity;

	InterviewAddAddressClickListener(InterviewAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(view.getContext(), DialogFrameActivity_.class);
		intent.putExtra("from", (new StringBuilder()).append(activity.interviewAddr.getId()).toString());
		intent.putExtra("title", "面试地址");
		intent.putExtra("text", activity.interviewAddr.getText().toString());
		intent.putExtra("whichFragment", 119);
		// The edited result comes back to the activity's onActivityResult under request code 119.
		activity.startActivityForResult(intent, 119);
	}
}
