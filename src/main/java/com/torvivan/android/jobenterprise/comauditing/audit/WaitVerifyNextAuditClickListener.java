/*
 * Calls sendSkipVerifyBroadcast() on the fragment given at construction for each click; the
 * clicked view is ignored.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

/**
 * Sends the skip-verification "AuditState" broadcast.
 */
final class WaitVerifyNextAuditClickListener implements View.OnClickListener {
    final WaitVerifyCodeViewFragment fragment;

    WaitVerifyNextAuditClickListener(WaitVerifyCodeViewFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        this.fragment.sendSkipVerifyBroadcast();
    }
}
