/*
 * Maps the photo-source dialog choice to an activity action: index 0 calls takePhoto and index 1
 * calls pickFromGallery. Any other index does nothing.
 */
package com.torvivan.android.jobenterprise.comauditing.ctrl;

import com.torvivan.android.job.view.dialog.PhotoSourceCallback;

/**
 * 页面交互监听
 */
final class UpLoadLogoPageListener implements PhotoSourceCallback {
	final UpLoadLogoActivity activity;

	UpLoadLogoPageListener(UpLoadLogoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSelected(int idx) {
		switch (idx) {
		case 0:

			activity.takePhoto();
			break;
		case 1:
			activity.pickFromGallery();
			break;
		}
	}
}
