/*
 * Drives the talent basket under Robolectric against the records held by ServerRule. The test logs
 * in behind the cipher, opens the basket from the home screen and follows into one post's talent
 * list. It removes a talent there, then checks the delivery record on the server and the post's
 * adapter. The row helper renders each adapter position itself instead of reading the laid-out
 * list, so it finds rows whether or not they are on screen.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
import static com.torvivan.android.jobenterprise.support.AaFlow.awaitText;
import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.loginBehindCipher;
import static com.torvivan.android.jobenterprise.support.AaFlow.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.job.view.SwipeListAdapter;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.support.ServerRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The talent basket (人才篮), opened from the "mine" tab. Begins behind the cipher. */
@RunWith(RobolectricTestRunner.class)
public class TalentBasketListActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @After
    public void loggedOut() {
        // Runs after every test so that the next test's loginBehindCipher starts from no session.
        LoginCmd.clearSession(false);
    }

    /** The list row the screen's adapter builds for the item that shows the text. */
    private static View row(SwipeListAdapter adapter, String text) {
        // Each row is built fresh with getView(i, null, null), so it needs no recycled view and no
        // parent. The first row whose texts contain the text is returned; when none matches, null
        // comes back and the caller's chained findViewById throws.
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, null);
            if (texts(row).contains(text)) return row;
        }
        return null;
    }

    /** A post of the basket lists its chosen talent; removing it there takes it out of the basket on the server. */
    @Test
    public void aTalentIsTakenOutOfTheBasket() throws Exception {
        // Delivery 8004 is put in state 2 before login. That is the state the detail screen's
        // basket test expects after it puts a talent into a post's basket. After the removal this
        // test expects state 1.
        server.store().byId("delivers", 8004L).put("state", 2);
        HomeActivity_ home = loginBehindCipher();
        home.findViewById(R.id.mytalentBasket).performClick();
        TalentBasketListActivity_ basket = follow(home, TalentBasketListActivity_.class);
        awaitText(basket.getWindow().getDecorView(), "Android开发工程师");
        row(basket.adapter, "Android开发工程师").findViewById(R.id.postLayout).performClick();
        final TalentFromBasketPostListActivity_ post = follow(basket, TalentFromBasketPostListActivity_.class);
        View root = post.getWindow().getDecorView();
        awaitText(root, "李明");
        // The other talent must not show under this post, so the screen lists the basket per post,
        // not as a whole.
        assertFalse(texts(root).contains("陈浩"));
        row(post.adapter, "李明").findViewById(R.id.hideGroup).performClick();
        // The toast marks the end of the removal round trip. The server and adapter checks below
        // mean nothing before it.
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1L, ((Number) server.store().byId("delivers", 8004L).get("state")).longValue());
        // The removed talent's row is gone from the adapter too, not only from the server.
        assertEquals(0, post.adapter.getCount());
    }
}
