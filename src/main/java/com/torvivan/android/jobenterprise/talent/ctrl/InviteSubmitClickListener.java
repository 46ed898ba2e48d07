/*
 * Checks the job selection when submit is pressed. An empty selection or more than one selected
 * job shows a toast and keeps the screen open. Exactly one selected job shows a toast and finishes
 * the activity.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

import com.torvivan.android.common.util.MessageHelper;

final class InviteSubmitClickListener implements View.OnClickListener {
	private final InviteJobPostActivity activity;

	InviteSubmitClickListener(InviteJobPostActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		Long jobId = 0L;
		if (activity.selectedJobs.size() <= 0) {
			MessageHelper.showSingleToast(view.getContext(), "请选择数据");
		} else if (activity.selectedJobs.size() <= 1) {
			// With a single entry, this loop just reads its only key.
			for (Long id : activity.selectedJobs.keySet()) {
				jobId = id;
			}
			MessageHelper.showSingleToast(activity, "跳转到简历详情的界面代码被注释了");
			activity.finish();
		} else {
			MessageHelper.showSingleToast(view.getContext(), "请选择一条数据");
		}
	}
}
