package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.JobInfo;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.job.bo.JobHurlInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Fills the detail view's fields from the server's map and then builds the views.
 */
final class JobPostViewDetailCallback extends ObjectRequestHandler<Map> {
	final JobPostViewActivity activity;

	JobPostViewDetailCallback(JobPostViewActivity jobPostViewActivity,
			Context context) {
		super(context);
		activity = jobPostViewActivity;
	}

	@Override
	public void onSuccess(Object obj) {
		// A null result leaves both the fields and the views untouched.
		if (obj == null)
			return;
		try {
			// The result must be a HashMap. Any other type throws into the catch, and initViews is
			// not called.
			Map map = (HashMap) obj;
			// Absent keys keep the field's previous value, so a partial response mixes old and new
			// data.
			if (map.containsKey("jobInfo")) {
				// Each value is written back to JSON and read again to convert it into the target
				// type.
				String s = JsonHelper.toJson(map.get("jobInfo"));
				activity.jobInfo = JsonHelper.fromJson(s, JobInfo.class);
			}
			if (map.containsKey("jobHurlInfo")) {
				String s1 = JsonHelper.toJson(map.get("jobHurlInfo"));
				activity.jobStatInfo = JsonHelper.fromJson(s1, JobHurlInfo.class);
			}
			if (map.containsKey("count")) {
				String s2 = JsonHelper.toJson(map.get("count"));
				activity.cityCount = JsonHelper.fromJson(s2, Integer.class);
			}
			if (map.containsKey("ids")) {
				String s3 = JsonHelper.toJson(map.get("ids"));
				activity.ids = JsonHelper.fromJson(s3, String.class);
			}
			if (map.containsKey("lons")) {
				String s4 = JsonHelper.toJson(map.get("lons"));
				activity.lons = JsonHelper.fromJson(s4, String.class);
			}
			if (map.containsKey("lats")) {
				String s5 = JsonHelper.toJson(map.get("lats"));
				activity.lats = JsonHelper.fromJson(s5, String.class);
			}
			if (map.containsKey("workAreas")) {
				String s6 = JsonHelper.toJson(map.get("workAreas"));
				activity.workAreas = JsonHelper.fromJson(s6, String.class);
			}
			if (map.containsKey("provinceIds")) {
				String s7 = JsonHelper.toJson(map.get("provinceIds"));
				activity.provinceIds = JsonHelper.fromJson(s7, String.class);
			}
			if (map.containsKey("workAreaIds")) {
				String s8 = JsonHelper.toJson(map.get("workAreaIds"));
				activity.workAreaIds = JsonHelper.fromJson(s8, String.class);
			}
			if (map.containsKey("workPlaces")) {
				String s9 = JsonHelper.toJson(map.get("workPlaces"));
				activity.workPlaces = JsonHelper.fromJson(s9, String.class);
			}
			// Runs only if every present key converted. A failure on any key skips it.
			JobPostViewActivity.showJobInfo(activity);
			return;
		} catch (Exception e) {
			Log.e("JobPostViewActivity", e.getMessage(), e);
		}
	}
}
