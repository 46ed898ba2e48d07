/*
 * Handles three broadcast actions for the home screen: one refreshes the badge, and the others
 * jump to tab 0 or tab 2. Exceptions are only logged.
 */
package com.torvivan.android.jobenterprise.home.ctrl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

final class HomeMessageReceiver extends BroadcastReceiver {
	final HomeActivity activity;

	HomeMessageReceiver(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			if ("com.torvivan.ent.update.msg_list".equals(intent.getAction())) {
				activity.updateBadge();
			} else if ("toemploment".equals(intent.getAction())) {
				// 跳到第一个页签
				activity.viewPager.setCurrentItem(0, false);
				// Checking the matching radio button keeps the tab bar in step with the pager, and
				// false in setCurrentItem switches without the scroll animation.
				activity.radioButtons.get(0).setChecked(true);
			} else if ("toaddPosition".equals(intent.getAction())) {
				activity.viewPager.setCurrentItem(2, false);
				activity.radioButtons.get(2).setChecked(true);
			}
		} catch (Exception e) {
			Log.e("HomeActivity", e.getMessage(), e);
		}
	}
}
