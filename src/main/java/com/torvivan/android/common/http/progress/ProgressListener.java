/*
 * Callback that receives the running total of bytes written, not the amount from each call.
 */
package com.torvivan.android.common.http.progress;

public interface ProgressListener {
	public void onProgress(long written);
}
