/*
 * Makes every thread it creates a daemon, so a task still pending on it does not keep the JVM from
 * exiting.
 */
package com.torvivan.android.common.util.qrcode.decoding;

import java.util.concurrent.ThreadFactory;

/**
 * Creates daemon threads.
 */
final class DaemonThreadFactory implements ThreadFactory
{
	
	@Override
	public final Thread newThread(Runnable runnable)
	{
		Thread thread = new Thread(runnable);
		thread.setDaemon(true);
		return thread;
	}
}
