/*
 * Runs after the automatic re-login started by ChangEmailSessionCallback. It does not resend the
 * request; it only shows a toast asking the user to submit again.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.util.LoginCallback;

final class ChangEmailRetryCallback implements LoginCallback {

    private final ChangEmailSessionCallback parent;

    ChangEmailRetryCallback(ChangEmailSessionCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onLoggedIn() {
        MessageHelper.showToast(this.parent.activity, "网络错误，请重新提交");
    }
}
