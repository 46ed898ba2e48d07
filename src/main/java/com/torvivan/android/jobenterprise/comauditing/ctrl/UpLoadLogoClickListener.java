/*
 * Click listener that forwards every click to UpLoadLogoActivity_.onPhotoSourceClick, whichever
 * view was clicked.
 */
package com.torvivan.android.jobenterprise.comauditing.ctrl;

import android.view.View;

final class UpLoadLogoClickListener implements View.OnClickListener {
	final UpLoadLogoActivity_ activity;

	UpLoadLogoClickListener(UpLoadLogoActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onPhotoSourceClick();
	}

}
