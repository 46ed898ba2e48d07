/*
 * Calls goToAddPosition() on the fragment given at construction for each click; the listener keeps
 * no other state and ignores the clicked view.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

/**
 * Sends the "toaddPosition" local broadcast and closes the activity.
 */
final class WaitVerifyAddPositionClickListener implements View.OnClickListener {
    final WaitVerifyCodeViewFragment fragment;

    WaitVerifyAddPositionClickListener(WaitVerifyCodeViewFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        this.fragment.goToAddPosition();
    }
}
