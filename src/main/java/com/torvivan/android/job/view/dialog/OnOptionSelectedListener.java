package com.torvivan.android.job.view.dialog;

/**
 * 0 means exit login and 1 means close; an outside-tap cancel never calls it.
 */
public interface OnOptionSelectedListener {
	/**
	 * 退出确定后回调
	 * 
	 * @param position
	 *            选择项
	 */
	void onOptionSelected(int position);
}
