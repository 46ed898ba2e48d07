/*
 * Turns a Grid reply of job posts into the expandable interview list. Each job is round-tripped
 * through JSON into a JobInterviewVo, and each job's student list into Candidate objects. The
 * resulting list of candidate lists drives both the InterviewListAdapter and the
 * CandidateClickListener.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Grid;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.bo.Candidate;
import com.torvivan.android.jobenterprise.interview.ctrl.adapter.InterviewListAdapter;
import com.torvivan.android.jobenterprise.interview.ctrl.vo.JobInterviewVo;

import java.util.ArrayList;
import java.util.List;

final class InterviewJobPostLoadHandler extends ObjectRequestHandler<Grid> {

	final InterViewJobPostListActivity activity;

	InterviewJobPostLoadHandler(
			InterViewJobPostListActivity interViewJobPostListActivity,
			Context context) {
		super(context);
		activity = interViewJobPostListActivity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void onSuccess(Object response) {
		try {
			final Grid grid = (Grid) response;
			List list = (List) grid.getData();
			// A null data list leaves the screen unchanged, with no toast.
			if (list != null) {
				// The raw grid data is written to JSON and parsed again to get typed
				// JobInterviewVo objects.
				String jsonString = JsonHelper.toJson(list);
				List<JobInterviewVo> vos = JsonHelper.parseList(jsonString,
						JobInterviewVo.class);
				List<List<Candidate>> mapList = new ArrayList<List<Candidate>>();
				// With 3 parsed jobs, the header reads 职位列表（3个）.
				activity.postListText.setText((vos == null) ? "职位列表"
						: ("职位列表（" + vos.size() + "个）"));

				// Index i of mapList holds the candidates of job i, so group positions in the
				// adapter line up with the vos order.
				for (int i = 0; i < vos.size(); i++) {
					String candidateString = JsonHelper.toJson(vos.get(i)
							.getStudentList());
					List<Candidate> candidates = JsonHelper.parseList(
							candidateString, Candidate.class);
					mapList.add(candidates);
				}
				activity.adapter = new InterviewListAdapter(mapList, vos,
						activity.getApplicationContext(), activity.listView);
				activity.listView.setAdapter(activity.adapter);
				// The same mapList instance goes to the adapter and the click listener, so a group
				// and child position resolves to the same candidate in both.
				activity.listView
						.setOnChildClickListener(new CandidateClickListener(
								this, mapList));
			}
		} catch (Exception e) {
			// Any parse or view error shows a retry toast and is logged under the activity's tag;
			// an existing adapter is left in place.
			MessageHelper.showSingleToast(getContext(), "链接失败,请稍候重试!");
			Log.e(activity.logTag, e.getMessage(), e);
		}
	}
}
