/*
 * Takes a map-shaped server reply for InterviewFeedbackActivity and turns its "candidate" and
 * "stSnap" entries into typed objects on the activity, then calls the matching bind method for
 * each one. The two keys are handled independently, so a reply with only one key refreshes only
 * that part. Each value is converted by serialising it to JSON and parsing it back into the target
 * class. Any failure is logged and swallowed.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import android.content.Context;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.StSnap;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.job.bo.Candidate;

import java.util.Map;

final class InterviewFeedbackCallback
    extends ObjectRequestHandler<Object>
{

    final InterviewFeedbackActivity activity;

    InterviewFeedbackCallback(InterviewFeedbackActivity interviewFeedbackActivity, final Context context) {
        super(context);
        activity = interviewFeedbackActivity;
    }

    @Override
    public void onSuccess(Object response) {
        try {
            // The cast is unchecked. A reply that is not a map throws ClassCastException on the
            // first containsKey call, which the catch below logs.
            Map<String, Object> responseMap = (Map<String, Object>) response;
            if (responseMap.containsKey("candidate")) {
                Object tempObj = responseMap.get("candidate");
                String json = JsonHelper.toJson(tempObj);
                // The field is assigned before bindInterview is called, so the bind step runs
                // after the new candidate is stored.
                activity.candidate = JsonHelper.fromJson(json, Candidate.class);
                activity.bindInterview();
            }
            if (responseMap.containsKey("stSnap")) {
                Object tempObj = responseMap.get("stSnap");
                String json = JsonHelper.toJson(tempObj);
                activity.studentSnap = JsonHelper.fromJson(json, StSnap.class);
                activity.bindStudentSnap();
            }
        } catch (Exception e) {
            LogUtil.error(this.getClass(), e);
        }
    }
}
