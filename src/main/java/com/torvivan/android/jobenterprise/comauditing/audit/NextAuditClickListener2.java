package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class NextAuditClickListener2 implements View.OnClickListener {
    final FirstAuditSuccessFragment fragment;
    NextAuditClickListener2(FirstAuditSuccessFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        // Forwards next-audit clicks to skipFirstAudit on the fragment.
        fragment.skipFirstAudit();
    }
}
