/*
 * Acts on the index chosen in the logout options dialog. Options 0 and 1 both log out on the
 * server, clear the session, broadcast exit-all and finish the settings screen; they differ in the
 * flags passed, the toast and the order of steps.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.job.view.dialog.OnOptionSelectedListener;

final class SettingLogoutCallback implements OnOptionSelectedListener {

    private final SettingActivity activity;

    SettingLogoutCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionSelected(int which) {
        switch (which) {
            case 0:
                // The toast appears only if LoginCmd.loggedIn is still true before the logout
                // calls below.
                if (LoginCmd.loggedIn) {
                    MessageHelper.showSingleToast(activity, "退出成功");
                }
                LoginCmd.logoutFromServer(this.activity, true);
                LoginCmd.clearSession(true);
                LoginCmd.sendExitAllBroadcast(this.activity);
                activity.finish();
                break;
            case 1:
                // Unlike option 0, there is no toast, false is passed to both calls, and the
                // broadcast goes out before the session is cleared.
                LoginCmd.logoutFromServer(this.activity, false);
                LoginCmd.sendExitAllBroadcast(this.activity);
                LoginCmd.clearSession(false);
                activity.finish();
                break;
            // Any other index does nothing and leaves the screen open.
            default:
                break;
        }
    }
}
