/*
 * Callback that ClipOverlayView invokes at the end of each draw while registered.
 */
package com.torvivan.android.job.view.clippicture;

public interface ClipDrawListener
{
	public void onDrawn();
}
