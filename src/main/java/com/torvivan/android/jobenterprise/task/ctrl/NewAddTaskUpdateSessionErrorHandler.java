/*
 * Handles a session error from the edit-save request of New_AddTaskActivity with the same two
 * branches as the add handler. After auto login, NewAddTaskUpdateNetworkErrorCallback shows the
 * retry toast.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class NewAddTaskUpdateSessionErrorHandler implements SessionErrorListener{
	
	NewAddTaskUpdateSessionErrorHandler(New_AddTaskActivity activity){
		this.activity = activity;
	}
	
	/**
	 * Read by NewAddTaskUpdateNetworkErrorCallback through its owner field.
	 */
	New_AddTaskActivity activity;
	
	@Override
	public final void onSessionError(String code) {
		// A single-login code goes to handleSingleLogin; any other code, including null, attempts
		// auto login.
		if (code != null
				&& code.equals(String
						.valueOf(DTEnum.FeedBackCode.SessionSingleError
								.getId()))) {
			LoginCmd.handleSingleLogin(
					activity,
					false);
		} else {
			LoginCmd.autoLogin(activity,
					false, new NewAddTaskUpdateNetworkErrorCallback(this));
		}
	}

}
