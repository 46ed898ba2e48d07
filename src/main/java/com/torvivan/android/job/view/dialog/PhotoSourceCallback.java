package com.torvivan.android.job.view.dialog;

/**
 * Receives 0 or 1; an outside-tap cancel never calls it.
 */
public interface PhotoSourceCallback {

	/**
	 * 照片选取方式
	 * 
	 * @param source
	 *            方式
	 */
	void onSelected(int source);
}
