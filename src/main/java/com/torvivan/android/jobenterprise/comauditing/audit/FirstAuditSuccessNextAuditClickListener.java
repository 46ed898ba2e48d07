/*
 * Forwards each next-audit click to the fragment given at construction; the listener holds no
 * other state and ignores the clicked view.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class FirstAuditSuccessNextAuditClickListener implements View.OnClickListener {
    final FirstAuditSuccessFragment fragment;
    FirstAuditSuccessNextAuditClickListener(FirstAuditSuccessFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        // Forwards next-audit clicks to skipFirstAudit on the fragment.
        fragment.skipFirstAudit();
    }
}
