/*
 * Robolectric tests reach SettingActivity through settings(), which logs in and opens item 04 of
 * the Mine tab. One changes the password and waits for the new value in the store's accounts row
 * 1. The other binds an e-mail with a code that AppFlow.sendCode reads from the log, checks both
 * the store and UserSession, opens the about screen, then logs out through a confirm dialog and
 * expects the login screen to start.
 */
package com.torvivan.android.jobenterprise.view.setting;

import static com.torvivan.android.jobenterprise.view.support.AppFlow.click;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.follow;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.loginToMain;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.mineTab;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.text;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.type;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.sendCode;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.dialogText;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.model.data.UserSession;
import com.torvivan.android.jobenterprise.view.home.MainActivity;
import com.torvivan.android.jobenterprise.view.user.LoginActivity;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 4: settings -- change the password, bind an e-mail, about, log out.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * Public as JUnit requires; the tests read accounts row 1 from its store.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Each test gets a fresh login and a new settings screen.
     */
    private SettingActivity settings() {
        MainActivity main = loginToMain();
        click(mineTab(main), R.id.tv_item_04);
        return follow(SettingActivity.class);
    }

    @Test
    public void changePassword() {
        SettingActivity settings = settings();
        click(settings.getWindow().getDecorView(), R.id.tv_change_pwd);
        ChangePwdActivity change = follow(ChangePwdActivity.class);
        View form = change.getWindow().getDecorView();
        // The old password must be the one loginToMain logs in with.
        type(form, R.id.et_old_pwd, "Demo1234");
        type(form, R.id.et_new_pwd, "NewPass99");
        type(form, R.id.et_confirm_pwd, "NewPass99");
        click(form, R.id.bt_reset);
        // Accounts row 1 is taken as the logged-in account; the stored password must become the
        // new one.
        waitFor("new password", () -> "NewPass99".equals(server.store().byId("accounts", 1).get("password")));
    }

    @Test
    public void bindEmailThenAboutThenLogOut() {
        SettingActivity settings = settings();
        View page = settings.getWindow().getDecorView();
        click(page, R.id.ll_bind_email);
        BindEmailActivity bind = follow(BindEmailActivity.class);
        View form = bind.getWindow().getDecorView();
        type(form, R.id.et_account, "hr2@demo-tech.example");
        // sendCode runs before type: it clicks the send view, waits until a new code for this
        // address is logged, and returns the latest one.
        type(form, R.id.et_sms_code, sendCode(form, R.id.tv_send_code, "hr2@demo-tech.example"));
        click(form, R.id.bt_confirm);
        // The bind screen finishing is the sign that the server accepted the code.
        waitFor("bound", () -> bind.isFinishing());
        assertEquals("hr2@demo-tech.example", server.store().byId("accounts", 1).get("email"));
        // UserSession must hold the new e-mail too, not just the store.
        assertEquals("hr2@demo-tech.example", UserSession.getEmail());

        // page is still the settings window, since the bind screen finished above.
        click(page, R.id.tv_about_us);
        // follow only checks that the about screen was started and creates it.
        follow(AboutUsActivity.class);

        click(page, R.id.bt_logout);
        // The dialog is read straight after the logout click, with no waitFor.
        assertTrue(dialogText().contains("确定要退出当前账号吗？"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Confirming logs out and finishes the settings screen.
        waitFor("logged out", () -> settings.isFinishing());
        assertFalse(UserSession.isLogin());
        // After logout the app must start LoginActivity next.
        follow(LoginActivity.class);
    }
}
