/*
 * Runs after the automatic re-login started by SessionErrorHandler. If the account's audit has
 * passed, it reloads the post list; otherwise it opens CommonErrorActivity_ and finishes the host
 * activity.
 */
package com.torvivan.android.jobenterprise.talent.list;

import android.content.Intent;

import com.torvivan.android.job.util.LoginCallback;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;

final class RetryCallback implements LoginCallback {

	final SessionErrorHandler handler;

	RetryCallback(SessionErrorHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onLoggedIn() {
		if (LoginCmd.isAuditPassed()) {
			handler.fragment.loadPostList();
		} else {
			Intent intent = new Intent(handler.fragment.getActivity(), CommonErrorActivity_.class);
			handler.fragment.startActivity(intent);
			// The host activity is finished so that Back cannot return to a list the account may
			// not load.
			handler.fragment.getActivity().finish();
		}
	}
}
