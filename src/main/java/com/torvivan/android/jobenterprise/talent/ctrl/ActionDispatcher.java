/*
 * Resumes the action a user asked for before logging in: once the login callback fires, onLoggedIn
 * compares the activity's pendingAction with four request codes and calls the matching activity
 * method. A value that matches none of them does nothing.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import com.torvivan.android.job.util.LoginCallback;

/**
 * 检测登陆后根据pendingAction的值进行调度
 *
 */
final class ActionDispatcher implements LoginCallback {
	final CopyOfSessionErrorListener3 owner;
	
	ActionDispatcher(CopyOfSessionErrorListener3 owner) {
		this.owner = owner;
	}

	@Override
	public final void onLoggedIn() {
		// The checks run in order and stop at the first match.
		if (owner.activity.pendingAction == owner.activity.selectJobCode) {
            owner.activity.inviteJob();
        } else if (owner.activity.pendingAction == owner.activity.selectJobReserveCode) {
        	owner.activity.reserveJob();
        } else if (owner.activity.pendingAction == owner.activity.addBasketCode) {
            owner.activity.addToTalentBasket();
        } else if (owner.activity.pendingAction == owner.activity.reserveActionCode) {
        	owner.activity.reserveFromCompany();
        }
	}
}
