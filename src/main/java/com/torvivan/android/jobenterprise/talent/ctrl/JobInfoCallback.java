/*
 * Handles the job info reply for the detail screen by copying entries of the returned map into
 * activity fields. isAdd sets flagUnused; when that is true, jobId and jobName fill nullLong and
 * emptyText, otherwise nullLong is cleared.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.util.JsonHelper;

import java.util.Map;

final class JobInfoCallback extends ObjectRequestHandler<Map> {
	final TalentPersonDetailActivity activity;

	JobInfoCallback(TalentPersonDetailActivity act, Context context) {
        super(context);
        this.activity = act;
    }

	@Override
    public final void onSuccess(Object jobInfoReturn) {
        try {
            Map map = (Map)jobInfoReturn;
            if (map != null) {
                if (map.containsKey("isAdd")) {
                	// Each value is serialised to JSON and read back as the target type instead of
                	// being cast directly.
                	this.activity.flagUnused = JsonHelper.fromJson(JsonHelper.toJson(map.get("isAdd")), Boolean.class);
                }
                // A reply without isAdd leaves flagUnused as it was, so an earlier value still
                // decides this branch.
                if (this.activity.flagUnused != null && this.activity.flagUnused) {
                    if (map.containsKey("jobId")) {
                    	this.activity.nullLong = JsonHelper.fromJson(JsonHelper.toJson(map.get("jobId")), Long.class);
                    }
                    if (map.containsKey("jobName")) {
                    	this.activity.emptyText = JsonHelper.fromJson(JsonHelper.toJson(map.get("jobName")), String.class);
                    }
                } else {
                	// Only nullLong is cleared here; emptyText keeps its last value.
                	this.activity.nullLong = null;
                }
            }
        } catch(Exception ex) {
            Log.e(this.activity.logTag, ex.getMessage(), ex);
            // Fields assigned before the failure keep their new values; only inviteFlag is reset
            // to false.
            this.activity.inviteFlag = false;
        }
    }
}
