/*
 * Callback run when the confirm button is tapped in ShowImageDialog's success mode.
 */
package com.torvivan.android.job.view.dialog;

public interface ImageCallback {

	/**
	 * 确定后操作
	 */
	void onConfirm();
}
