/*
 * Hides the download dialog, sets owner.hidden so progress goes to the notification, and posts
 * that notification at once.
 */
package com.torvivan.android.jobenterprise.home.ctrl;

import android.view.View;

final class HideProgressListener implements View.OnClickListener {
    final ApkUpdater owner;

    HideProgressListener(ApkUpdater owner) {
		this.owner =owner;
	 }

    @Override
    public final void onClick(final View v) {
      owner.downloadDialog.dismiss();
      owner.hidden = true;
      owner.updateNotification();
    }
}
