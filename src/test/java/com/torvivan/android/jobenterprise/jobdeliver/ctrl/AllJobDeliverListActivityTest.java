/*
 * Checks the received-resume screens reached from the home activity after loginBehindCipher. The
 * tests cover opening a delivery and adding it to the talent basket, filtering by education, and
 * listing one post's deliveries from the recruiting tab. Delivery states are read back from the
 * server's store through state. List contents are read by building adapter rows and collecting
 * their texts.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
import static com.torvivan.android.jobenterprise.support.AaFlow.awaitText;
import static com.torvivan.android.jobenterprise.support.AaFlow.clickableRow;
import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.loginBehindCipher;
import static com.torvivan.android.jobenterprise.support.AaFlow.idle;
import static com.torvivan.android.jobenterprise.support.AaFlow.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.job.dt.vo.Choose;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.jobenterprise.home.position.PositionFragment;
import com.torvivan.android.jobenterprise.talent.ctrl.TalentPersonDetailActivity_;
import com.torvivan.android.support.ServerRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The received resumes, opened from the "mine" tab. Begins behind the cipher (AaFlow.loginBehindCipher). */
@RunWith(RobolectricTestRunner.class)
public class AllJobDeliverListActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @After
    public void loggedOut() {
        // Clears the stored login after each test, so each test starts with its own login.
        LoginCmd.clearSession(false);
    }

    /**
     * Reads a delivery's state from the store as a long, accepting any Number type. A missing
     * state counts as 0.
     */
    private long state(long deliverId) {
        Object s = server.store().byId("delivers", deliverId).get("state");
        return s == null ? 0 : ((Number) s).longValue();
    }

    /** The list shows the server's deliveries; opening one marks it browsed, the basket button marks it chosen. */
    @Test
    public void aDeliveryIsOpenedThenPutInTheBasket() throws Exception {
        HomeActivity_ home = loginBehindCipher();
        home.findViewById(R.id.mytalentDeliver).performClick();
        AllJobDeliverListActivity_ list = follow(home, AllJobDeliverListActivity_.class);
        View root = list.getWindow().getDecorView();
        awaitText(root, "张晓雨");
        // The count is checked only after the first name appeared, so the adapter is filled; three
        // deliveries are expected.
        assertEquals(3, list.adapter.getCount());
        clickableRow(root, "张晓雨").performClick();
        final TalentPersonDetailActivity_ detail = follow(list, TalentPersonDetailActivity_.class);
        await(() -> "张晓雨".equals(((TextView) detail.findViewById(R.id.personfile_name)).getText().toString()));
        // Opening the detail must already have moved delivery 8005 to state 1 by the time the name
        // shows, since there is no await here.
        assertEquals(1, state(8005));

        detail.findViewById(R.id.putInTalentBasket).performClick();
        // The toast text is the sign that the basket request finished; only then is state 2
        // checked.
        await(() -> "已加入人才篮".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, state(8005));
    }

    /** A chosen education reloads the list with only the deliveries of that level or higher. */
    @Test
    public void aChosenEducationFiltersTheList() throws Exception {
        HomeActivity_ home = loginBehindCipher();
        home.findViewById(R.id.mytalentDeliver).performClick();
        final AllJobDeliverListActivity_ list = follow(home, AllJobDeliverListActivity_.class);
        awaitText(list.getWindow().getDecorView(), "张晓雨");
        list.findViewById(R.id.eduBtn).performClick();
        // Takes the chooser's intent without running the chooser and answers it directly with the
        // graduate choice.
        Intent chooser = shadowOf(list).getNextStartedActivity();
        // The request's from extra is copied into the reply together with the choice.
        shadowOf(list).receiveResult(chooser, 65537, new Intent().putExtra("choose", new Choose(DTEnum.Education.graduate))
                .putExtra("from", chooser.getStringExtra("from")));
        // Waits for rows to come back after the reload, then expects exactly one row, that of 陈浩.
        await(() -> list.adapter.getCount() > 0);
        assertEquals(1, list.adapter.getCount());
        assertTrue(texts(list.adapter.getView(0, null, null)).contains("陈浩"));
    }

    /** The recruiting tab: a post's row opens the resumes delivered to that post only. */
    @Test
    public void aPostListsItsOwnDeliveries() throws Exception {
        HomeActivity_ home = loginBehindCipher();
        home.findViewById(R.id.position_btn).performClick();
        idle(0);
        PositionFragment posts = null;
        // The last PositionFragment found is used, and copying it into a final local lets the
        // lambdas read it.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof PositionFragment) posts = (PositionFragment) f;
        final PositionFragment tab = posts;
        await(() -> tab.adapter != null && tab.adapter.getCount() > 0);
        for (int i = 0; i < tab.adapter.getCount(); i++) {
            View row = tab.adapter.getView(i, null, null);
            // Clicks postLayout on every row whose texts include this post title.
            if (texts(row).contains("Android开发工程师")) row.findViewById(R.id.postLayout).performClick();
        }
        final Two_JobDeliverAndRecommendListActivity_ post = follow(home, Two_JobDeliverAndRecommendListActivity_.class);
        await(() -> post.deliverAdapter != null && post.deliverAdapter.getCount() > 0);
        List<String> names = new ArrayList<String>();
        // Pools the texts of all rows, so the two names may come from any of the rows.
        for (int i = 0; i < post.deliverAdapter.getCount(); i++) names.addAll(texts(post.deliverAdapter.getView(i, null, null)));
        assertEquals(2, post.deliverAdapter.getCount());
        assertTrue(names.contains("李明") && names.contains("陈浩"));
    }
}
