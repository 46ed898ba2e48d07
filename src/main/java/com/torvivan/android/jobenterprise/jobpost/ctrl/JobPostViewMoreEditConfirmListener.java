/*
 * Confirm handler for an edit with isMore set to 1. Like JobPostViewEditConfirmListener, it opens
 * JobPostEditActivity_ with jobInfo and records the flag. It also passes on the location and area
 * strings that JobPostViewDetailCallback stored on the activity.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.content.Intent;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;
import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener;

final class JobPostViewMoreEditConfirmListener implements
		OnSweetClickListener {
	final JobPostViewActivity activity;

	JobPostViewMoreEditConfirmListener(JobPostViewActivity jobPostViewActivity) {
		activity = jobPostViewActivity;
	}
	@Override
	public void onClick(SweetAlertDialog sweetAlertDialog) {
		Intent intent = new Intent(activity, JobPostEditActivity_.class);
		intent.putExtra("jobInfo", activity.jobInfo);
		Integer isMore = Integer.valueOf(1);
		activity.isMoreFlag = isMore;
		intent.putExtra("isMore", isMore);
		// Any of these extras can be null if the detail reply lacked the matching key.
		intent.putExtra("ids", activity.ids);
		intent.putExtra("lons", activity.lons);
		intent.putExtra("lats", activity.lats);
		intent.putExtra("provinceIds", activity.provinceIds);
		intent.putExtra("workAreas", activity.workAreas);
		intent.putExtra("workAreaIds", activity.workAreaIds);
		intent.putExtra("workPlaces", activity.workPlaces);
		activity.startActivity(intent);
		// The dialog is dismissed only after the edit screen has been started.
		sweetAlertDialog.dismissWithAnimation();
	}
}
