/*
 * Drives the resume request through the app from a logged-in home screen and checks three
 * outcomes. A normal answer fills in the name under a loading dialog. A stopped server gives the
 * network toast and leaves the name empty. An expired session asks the user to log in, opens the
 * login screen, and fills in the name after the result returns.
 */
package com.torvivan.android.common.http;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
import static com.torvivan.android.jobenterprise.support.AaFlow.awaitText;
import static com.torvivan.android.jobenterprise.support.AaFlow.clickableRow;
import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.loginBehindCipher;
import static com.torvivan.android.jobenterprise.support.AaFlow.loginOnScreen;
import static com.torvivan.android.jobenterprise.support.AaFlow.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.torvivan.android.common.http.dialog.CustomProgressDialog;
import com.torvivan.android.job.view.dialog.ConfirmDialog;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.jobenterprise.login.ctrl.LoginActivity_;
import com.torvivan.android.jobenterprise.talent.ctrl.TalentPersonDetailActivity_;
import com.torvivan.android.support.ServerRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The AA request path, from the start: the home's talent list opens a resume, whose request (personresume_allinfo,
 * studentId) is answered by the server stand-in. Begins behind the cipher (AaFlow.loginBehindCipher).
 */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestsTest {
    /** The server stand-in, which a test may stop (ExternalResource.after is protected). */
    static class Server extends ServerRule {
        void stop() {
            // Runs the rule's teardown early; JUnit still calls it again when the test ends.
            after();
        }
    }

    @Rule
    public Server server = new Server();

    /** The login state is static: begin and leave logged out (a session left behind skips the login screen). */
    @Before
    @After
    public void loggedOut() {
        LoginCmd.clearSession(false);
    }

    /** Home (logged in) -> the talent "李明" in its list -> the resume screen. */
    private TalentPersonDetailActivity_ openResume(HomeActivity_ home) throws Exception {
        View root = home.getWindow().getDecorView();
        // Waiting for the name first makes sure the list has loaded before a row is looked up.
        awaitText(root, "李明");
        clickableRow(root, "李明").performClick();
        return follow(home, TalentPersonDetailActivity_.class);
    }

    private static String name(TalentPersonDetailActivity_ detail) {
        // An empty string means the resume was never filled in.
        return ((TextView) detail.findViewById(R.id.personfile_name)).getText().toString();
    }

    @Test
    public void theResumeIsFetchedParsedAndShownUnderTheLoadingDialog() throws Exception {
        final TalentPersonDetailActivity_ detail = openResume(loginBehindCipher());
        await(() -> "李明".equals(name(detail)));
        Dialog loading = null;
        // Searches every dialog shown so far and keeps the last progress dialog that carries the
        // query message.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof CustomProgressDialog && texts(d.getWindow().getDecorView()).contains("正在查询学生信息")) loading = d;
        assertNotNull(loading);
        // The dialog was shown at some point but is closed by the time the name appears, so it
        // covered the request.
        assertFalse(loading.isShowing());
    }

    @Test
    public void aStoppedServerShowsTheNetworkMessage() throws Exception {
        HomeActivity_ home = loginBehindCipher();
        awaitText(home.getWindow().getDecorView(), "李明");
        // Stopped after the list loads, so only the resume request meets the stopped server.
        server.stop();
        final TalentPersonDetailActivity_ detail = openResume(home);
        await(() -> "网络错误，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", name(detail));
    }

    /** Expired session: the app asks for a login, opens the login screen (from=sessionError), then retries. */
    @Test
    public void anExpiredSessionLogsInAgainAndRetries() throws Exception {
        HomeActivity_ home = loginBehindCipher();
        awaitText(home.getWindow().getDecorView(), "李明");
        // The list is already loaded, so the resume request is the first to meet the expired
        // session.
        server.store().expireSessions();
        final TalentPersonDetailActivity_ detail = openResume(home);
        await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d instanceof ConfirmDialog && d.isShowing();
        });
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("登录后才能使用此功能,是否登录？", ((TextView) ask.findViewById(R.id.title_text)).getText().toString());
        // Confirming starts the login screen for a result.
        ask.findViewById(R.id.confirm_button).performClick();

        // Peeking leaves the start request queued, so the login screen can still be built from it.
        Intent opened = shadowOf(detail).peekNextStartedActivityForResult().intent;
        assertEquals("sessionError", opened.getStringExtra("from"));
        LoginActivity_ login = follow(detail, LoginActivity_.class);
        // The back button shows on a login screen opened this way.
        assertEquals(View.VISIBLE, login.findViewById(R.id.backBtn).getVisibility());
        loginOnScreen(login);
        // Robolectric does not pass results between activities by itself, so the login's result
        // code and intent are handed to the resume screen, which then retries.
        shadowOf(detail).receiveResult(opened, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        await(() -> "李明".equals(name(detail)));
    }
}
