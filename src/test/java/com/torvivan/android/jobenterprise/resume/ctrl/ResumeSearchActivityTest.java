/*
 * Tests the talent search end to end: login, the home search button, the search form, the results
 * and the detail. The sex chooser is never run. Instead the test builds the result that screen
 * would send back and delivers it to the form, then searches. It waits for the matching talent,
 * checks that a talent of the other sex is absent, and opens the matching one.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
import static com.torvivan.android.jobenterprise.support.AaFlow.awaitText;
import static com.torvivan.android.jobenterprise.support.AaFlow.clickableRow;
import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.idle;
import static com.torvivan.android.jobenterprise.support.AaFlow.loginBehindCipher;
import static com.torvivan.android.jobenterprise.support.AaFlow.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.job.dt.vo.Choose;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.support.ServerRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The talent search, opened from the home search button. Begins behind the cipher (AaFlow.loginBehindCipher). */
@RunWith(RobolectricTestRunner.class)
public class ResumeSearchActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Runs after the test so the static login state does not carry into the next test in the same
     * JVM.
     */
    @After
    public void loggedOut() {
        LoginCmd.clearSession(false);
    }

    /** A chosen sex shows on the form; the search opens the results the server filters by it; one opens its detail. */
    @Test
    public void searchByASexListsOnlyThoseTalents() throws Exception {
        HomeActivity_ home = loginBehindCipher();
        home.findViewById(R.id.searchBtn).performClick();
        ResumeSearchActivity_ search = follow(home, ResumeSearchActivity_.class);
        search.findViewById(R.id.sexRequest).performClick();
        // getNextStartedActivity removes the chooser intent from the queue, so the later follow
        // calls read the intents started after it.
        Intent chooser = shadowOf(search).getNextStartedActivity();
        // A default of 0 means a missing extra fails the check instead of passing by chance.
        assertEquals(120, chooser.getIntExtra("whichFragment", 0));
        // The "from" extra is copied back from the chooser's intent, so the result carries the
        // same value the form put in.
        Intent result = new Intent().putExtra("choose", new Choose(DTEnum.SexRequire.woman))
                .putExtra("from", chooser.getStringExtra("from"));
        // receiveResult hands the built result back, together with the original chooser intent, as
        // if the chooser had finished.
        shadowOf(search).receiveResult(chooser, 65537, result);
        // idle(0) runs the tasks posted on the main looper, so the label is updated before it is
        // read.
        idle(0);
        assertEquals(DTEnum.SexRequire.woman.getDtName(), ((TextView) search.findViewById(R.id.sexRequest)).getText().toString());

        search.findViewById(R.id.searchButton).performClick();
        AfterSeachResumeListActivity_ found = follow(search, AfterSeachResumeListActivity_.class);
        View root = found.getWindow().getDecorView();
        // Results load off the main thread. Only once the matching name has appeared does the
        // absence of the other name mean anything.
        awaitText(root, "张晓雨");
        assertFalse(texts(root).contains("李明"));
        // clickableRow climbs from the matching text view to its first ancestor that has a click
        // listener.
        clickableRow(root, "张晓雨").performClick();
        ResumeDetailActivity_ detail = follow(found, ResumeDetailActivity_.class);
        // The detail fills its fields asynchronously, so its name is polled rather than read at
        // once.
        await(() -> "张晓雨".equals(((TextView) detail.findViewById(R.id.stName)).getText().toString()));
        assertEquals(DTEnum.SexRequire.woman.getDtName(), ((TextView) detail.findViewById(R.id.sex)).getText().toString());
    }
}
