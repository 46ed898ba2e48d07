/*
 * When the login callback fires, this runs the edit-phone activity's checkVerified so the page
 * checks its state again after logging in.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import com.torvivan.android.job.util.LoginCallback;

/** 
 * 回调函数，重新校验页面状态
 */
final class PhoneActivityRefreshCallback implements LoginCallback {
    /* 页面Activity */
    final EditCeilPhoneActivity activity;

    /**
	 * 构造函数
	 */
	PhoneActivityRefreshCallback(EditCeilPhoneActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
    public final void onLoggedIn() {
        activity.checkVerified();
    }
}
