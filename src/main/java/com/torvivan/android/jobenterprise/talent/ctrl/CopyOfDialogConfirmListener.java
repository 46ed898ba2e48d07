/*
 * Starts job selection on CopyOfTalentPersonDetailActivity when the confirmation dialog reports
 * true; a false result does nothing.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import com.torvivan.android.job.view.dialog.DialogCallback;

/**
 * 确认对话框回调函数。 
 * @see com.torvivan.android.jobenterprise.talent.ctrl.CopyOfTalentPersonDetailActivity
 */
final class CopyOfDialogConfirmListener implements DialogCallback {
	
	/** 查看人才简历明细Activity。 */
	final CopyOfTalentPersonDetailActivity activity;
	
	/**
	 * 确认对话框回调函数构造方法。
	 * @param activity 查看人才简历明细Activity。
	 */
	CopyOfDialogConfirmListener(final CopyOfTalentPersonDetailActivity activity) {
		this.activity = activity;
	}

	/**
	 * 对话框结果回调，确认后开始选择职位。
	 * @param b 是否确认
	 */
	@Override
	public final void onResult(final Boolean b) {
		// b is unboxed here, so a null result throws NullPointerException.
		if (b) {
			activity.startSelectJob();
		}
	}
}
