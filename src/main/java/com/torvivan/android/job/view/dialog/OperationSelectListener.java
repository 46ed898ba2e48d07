package com.torvivan.android.job.view.dialog;

/**
 * Values: 1 edit, 2 preview, 3 pause; setCallback must precede any click.
 */
public interface OperationSelectListener {
	/**
	 * 职位操作选择后回调
	 * 
	 * @param action
	 *            操作类型
	 */
	void onItemSelected(int action);
}
