/*
 * Forwards any click on its view to activity.handleClick().
 */
package com.torvivan.android.jobenterprise.home.ctrl;

import android.view.View;

final class NewsDetailClickListener implements View.OnClickListener {
	final NewsDetailActivity_ activity;

	NewsDetailClickListener(NewsDetailActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.handleClick();
	}
}
