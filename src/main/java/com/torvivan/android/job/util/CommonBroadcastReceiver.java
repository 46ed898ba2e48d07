/*
 * Wraps a receiver for one action on LocalBroadcastManager. The constructor builds the
 * IntentFilter, register starts in-process delivery, and unregister stops it. onReceive hands each
 * intent to the listener when one is set. sendLocalBroadcast sends a bare action intent and logs
 * any failure instead of throwing.
 */
package com.torvivan.android.job.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.torvivan.android.common.util.LogUtil;

public class CommonBroadcastReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		// listener is public and may be replaced or set to null after construction, which this
		// check tolerates.
		if (this.listener != null) {
			this.listener.onIntentReceived(intent);
		}

	}

	public CommonBroadcastReceiver(Context context, String action,
			IntentListener listener) {
		this.listener = null;
		this.filter = null;
		this.listener = listener;
		this.context = context;
		this.filter = new IntentFilter(action);
	}

	public static void sendLocalBroadcast(Context context, String action) {
		try {
			android.content.Intent intent = new Intent(action);
			LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
		} catch (Exception e) {
			LogUtil.logException(CommonBroadcastReceiver.class, e);
		}
	}

	public final void register() {
		LocalBroadcastManager.getInstance(this.context).registerReceiver(this,
				this.filter);
	}

	public final void unregister() {
		LocalBroadcastManager.getInstance(this.context).unregisterReceiver(
				this);
	}

	Context context;
	public IntentListener listener;
	public IntentFilter filter;
}
