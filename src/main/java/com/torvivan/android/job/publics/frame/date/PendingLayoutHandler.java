/*
 * A Handler that is also its own Runnable, posted to itself to put off fireOnSelectedOf on the
 * adapter view until dataChanged reads false.
 */
package com.torvivan.android.job.publics.frame.date;

import android.os.Handler;

final class PendingLayoutHandler extends Handler implements Runnable {
	final TosAdapterView adapterView;

	/* synthetic */ PendingLayoutHandler(TosAdapterView adapterView, byte marker) {
		this(adapterView);
	}

	private PendingLayoutHandler(TosAdapterView adapterView) {
		super();
		this.adapterView = adapterView;
	}

	// Re-posts itself while the adapter data is still changing.
	@Override
	public final void run() {
		if (this.adapterView.dataChanged) {
			this.post(this);
		} else {
			TosAdapterView.fireOnSelectedOf(this.adapterView);
		}
	}
}
