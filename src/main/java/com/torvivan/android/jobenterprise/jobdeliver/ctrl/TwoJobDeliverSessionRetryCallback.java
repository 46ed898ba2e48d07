/*
 * After automatic re-login, reloads only the delivery list at the activity's current page with no
 * state filter. The recommendation list is not reloaded here.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class TwoJobDeliverSessionRetryCallback implements LoginCallback {
    final TwoJobDeliverSessionCallback holder;

    TwoJobDeliverSessionRetryCallback(TwoJobDeliverSessionCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onLoggedIn() {
        holder.activity.loadDeliverList(holder.activity.currentPage, null);
    }
}
