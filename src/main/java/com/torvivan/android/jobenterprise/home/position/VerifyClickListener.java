/*
 * Forwards a click on the verify view to MessageFragment.onVerifyClick; onViewChanged attaches it.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.view.View;

final class VerifyClickListener implements View.OnClickListener {
	final MessageFragment fragment;

    VerifyClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

	@Override
	public void onClick(View view) {
		fragment.onVerifyClick();
	}

}
