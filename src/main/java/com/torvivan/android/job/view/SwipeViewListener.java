/*
 * Callbacks SwipeView fires on open, on close and on every touch down.
 */
package com.torvivan.android.job.view;

public interface SwipeViewListener {
	public void onOpen(SwipeView view);
	public void onClose(SwipeView view);
	public void onDown(SwipeView view);
}
