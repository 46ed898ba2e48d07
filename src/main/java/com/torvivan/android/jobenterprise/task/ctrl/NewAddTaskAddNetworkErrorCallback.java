/*
 * Shows a network-error toast on the owning session-error handler's activity when its login
 * callback fires, telling the user to retry later.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.util.LoginCallback;

final class NewAddTaskAddNetworkErrorCallback implements LoginCallback {
	
	NewAddTaskAddNetworkErrorCallback(NewAddTaskAddSessionErrorHandler owner){
		this.owner = owner;
	}
	
	NewAddTaskAddSessionErrorHandler owner;
	
	@Override
	public final void onLoggedIn() {
		MessageHelper.showSingleToast(owner.activity,
				"网络错误，稍候重试");
	}

}
