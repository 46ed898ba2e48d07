/*
 * Click listener that forwards every click on its view to the host's finishAudit, and ignores the
 * view passed in.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class LicenseActionClickListener implements View.OnClickListener {
    final SecondAuditSuccessFragmentImpl host;

    LicenseActionClickListener(SecondAuditSuccessFragmentImpl host) {
        this.host = host;
    }

    public final void onClick(View view) {
        this.host.finishAudit();
    }
}
