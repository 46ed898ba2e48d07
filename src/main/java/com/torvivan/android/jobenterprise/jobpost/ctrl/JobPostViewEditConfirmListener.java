/*
 * Confirm handler for a single-job edit. It opens JobPostEditActivity_ with the current jobInfo
 * and isMore set to 0, records that flag on the activity, then closes the dialog.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.content.Intent;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;
import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener;

final class JobPostViewEditConfirmListener implements OnSweetClickListener {
	final JobPostViewActivity activity;

	JobPostViewEditConfirmListener(JobPostViewActivity jobPostViewActivity) {
		activity = jobPostViewActivity;
	}

	@Override
	public void onClick(SweetAlertDialog sweetAlertDialog) {
		Intent intent = new Intent(activity, JobPostEditActivity_.class);
		intent.putExtra("jobInfo", activity.jobInfo);
		Integer isMore = Integer.valueOf(0);
		// isMoreFlag keeps the same value that goes into the extra, so the detail activity knows
		// which kind of edit it started.
		activity.isMoreFlag = isMore;
		intent.putExtra("isMore", isMore);
		activity.startActivity(intent);
		sweetAlertDialog.dismissWithAnimation();
	}
}
