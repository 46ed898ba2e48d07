package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

/**
 * Sends the "toaddPosition" local broadcast and closes the activity.
 */
final class AddPositionClickListener2 implements View.OnClickListener {
    final WaitVerifyCodeViewFragment fragment;

    AddPositionClickListener2(WaitVerifyCodeViewFragment fragment2) {
        this.fragment = fragment2;
    }

    public final void onClick(View view) {
        this.fragment.goToAddPosition();
    }
}
