package com.torvivan.android.jobenterprise.home.position;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.torvivan.android.jobenterprise.R;

final class ButtonTouchColorListener implements View.OnTouchListener {
	final DiscoveryFragment homeFragment;

	ButtonTouchColorListener(DiscoveryFragment homeFragment) {
		this.homeFragment = homeFragment;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// Action 1 is ACTION_UP and 0 is ACTION_DOWN, so the text is white while pressed and the
		// theme colour after release or cancel.
		if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			((Button) v).setTextColor(this.homeFragment.getResources().getColor(R.color.theme_color));
		} else if (event.getAction() == MotionEvent.ACTION_DOWN) {
			((Button) v).setTextColor(this.homeFragment.getResources().getColor(R.color.white));
		}
		// Returning false leaves the event unconsumed, so the button's normal click handling still
		// runs.
		return false;
	}
}
