/*
 * Processes one page of candidates for the resume list. It stores the total row count and turns
 * the page data into Candidate objects through a JSON round trip. The first non-null page creates
 * the SwipeListAdapter and binds it to resumeListView; later pages are appended to the existing
 * adapter. A null list is skipped in both branches. An exception skips the closing steps and is
 * only logged, with no toast.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.job.bo.Candidate;
import com.torvivan.android.job.bo.InterviewForm;
import com.torvivan.android.job.view.SwipeListAdapter;

import java.util.List;

final class InterviewResumeLoadCallback extends ObjectRequestHandler<InterviewForm> {
	final InterviewResumeListActivity activity;
	InterviewResumeLoadCallback(InterviewResumeListActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}
	
	public final void onSuccess(Object rs) {
		InterviewForm resumeForm;
		try {
			resumeForm = (InterviewForm) rs;
			this.activity.setTotal((int) resumeForm.getTotalRow());
			// Serializing and reparsing converts the generic page data into typed Candidate
			// objects.
			List datas = (List) JsonHelper.parseList(
					JsonHelper.toJson(resumeForm.getData()), Candidate.class);

			if (this.activity.adapter == null) {
				if (datas != null) {
					this.activity.adapter = new SwipeListAdapter(
							this.activity, datas);
					this.activity.resumeListView.setAdapter(this.activity.adapter);
				}
			} else {
				if (datas != null) {
					this.activity.adapter.addItems(datas);
				}
			}

			// After each page deliverListHandler is bound again (requestData sends nothing, it sets the
			// network-error listener), and only then is loading marked complete.
			this.activity.requestData(this.activity.deliverListHandler);
			this.activity.onLoadComplete();
		} catch (Exception e) {
			Log.e("InterviewResumeListActivity", e.getMessage(), e);
		}
	}
}
