/*
 * Forwards each back-button click to close() on the fragment given at construction; the clicked
 * view is ignored.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class FirstAuditSuccessBackClickListener implements View.OnClickListener {
    /**
     * The listener's only state; it is set once in the constructor and, being final, never
     * replaced.
     */
    final FirstAuditSuccessFragment fragment;
    FirstAuditSuccessBackClickListener(FirstAuditSuccessFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        // Forwards back-button clicks to the fragment's close method.
        fragment.close();
    }
}
