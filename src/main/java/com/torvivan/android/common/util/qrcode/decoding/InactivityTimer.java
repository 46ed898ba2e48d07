/*
 * Finishes the activity 300 seconds after construction or after the latest resetTimer call, using
 * one daemon thread. Each reset cancels the pending finish before scheduling a new one, so only
 * the latest schedule can fire. stop cancels it and shuts the executor down, after which the
 * executor rejects any resetTimer.
 */
package com.torvivan.android.common.util.qrcode.decoding;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Finishes the activity after 300 seconds without a reset.
 */
public final class InactivityTimer
{
	private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory());
	
	private final Activity activity;
	
	private ScheduledFuture<?> pendingFuture = null;
	
	public InactivityTimer(Activity activity)
	{
		this.activity = activity;
		resetTimer();
	}
	
	private void cancelPending()
	{
		if (pendingFuture != null)
		{
			pendingFuture.cancel(true);
			pendingFuture = null;
		}
	}
	
	public final void resetTimer()
	{
		cancelPending();
		pendingFuture =
			executor.schedule(new FinishActivityListener(activity), 300L, TimeUnit.SECONDS);
	}
	
	public final void stop()
	{
		cancelPending();
		executor.shutdown();
	}
}
