package com.torvivan.android.job.view.dialog;

/**
 * It is not called when a tap outside cancels the dialog.
 */
public interface DialogCallback {
	/**
	 * 确认或取消后回调
	 * 
	 * @param ok
	 *            确认-true,取消-false
	 */
	void onResult(Boolean ok);
}
