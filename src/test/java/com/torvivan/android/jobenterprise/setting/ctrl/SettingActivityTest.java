package com.torvivan.android.jobenterprise.setting.ctrl;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.idle;
import static com.torvivan.android.jobenterprise.support.AaFlow.openMine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.job.view.dialog.ConfirmDialog;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.jobenterprise.login.ctrl.LoginActivity_;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** The settings screen, opened from the "mine" tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    static SettingActivity_ openSettings() {
        HomeActivity_ home = openMine();
        home.findViewById(R.id.settinginfo).performClick();
        return follow(home, SettingActivity_.class);
    }

    static ChangePwdActivity_ openChangePwd(String old, String password, String confirm) {
        SettingActivity_ settings = openSettings();
        settings.findViewById(R.id.changePassWord).performClick();
        ChangePwdActivity_ change = follow(settings, ChangePwdActivity_.class);
        ((EditText) change.findViewById(R.id.oldPassWord)).setText(old);
        ((EditText) change.findViewById(R.id.passWord)).setText(password);
        ((EditText) change.findViewById(R.id.confirm_passWord)).setText(confirm);
        return change;
    }

    @Test
    public void aboutShowsTheVersionAndLogoutReturnsToLogin() {
        SettingActivity_ settings = openSettings();
        // logged out: no message settings
        assertEquals(View.GONE, settings.findViewById(R.id.setting_msg).getVisibility());
        settings.findViewById(R.id.about).performClick();
        AboutUsActivity_ about = follow(settings, AboutUsActivity_.class);
        assertEquals("Version1.0", ((TextView) about.findViewById(R.id.versionCodeV)).getText().toString());
        settings.findViewById(R.id.exit).performClick();
        follow(settings, LoginActivity_.class);
        assertTrue(settings.isFinishing());
    }

    /** Without a session the server answers 401 and the app asks the user to log in. */
    @Test
    public void changingThePasswordAsksForALogin() throws Exception {
        ChangePwdActivity_ change = openChangePwd("Demo1234", "NewPass123", "NewPass123");
        change.findViewById(R.id.overBtn).performClick();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                return d instanceof ConfirmDialog && d.isShowing()
                        && "登录后才能使用此功能,是否登录？".equals(((TextView) d.findViewById(R.id.title_text)).getText().toString());
            }
        });
        assertEquals("Demo1234", server.store().byId("accounts", 1).get("password"));
    }

    @Test
    public void differentNewPasswordsShowTheCodesMessage() {
        ChangePwdActivity_ change = openChangePwd("Demo1234", "NewPass123", "NewPass124");
        change.findViewById(R.id.overBtn).performClick();
        idle(0);
        assertEquals("两次输入密码不相同，请重新输入", ShadowToast.getTextOfLatestToast());
    }
}
