/*
 * Tests the forgotten-password flow reached from the login screen's tv_forgetPwd. A code is
 * requested for MOBILE, the code the server recorded is read from the store and entered, and the
 * flow moves on to ForgetPwdNextActivity_. Each step waits for the toast the reply produces before
 * going on. The other tests check that a wrong code leaves the user on the screen with the
 * server's message in a SweetAlertDialog, and that an empty mobile stops at a prompt.
 */
package com.torvivan.android.jobenterprise.forgetpassword.ctrl;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.idle;
import static com.torvivan.android.jobenterprise.support.AaFlow.openLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.login.ctrl.LoginActivity_;
import com.torvivan.android.jobenterprise.support.AaFlow;
import com.torvivan.android.support.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** Forgotten password: SMS code to the account's mobile, then the new password. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPassActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** Statics outlive a test: each starts logged out. */
    @Before
    public void loggedOut() {
        LoginCmd.clearSession(true);
    }

    /**
     * The mobile number that codes are requested for and then looked up by in the store.
     */
    static final String MOBILE = "13800138000";

    /**
     * Polls until the latest toast equals text exactly; a later toast with other text would hide
     * the one awaited.
     */
    static void awaitToast(final String text) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /**
     * Reads from the store the code the server sent to that mobile; it only has one to read after
     * the send has been answered.
     */
    String smsSentTo(String mobile) throws Exception {
        return AaFlow.smsSentTo(server.store(), mobile);
    }

    /**
     * Opens the login screen, clicks forgot password and returns the ForgetPassActivity_ it
     * started.
     */
    static ForgetPassActivity_ openForgetPass() {
        LoginActivity_ login = openLogin();
        login.findViewById(R.id.tv_forgetPwd).performClick();
        return follow(login, ForgetPassActivity_.class);
    }

    /**
     * The SMS code is sent and checked, and the new-password screen opens. Its request sends the mobile and the
     * password through AesCipher, whose key is hidden, so the server refuses it and the password stays.
     */
    @Test
    public void smsCodeLeadsToTheNewPasswordScreen() throws Exception {
        ForgetPassActivity_ forget = openForgetPass();
        ((EditText) forget.findViewById(R.id.mobile)).setText(MOBILE);
        forget.findViewById(R.id.verifyCodeBtn).performClick();
        // The send toast means the server has recorded the code, so smsSentTo is called only after
        // it.
        awaitToast("手机验证码已发送,请注意查收");
        ((EditText) forget.findViewById(R.id.verifyCode)).setText(smsSentTo(MOBILE));
        forget.findViewById(R.id.nextBtn).performClick();
        awaitToast("短信验证成功");
        ForgetPwdNextActivity_ next = follow(forget, ForgetPwdNextActivity_.class);
        ((EditText) next.findViewById(R.id.passWord)).setText("NewPass123");
        ((EditText) next.findViewById(R.id.confirm_passWord)).setText("NewPass123");
        next.findViewById(R.id.overBtn).performClick();
        // The new-password request is refused and the app shows the server's message as a toast.
        awaitToast("短信验证码错误");
        // Account 1 still has its seeded password after the refused request.
        assertEquals("Demo1234", server.store().byId("accounts", 1).get("password"));
    }

    @Test
    public void wrongCodeStaysOnTheScreen() throws Exception {
        ForgetPassActivity_ forget = openForgetPass();
        ((EditText) forget.findViewById(R.id.mobile)).setText(MOBILE);
        forget.findViewById(R.id.verifyCodeBtn).performClick();
        awaitToast("手机验证码已发送,请注意查收");
        ((EditText) forget.findViewById(R.id.verifyCode)).setText("000000".equals(smsSentTo(MOBILE)) ? "111111" : "000000");
        // The typed code was chosen to differ from whatever code was sent, so the check must fail.
        forget.findViewById(R.id.nextBtn).performClick();
        // the server's message comes in the app's error alert
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                        && "短信验证码错误".equals(((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
            }
        });
        // No activity was started, so the user stays on the code screen.
        assertNull(shadowOf(forget).getNextStartedActivity());
    }

    @Test
    public void emptyMobileShowsTheCodesMessage() {
        ForgetPassActivity_ forget = openForgetPass();
        forget.findViewById(R.id.verifyCodeBtn).performClick();
        // With no mobile the button shows the prompt toast and the flow goes no further.
        idle(0);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
    }
}
