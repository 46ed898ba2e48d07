/*
 * Tests the company registration screen reached from the login screen. openRegister clicks the
 * register link and follows to the new activity, and fill sets the three form fields. Each test
 * then checks either the toast the screen shows, the server's account store, or the protocol page
 * the agreement link opens.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.idle;
import static com.torvivan.android.jobenterprise.support.AaFlow.openLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.stubserver.account.AccountEndpoints;
import com.torvivan.android.support.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Scanner;
import java.util.concurrent.Callable;

/** Registering a company account from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterAcountActivity1Test {
    /**
     * JUnit makes a new rule for every test, so each one works against its own server data.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /** Statics outlive a test: each starts logged out. */
    @Before
    public void loggedOut() {
        LoginCmd.clearSession(true);
    }

    /**
     * Opening the login screen first is the only route to registration the tests use; follow
     * returns the activity the register link started.
     */
    static RegisterAcountActivity1_ openRegister() {
        LoginActivity_ login = openLogin();
        login.findViewById(R.id.tv_register).performClick();
        return follow(login, RegisterAcountActivity1_.class);
    }

    /**
     * Sets account, password and confirmation in that order; empty strings are passed on as they
     * are.
     */
    static void fill(RegisterAcountActivity1_ register, String account, String password, String confirm) {
        ((EditText) register.findViewById(R.id.acount_edt)).setText(account);
        ((EditText) register.findViewById(R.id.passWord_edt)).setText(password);
        ((EditText) register.findViewById(R.id.confirm_passWord_edt)).setText(confirm);
    }

    /**
     * The form reaches the server, but the password goes through AesCipher, whose key is hidden: it arrives empty,
     * so the server refuses with its message and adds no account.
     */
    @Test
    public void registrationReachesTheServerWhichRefusesTheMissingPassword() throws Exception {
        RegisterAcountActivity1_ register = openRegister();
        fill(register, "new_hr_01", "Secret123", "Secret123");
        register.findViewById(R.id.registerBtn_new).performClick();
        // The toast comes from the server's answer, so it is polled rather than read once.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "注册信息不完整".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // findAccount returns null, showing the refused request added no account under that name.
        assertNull(AccountEndpoints.findAccount(server.store(), "new_hr_01"));
    }

    @Test
    public void differentPasswordsShowTheCodesMessage() {
        RegisterAcountActivity1_ register = openRegister();
        fill(register, "new_hr_01", "Secret123", "Secret124");
        register.findViewById(R.id.registerBtn_new).performClick();
        // idle(0) is enough here: the mismatch is caught on the screen before any request, so its
        // toast is posted on the main thread.
        idle(0);
        assertEquals("两次输入密码不相同，请重新输入", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void protocolLinkOpensTheBundledProtocol() throws Exception {
        RegisterAcountActivity1_ register = openRegister();
        TextView agreement = (TextView) register.findViewById(R.id.agreementText);
        // Collects every ClickableSpan over the whole agreement text; the first is the protocol
        // link.
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        // Calling onClick directly stands in for a tap on the linked words.
        links[0].onClick(agreement);
        RegistProtocolDetailActivity_ protocol = follow(register, RegistProtocolDetailActivity_.class);
        WebView web = (WebView) protocol.findViewById(R.id.webview);
        // The WebView loads the protocol from the app's bundled assets.
        assertEquals("file:///android_asset/registProtocol.html", shadowOf(web).getLastLoadedUrl());
        InputStream in = protocol.getAssets().open("registProtocol.html");
        // The \A delimiter makes Scanner return the whole stream as one token, so the check
        // searches the full page.
        assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("注册协议"));
    }
}
