/*
 * Click listener bound to a LeastJobDeliverListActivity. Its onClick takes no action and leaves
 * the activity untouched.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.view.View;

final class LeastJobDeliverEmptyClickListener implements View.OnClickListener {
	final LeastJobDeliverListActivity activity;

	LeastJobDeliverEmptyClickListener(LeastJobDeliverListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
	}
}
