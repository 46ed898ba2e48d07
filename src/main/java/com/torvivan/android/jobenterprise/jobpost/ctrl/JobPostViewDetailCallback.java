/*
 * Fills the job detail activity from the map that the detail request returns, then calls
 * showJobInfo to render it. Each key present is serialised by JsonHelper and parsed back into the
 * field's type. A key that is absent leaves the earlier field value as it was.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.JobInfo;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.job.bo.JobHurlInfo;

import java.util.HashMap;
import java.util.Map;

final class JobPostViewDetailCallback extends ObjectRequestHandler<Map> {
	final JobPostViewActivity activity;

	JobPostViewDetailCallback(JobPostViewActivity jobPostViewActivity,
			Context context) {
		super(context);
		activity = jobPostViewActivity;
	}

	@Override
	public void onSuccess(Object result) {
		// A null reply changes nothing and skips showJobInfo.
		if (result == null)
			return;
		try {
			// The cast needs a HashMap; any other type throws and is only logged.
			Map map = (HashMap) result;
			if (map.containsKey("jobInfo")) {
				// Serialising the untyped map value and parsing it again turns it into a JobInfo.
				String json = JsonHelper.toJson(map.get("jobInfo"));
				activity.jobInfo = JsonHelper.fromJson(json, JobInfo.class);
			}
			if (map.containsKey("jobHurlInfo")) {
				String json = JsonHelper.toJson(map.get("jobHurlInfo"));
				activity.jobStatInfo = JsonHelper.fromJson(json, JobHurlInfo.class);
			}
			// count is stored as the Integer cityCount.
			if (map.containsKey("count")) {
				String json = JsonHelper.toJson(map.get("count"));
				activity.cityCount = JsonHelper.fromJson(json, Integer.class);
			}
			// ids and the six fields after it are read as single Strings, which
			// JobPostViewMoreEditConfirmListener later passes to the edit screen.
			if (map.containsKey("ids")) {
				String json = JsonHelper.toJson(map.get("ids"));
				activity.ids = JsonHelper.fromJson(json, String.class);
			}
			if (map.containsKey("lons")) {
				String json = JsonHelper.toJson(map.get("lons"));
				activity.lons = JsonHelper.fromJson(json, String.class);
			}
			if (map.containsKey("lats")) {
				String json = JsonHelper.toJson(map.get("lats"));
				activity.lats = JsonHelper.fromJson(json, String.class);
			}
			if (map.containsKey("workAreas")) {
				String json = JsonHelper.toJson(map.get("workAreas"));
				activity.workAreas = JsonHelper.fromJson(json, String.class);
			}
			if (map.containsKey("provinceIds")) {
				String json = JsonHelper.toJson(map.get("provinceIds"));
				activity.provinceIds = JsonHelper.fromJson(json, String.class);
			}
			if (map.containsKey("workAreaIds")) {
				String json = JsonHelper.toJson(map.get("workAreaIds"));
				activity.workAreaIds = JsonHelper.fromJson(json, String.class);
			}
			if (map.containsKey("workPlaces")) {
				String json = JsonHelper.toJson(map.get("workPlaces"));
				activity.workPlaces = JsonHelper.fromJson(json, String.class);
			}
			// This is reached only when every present key parsed; a failure in any one of them
			// skips rendering.
			JobPostViewActivity.showJobInfo(activity);
			return;
		} catch (Exception e) {
			Log.e("JobPostViewActivity", e.getMessage(), e);
		}
	}
}
