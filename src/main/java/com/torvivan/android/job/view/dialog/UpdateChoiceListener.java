package com.torvivan.android.job.view.dialog;

/**
 * Boxed Boolean, but the listeners shown only pass true or false.
 */
public interface UpdateChoiceListener {
	/**
	 * 检查完成后回调
	 * 
	 * @param ok
	 *            确认-true,取消-false
	 */
	void onChoice(Boolean ok);
}
