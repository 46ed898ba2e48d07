package com.torvivan.android.common.util.qrcode.decoding;

import java.util.concurrent.ThreadFactory;

/**
 * Creates daemon threads.
 */
final class DaemonThreadFactory implements ThreadFactory
{
	
	@Override
	public final Thread newThread(Runnable paramRunnable)
	{
		Thread localThread = new Thread(paramRunnable);
		// Daemon threads do not keep the JVM alive.
		localThread.setDaemon(true);
		return localThread;
	}
}
