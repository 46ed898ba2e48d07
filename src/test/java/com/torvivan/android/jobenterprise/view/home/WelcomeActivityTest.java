/*
 * Checks where the welcome screen sends the user once the guide has been seen. A kept login
 * session leads to the main screen; without one, it leads to login with the from-welcome flag set.
 * The guide flag is written to shared preferences before each test so the guide branch is skipped.
 * The started helper builds the welcome screen and returns the activity start Robolectric recorded
 * for it.
 */
package com.torvivan.android.jobenterprise.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.torvivan.android.jobenterprise.view.support.AppFlow;
import com.torvivan.android.jobenterprise.view.user.LoginActivity;
import com.torvivan.android.support.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start screen's choice: guide once (StartTest), then main while a session is kept, else login (as from the
 * welcome screen).
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Before
    public void guideSeen() {
        // Runs before every test, so neither test sees the first-run guide.
        SPUtils.getInstance().put(WelcomeActivity.KEY_GUIDE_SHOWN, true);
    }

    private static Intent started() {
        Robolectric.buildActivity(WelcomeActivity.class, new Intent()).setup();
        // Reads the intent Robolectric recorded for the next activity start from the application.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void keptSessionOpensMain() {
        // Logging in first leaves a session behind for the welcome screen built afterwards.
        AppFlow.loginToMain();
        // the app started again keeps the session
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void noSessionOpensLoginFromWelcome() {
        Intent intent = started();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // The extra defaults to false here, so the assertion passes only when the welcome screen
        // set it explicitly.
        assertTrue(intent.getBooleanExtra(LoginActivity.FROM_WELCOME_EXTRA, false));
    }
}
