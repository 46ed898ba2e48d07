package com.torvivan.android.job.view.dialog;

/**
 * Receives 0 for read and 1 for unread; it is never called on outside-tap cancel.
 */
public interface OnDialogItemClickListener {
	/**
	 * 消息确定后回调
	 * 
	 * @param position
	 *            消息类型
	 */
	void onItemClick(int position);
}
