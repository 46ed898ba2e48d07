/*
 * Click listener that forwards every click to CommonErrorActivity_.onBackClick, whichever view was
 * clicked.
 */
package com.torvivan.android.jobenterprise.comauditing.ctrl;

import android.view.View;

final class CommonErrorBackClickListener implements View.OnClickListener {
	final CommonErrorActivity_ activity;

	CommonErrorBackClickListener(CommonErrorActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackClick();
	}

}
