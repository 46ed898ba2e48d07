/*
 * Click listener that forwards a click to the fragment's finishFragmentActivity, which closes the
 * activity hosting the screen.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class WaitVerifyBackClickListener implements View.OnClickListener {
    final WaitVerifyCodeViewFragment fragment;

    WaitVerifyBackClickListener(WaitVerifyCodeViewFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        this.fragment.finishFragmentActivity();
    }
}
