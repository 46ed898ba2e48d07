/*
 * Touch listener that passes each MotionEvent to onConfirmPasswordTouch of its
 * RegisterAcountActivity_ and returns the result, so the activity decides consumption.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.view.MotionEvent;
import android.view.View;

final class RegisterAcountSecondTouchListener implements View.OnTouchListener{
	final RegisterAcountActivity_ activity;
	RegisterAcountSecondTouchListener(RegisterAcountActivity_ activity){
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event){
		return activity.onConfirmPasswordTouch(event);
	}
}
