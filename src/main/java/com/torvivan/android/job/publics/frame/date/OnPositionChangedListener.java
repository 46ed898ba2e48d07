package com.torvivan.android.job.publics.frame.date;

/**
 * 位置改变的监听器.
 */
public interface OnPositionChangedListener {

	/**
	 * The position changed.
	 */
	void onPositionChanged(TosAdapterView<?> parent, int position);
}
