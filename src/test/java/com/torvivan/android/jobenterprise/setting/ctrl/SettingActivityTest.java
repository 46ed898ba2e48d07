/*
 * Tests the settings screen and the screens it opens: about and logout, password change, email
 * binding, mobile binding with an SMS code, and message subscriptions. Before each test, the
 * static login state is cleared. openSettings then logs in through loginBehindCipher and clicks
 * through to SettingActivity_, and each subscreen is reached by a click followed by AaFlow.follow.
 * Server replies arrive on other threads. The helpers therefore poll with await for the latest
 * toast, the latest SweetAlert dialog, or a change in the ServerRule's store, instead of asserting
 * at once.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.idle;
import static com.torvivan.android.jobenterprise.support.AaFlow.loginBehindCipher;
import static com.torvivan.android.jobenterprise.support.AaFlow.openMine;
import static com.torvivan.android.jobenterprise.support.AaFlow.smsSentTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.jobenterprise.login.ctrl.LoginActivity_;
import com.torvivan.android.support.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** The settings screen, opened from the "mine" tab of the home logged in behind the cipher. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** Statics outlive a test: each starts logged out. */
    @Before
    public void loggedOut() {
        // The true argument differs from the false that AaFlow passes; it is used as it stands.
        LoginCmd.clearSession(true);
    }

    /**
     * Each call performs a full login, so tests that use it share no screens.
     */
    static SettingActivity_ openSettings() throws Exception {
        HomeActivity_ home = loginBehindCipher();
        home.findViewById(R.id.settinginfo).performClick();
        return follow(home, SettingActivity_.class);
    }

    /**
     * Only the latest toast is compared. A later toast with other text hides the one being
     * awaited, and the wait then times out after AaFlow's 500 polls.
     */
    static void awaitToast(final String text) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** The server's message, shown in the app's error alert. */
    static void awaitAlert(final String text) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The latest dialog may be null or another kind of Dialog. The instanceof check
                // rejects both before the cast.
                Dialog d = ShadowDialog.getLatestDialog();
                return d instanceof SweetAlertDialog && text.equals(((SweetAlertDialog) d).getContentText());
            }
        });
    }

    /**
     * Fills the three fields without submitting; each caller clicks overBtn itself and checks what
     * follows.
     */
    static ChangePwdActivity_ openChangePwd(String old, String password, String confirm) throws Exception {
        SettingActivity_ settings = openSettings();
        settings.findViewById(R.id.changePassWord).performClick();
        ChangePwdActivity_ change = follow(settings, ChangePwdActivity_.class);
        ((EditText) change.findViewById(R.id.oldPassWord)).setText(old);
        ((EditText) change.findViewById(R.id.passWord)).setText(password);
        ((EditText) change.findViewById(R.id.confirm_passWord)).setText(confirm);
        return change;
    }

    /** About, then logout: the server's session ends and the app's start shows the logged-out home again. */
    @Test
    public void aboutThenLogoutEndsTheSession() throws Exception {
        final String session = LoginCmd.sessionID;
        SettingActivity_ settings = openSettings();
        // The message-settings row must be visible, because a later test opens it.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.setting_msg).getVisibility());
        settings.findViewById(R.id.about).performClick();
        AboutUsActivity_ about = follow(settings, AboutUsActivity_.class);
        assertEquals("Version1.0", ((TextView) about.findViewById(R.id.versionCodeV)).getText().toString());
        assertNull(settings.findViewById(R.id.bt_logout)); // the MVP's settings rows are not on this screen
        settings.findViewById(R.id.exit).performClick();
        // Idling lets the exit dialog show, so getLatestDialog returns it rather than an older
        // dialog.
        idle(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.exitLogin).performClick();
        idle(0);
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        // Logout must start LoginActivity_; follow asserts this and builds the login screen.
        follow(settings, LoginActivity_.class);
        assertTrue(settings.isFinishing());
        // The server drops its session record asynchronously, so the store is polled until that
        // session is gone.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.store().session(session) == null;
            }
        });
        assertFalse(LoginCmd.loggedIn);
        // openMine starts again from the welcome screen, so the label reflects a fresh start with
        // no session.
        HomeActivity_ home = openMine();
        assertEquals("点击登录", ((TextView) home.findViewById(R.id.com_name)).getText().toString());
    }

    /** The old and new passwords go through AesCipher (hidden key): the server gets none and refuses. */
    @Test
    public void changingThePasswordIsRefusedBehindTheHiddenKey() throws Exception {
        ChangePwdActivity_ change = openChangePwd("Demo1234", "NewPass123", "NewPass123");
        change.findViewById(R.id.overBtn).performClick();
        // The old password is correct, yet the server's alert is awaited, because the values it
        // receives do not match.
        awaitAlert("原密码错误");
        // The stored password of account 1 must remain unchanged after the refusal.
        assertEquals("Demo1234", server.store().byId("accounts", 1).get("password"));
    }

    @Test
    public void differentNewPasswordsShowTheCodesMessage() throws Exception {
        ChangePwdActivity_ change = openChangePwd("Demo1234", "NewPass123", "NewPass124");
        change.findViewById(R.id.overBtn).performClick();
        // There is no await, only a main-looper idle, so the mismatch message is expected without
        // any server reply.
        idle(0);
        assertEquals("两次输入密码不相同，请重新输入", ShadowToast.getTextOfLatestToast());
    }

    /** The login password goes through AesCipher too, so the server refuses the email. */
    @Test
    public void bindingAnEmailIsRefusedBehindTheHiddenKey() throws Exception {
        SettingActivity_ settings = openSettings();
        settings.findViewById(R.id.changeemailGroup).performClick();
        ChangEmailActivity_ email = follow(settings, ChangEmailActivity_.class);
        ((EditText) email.findViewById(R.id.email_edt)).setText("hr@demo.cn");
        ((EditText) email.findViewById(R.id.oldPassWord_edt)).setText("Demo1234");
        email.findViewById(R.id.finish_Btn_new).performClick();
        awaitAlert("登录密码错误");
        // This checks only that the new address was not stored, not what the email field holds
        // instead.
        assertFalse("hr@demo.cn".equals(server.store().byId("accounts", 1).get("email")));
    }

    /** The new mobile with the code the server texted to it: the account's mobile changes. */
    @Test
    public void bindingANewMobileWithTheSmsCode() throws Exception {
        SettingActivity_ settings = openSettings();
        settings.findViewById(R.id.changePhoneGroup).performClick();
        EditCeilPhoneActivity_ phone = follow(settings, EditCeilPhoneActivity_.class);
        ((EditText) phone.findViewById(R.id.ceilPhoneV)).setText("13900139000");
        phone.findViewById(R.id.getVerifyCodeBtn).performClick();
        // The code is typed in only after the sent toast appears, since the server records the
        // code while handling the request.
        awaitToast("手机验证码已发送,请注意查收");
        ((EditText) phone.findViewById(R.id.verifyV)).setText(smsSentTo(server.store(), "13900139000"));
        phone.findViewById(R.id.updatePhone).performClick();
        awaitToast("提交手机号成功");
        assertEquals("13900139000", server.store().byId("accounts", 1).get("mobile"));
    }

    /** Unsubscribing a message type is saved on the server and read back when the screen opens again. */
    @Test
    public void messageSettingIsSavedAndReadBack() throws Exception {
        SettingActivity_ settings = openSettings();
        settings.findViewById(R.id.setting_msg).performClick();
        final SettingMsgActivity_ msg = follow(settings, SettingMsgActivity_.class);
        final ListView list = (ListView) msg.findViewById(R.id.result_list);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return msg.adapter != null && msg.adapter.getCount() > 0;
            }
        });
        View first = msg.adapter.getView(0, null, list);
        assertEquals("简历投递", ((TextView) first.findViewById(R.id.tv_msgName)).getText().toString());
        // Toggles the first row, whose type is checked below as typeId 1.
        first.findViewById(R.id.check_message).performClick();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Unsubscribing shows up as the store no longer holding a msgSubscribes row with
                // typeId 1.
                return server.store().first("msgSubscribes", "typeId", 1) == null;
            }
        });
        // Opening the screen again from the same settings instance forces the subscriptions to be
        // read back from the server.
        settings.findViewById(R.id.setting_msg).performClick();
        final SettingMsgActivity_ again = follow(settings, SettingMsgActivity_.class);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return again.adapter != null && again.adapter.getCount() > 0;
            }
        });
        View row = again.adapter.getView(0, null, (ListView) again.findViewById(R.id.result_list));
        // The checkbox's background must come from R.drawable.sz2, the drawable shown for the
        // unsubscribed type.
        assertEquals(R.drawable.sz2, shadowOf(row.findViewById(R.id.check_message).getBackground()).getCreatedFromResId());
        // The map is keyed by type id. Type 1 is FALSE and type 2 stays TRUE, so only the toggled
        // type changed.
        assertEquals(Boolean.FALSE, again.typeSubscribeMap.get(1));
        assertEquals(Boolean.TRUE, again.typeSubscribeMap.get(2));
    }
}
