/*
 * Click listener that forwards a click to the fragment's showExample, which opens a tips dialog in
 * example mode.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class ExampleClickListener implements View.OnClickListener {
    final UploadLicenseViewFragment fragment;

    ExampleClickListener(UploadLicenseViewFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        this.fragment.showExample();
    }
}
