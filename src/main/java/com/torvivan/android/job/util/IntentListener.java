/*
 * Callback that CommonBroadcastReceiver calls with an intent it receives.
 */
package com.torvivan.android.job.util;

import android.content.Intent;

public interface IntentListener {
	public void onIntentReceived(Intent intent);
}
