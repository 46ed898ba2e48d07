/*
 * A startup router with no layout: onCreate picks one destination from a stored flag and the
 * session state, starts it, then finishes.
 */
package com.torvivan.android.jobenterprise.view.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.torvivan.android.jobenterprise.model.data.UserSession;
import com.torvivan.android.jobenterprise.view.user.LoginActivity;

/**
 * 启动页：首次打开进入引导页，保存了会话时进入主界面，否则进入登录页（从欢迎页来，会尝试自动登录）
 */
public class WelcomeActivity extends Activity {

    /** SharedPreferences 键：是否已看过引导页 */
    public static final String KEY_GUIDE_SHOWN = "key_guide_shown";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!SPUtils.getInstance().getBoolean(KEY_GUIDE_SHOWN, false)) {
            // The flag is written before the guide starts, so the guide appears on the first
            // launch only, even if it is left early.
            SPUtils.getInstance().put(KEY_GUIDE_SHOWN, true);
            startActivity(new Intent(this, GuideActivity.class));
        } else if (UserSession.isLogin()) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            LoginActivity.start(this, true);
        }
        // Finishing takes this screen off the back stack, so Back from the next screen does not
        // return here.
        finish();
    }
}
