package com.torvivan.android.job.view.dialog;

import android.content.Context;

/**
 * 营业执照上传提示: the example and the instruction image of ShowImageDialog.
 */
public final class LicenseTipsDialog extends ShowImageDialog {

	public LicenseTipsDialog(Context context) {
		super(context);
	}

	/**
	 * 显示上传说明
	 */
	public final void showInstructions() {
		showImage();
	}
}
