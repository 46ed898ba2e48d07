/*
 * Forwards a click on the whoSeeMeGroup view to MessageFragment.onSeeMeClick.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.view.View;

final class WhoSeeMeClickListener implements View.OnClickListener {
	final MessageFragment fragment;

    WhoSeeMeClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

	@Override
	public void onClick(View view) {
		fragment.onSeeMeClick();
	}
}
