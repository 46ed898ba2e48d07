/*
 * Drives the home tab's talent list through a full login and checks that choosing an education
 * level in the chooser dialog replaces the list with the server's matching talents. The test finds
 * the DiscoveryFragment among the home activity's support fragments. It clicks the level's row in
 * the chooser. It hands the chooser's result back to the home activity with receiveResult, then
 * watches the fragment's texts change.
 */
package com.torvivan.android.jobenterprise.home.position;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
import static com.torvivan.android.jobenterprise.support.AaFlow.awaitText;
import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.idle;
import static com.torvivan.android.jobenterprise.support.AaFlow.loginBehindCipher;
import static com.torvivan.android.jobenterprise.support.AaFlow.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.job.publics.frame.DialogFrameActivity_;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.support.ServerRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab's talent list and its filters. Begins behind the cipher (AaFlow.loginBehindCipher). */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryFragmentTest {
    /**
     * Each test instance builds its own rule, which supplies the server the app talks to during
     * the test.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @After
    public void loggedOut() {
        // Clears the stored login after each test, so the next test's loginBehindCipher does not
        // start with this test's session.
        LoginCmd.clearSession(false);
    }

    /** The education filter, chosen on its chooser, reloads the list with the talents the server finds for it. */
    @Test
    public void theEducationFilterReloadsTheList() throws Exception {
        HomeActivity_ home = loginBehindCipher();
        // firstbtn switches to the tab that hosts the talent list, and idle(0) runs queued
        // main-thread work so the fragment is attached before the search below.
        home.findViewById(R.id.firstbtn).performClick();
        idle(0);
        DiscoveryFragment list = null;
        // If several match, the last DiscoveryFragment found is used. If none is attached, list
        // stays null and getView below throws NullPointerException.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof DiscoveryFragment) list = (DiscoveryFragment) f;
        final View root = list.getView();
        // Waits for the unfiltered list first, so the filter's effect can be seen as 李明 leaving
        // the list.
        awaitText(root, "李明");
        root.findViewById(R.id.eduBtn).performClick();
        // Peeks at the chooser request without removing it, because receiveResult needs this same
        // intent to route the result to the request's code.
        Intent asked = shadowOf(home).peekNextStartedActivityForResult().intent;
        DialogFrameActivity_ chooser = follow(home, DialogFrameActivity_.class);
        ListView choices = (ListView) chooser.findViewById(R.id.chooseList);
        // Rows are built through the adapter with no recycled view, and the commonDialog view is
        // clicked on every row whose texts include the graduate-level label.
        for (int i = 0; i < choices.getAdapter().getCount(); i++) {
            View row = choices.getAdapter().getView(i, null, choices);
            if (texts(row).contains("硕士研究生及以上")) row.findViewById(R.id.commonDialog).performClick();
        }
        // Hands the chooser's result code and data back to home. Both the button label and the
        // reload checked below depend on this step.
        shadowOf(home).receiveResult(asked, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("硕士研究生及以上", ((TextView) root.findViewById(R.id.eduBtn)).getText().toString());
        // Both conditions are needed: 陈浩 showing up alone could mean rows were appended, while
        // 李明's absence shows the list was replaced.
        await(() -> texts(root).contains("陈浩") && !texts(root).contains("李明"));
        // After a further second of idling, 李明 is checked again, so a late reply to the first
        // unfiltered request that refilled the list would be caught.
        idle(1000);
        assertFalse(texts(root).contains("李明"));
    }
}
