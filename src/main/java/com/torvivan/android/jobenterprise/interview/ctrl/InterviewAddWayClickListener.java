/*
 * Offers two interview ways, on-site (0) and online (1), in the dialog frame's choice fragment
 * 120. It passes the type view's id under "from" and expects the chosen item back under request
 * code 120.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.job.dt.vo.Choose;
import com.torvivan.android.job.publics.frame.DialogFrameActivity_;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

final class InterviewAddWayClickListener implements android.view.View.OnClickListener {

	final InterviewAddActivity activity;

	InterviewAddWayClickListener(InterviewAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		List list = new ArrayList();
		list.add(new Choose(Integer.valueOf(0), "现场面试"));
		list.add(new Choose(Integer.valueOf(1), "网络面试"));
		Intent intent = new Intent(activity, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 120);
		intent.putExtra("from", (new StringBuilder()).append(activity.interviewType.getId()).toString());
		intent.putExtra("title", "选择面试方式");
		// The cast makes putExtra store the list as a Serializable extra; every element must also
		// be serializable for the intent to be delivered.
		intent.putExtra("list", (Serializable)list);
		activity.startActivityForResult(intent, 120);
	}
}
