/*
 * Checks the talent library screen opened from the home screen after a login behind the cipher.
 * The test cancels the one kept talent and confirms that no reserve remains on the server for the
 * company. It then switches to the post view in the same window and checks that its talent count
 * no longer reads 1.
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
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.support.ServerRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The talent library (人才收藏库), opened from the "mine" tab. Begins behind the cipher (AaFlow.loginBehindCipher). */
@RunWith(RobolectricTestRunner.class)
public class TalentList2FrgActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @After
    public void loggedOut() {
        LoginCmd.clearSession(false);
    }

    /** The library lists the kept talent; cancelling it removes it on the server, and its post counts none. */
    @Test
    public void aTalentIsRemovedFromTheLibrary() throws Exception {
        HomeActivity_ home = loginBehindCipher();
        home.findViewById(R.id.mytalentLib).performClick();
        TalentList2FrgActivity_ library = follow(home, TalentList2FrgActivity_.class);
        View root = library.getWindow().getDecorView();
        awaitText(root, "陈浩");
        // findViewById returns the first matching view in the tree, so this clicks the cancel
        // button of the first row, which is the one kept talent.
        root.findViewById(R.id.cancleReserve).performClick();
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Every reserve with comId 1 is counted, so the check fails if any reserve of that company
        // survives, not just the cancelled one.
        assertEquals(0, server.store().where("talentReserves", "comId", 1L).size());
        // The header's right button changes the view inside the same window, so the root taken
        // earlier is still the one to search.
        library.findViewById(R.id.headRight_btn).performClick();
        awaitText(root, "Android开发工程师");
        assertFalse(texts(root).contains("人才数:1"));
    }
}
