/*
 * Parses the interview detail reply, a JSON object with an "interview" object and an "itvstuList"
 * array. It yields a ComInterview stored on the activity and a Candidate list, then hands both to
 * the edit screen's static bind and count-loading methods.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.StringRequestHandler;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.job.bo.Candidate;
import com.torvivan.android.job.bo.ComInterview;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class InterviewEditDetailHandler extends StringRequestHandler {

	final InterviewEditActivity activity;

	InterviewEditDetailHandler(InterviewEditActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public final void onRawResponse(String response) {
		try {
			JSONObject jsonObject = new JSONObject(response);
			// getJSONObject and getJSONArray throw JSONException when a key is missing, so nothing
			// is bound and the error is only logged.
			JSONObject interviewObject = jsonObject.getJSONObject("interview");
			JSONArray studentList = jsonObject.getJSONArray("itvstuList");
			activity.comInterview = JsonHelper.fromJsonObject(interviewObject, ComInterview.class);
			// The array is turned back into text because parseList takes a JSON string.
			List list =  JsonHelper.parseList(studentList.toString(), Candidate.class);
			// bindInterview runs even when comInterview is null, while loadChooseCount runs only with a
			// parsed interview.
			InterviewEditActivity.bindInterview(activity, activity.comInterview, list);
			if (activity.comInterview != null)
				InterviewEditActivity.loadChooseCount(activity);
		} catch (Exception e) {
			Log.e("InterviewDetailActivity", e.getMessage(), e);
		}
	}
}
