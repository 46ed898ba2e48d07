/*
 * Turns the photo source dialog's choice into a call to takePhoto or pickPhoto on the edit
 * activity; values other than 0 and 1 are ignored.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import com.torvivan.android.job.view.dialog.PhotoSourceCallback;

final class ComInfoEditChoiceListener implements PhotoSourceCallback {
	
	/** Parent activity */
	final ComInfoEditActivity activity;
	ComInfoEditChoiceListener(ComInfoEditActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onSelected(int requestType) {
		// 0: take a photo, 1: pick a photo
		switch (requestType) {
		case 0:
			activity.takePhoto();
			break;
		case 1:
			activity.pickPhoto();
			break;
		default:
			break;
		}
	}
}
