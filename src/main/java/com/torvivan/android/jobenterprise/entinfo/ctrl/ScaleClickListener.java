/*
 * Routes every click on the view it is attached to straight to the edit activity's
 * onCompanyScaleClick handler.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import android.view.View;

final class ScaleClickListener implements View.OnClickListener {

	final ComInfoEditActivity_ activity;

	ScaleClickListener(ComInfoEditActivity_ context) {
		activity = context;
	}

	@Override
	public final void onClick(View view) {
		activity.onCompanyScaleClick();
	}
}
