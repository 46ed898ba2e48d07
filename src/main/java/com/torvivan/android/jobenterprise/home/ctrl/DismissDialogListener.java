/*
 * Cancels the given AlertDialog on click; handleVersionInfo attaches it to the button of the
 * already-latest dialog.
 */
package com.torvivan.android.jobenterprise.home.ctrl;

import android.app.AlertDialog;
import android.view.View;

final class DismissDialogListener implements View.OnClickListener {
	final ApkUpdater owner;
    private final AlertDialog dialog;

    DismissDialogListener(ApkUpdater owner, AlertDialog dialog) {
    	this.owner =owner;
      this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
      dialog.cancel();
    }
}
