package com.torvivan.android.job.view.dialog;

import android.content.Context;

/**
 * 审核通过提示: the success section of ShowImageDialog; confirm calls the callback.
 */
public final class AuditSuccessDialog extends ShowImageDialog {

	public AuditSuccessDialog(Context context) {
		super(context);
	}

	public final void showDialog() {
		showSuccess();
	}
}
