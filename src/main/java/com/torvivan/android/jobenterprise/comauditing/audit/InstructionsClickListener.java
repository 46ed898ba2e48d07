/*
 * Click listener that forwards a click to the fragment's showInstructions, which opens a tips
 * dialog showing the instructions.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class InstructionsClickListener implements View.OnClickListener {
    final UploadLicenseViewFragment fragment;

    InstructionsClickListener(UploadLicenseViewFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        this.fragment.showInstructions();
    }
}
