/*
 * Drives the enterprise app's job-fair screens in Robolectric against a stub server whose rows the
 * tests read and change directly. Each test logs in through loginBehindCipher, clicks through to a
 * screen, and uses follow to get the activity each click started. Waits go through await and
 * awaitText because data loads off the main thread. The helpers latestFair and fairs derive the
 * expected list from the server's jobFairs table, so the assertions follow whatever data the
 * server holds. The sign-up test also edits a fair row mid-test, which works only because the
 * store hands back the live rows the server answers from.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
import static com.torvivan.android.jobenterprise.support.AaFlow.awaitText;
import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.idle;
import static com.torvivan.android.jobenterprise.support.AaFlow.loginBehindCipher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.job.view.SwipeLayoutActivity;
import com.torvivan.android.job.view.SwipeLayoutFragment;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.jobenterprise.jobpost.ctrl.MutilSelectJobListActivity_;
import com.torvivan.android.support.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.Callable;

/** Job fairs from "mine", behind the cipher: the list, a fair's details, sign up, then sign in. */
@RunWith(RobolectricTestRunner.class)
public class JobFairListActivity2Test {
    /**
     * JUnit makes a new test instance, and so a new rule, for every test method; server.store() is
     * the data the app's requests are answered from.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /** Statics outlive a test: each starts logged out. */
    @Before
    public void loggedOut() {
        LoginCmd.clearSession(true);
    }

    /** The fair of the server's data that starts last. */
    Map<String, Object> latestFair() {
        // Strict greater-than keeps the first row met among equal start times, and startTime is
        // read through Number so Integer and Long values both compare; an empty table returns
        // null.
        Map<String, Object> latest = null;
        for (Map<String, Object> f : server.store().table("jobFairs")) {
            if (latest == null || ((Number) f.get("startTime")).longValue() > ((Number) latest.get("startTime")).longValue()) latest = f;
        }
        return latest;
    }

    /** The fairs of the server's data (its rows of kind 4 are talks). */
    int fairs() {
        // Counts all rows minus those of kind 4: with five rows of which one is kind 4, the list
        // should show 4.
        return server.store().table("jobFairs").size() - server.store().where("jobFairs", "kind", 4).size();
    }

    /**
     * Polls until the list has an adapter holding at least one row; the null check is needed
     * because the adapter may not be set before the first load.
     */
    static void awaitRows(final SwipeLayoutActivity list) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Checking the count alone is not enough: a set but empty adapter would let
                // assertions on row 0 run too early.
                return list.adapter != null && list.adapter.getCount() > 0;
            }
        });
    }

    /**
     * Walks one fair end to end; later steps reuse the detail screen, its root view and the same
     * server rows, so the steps must run in this order.
     */
    @Test
    public void signUpForTheLatestFairThenSignIn() throws Exception {
        HomeActivity_ home = loginBehindCipher();
        home.findViewById(R.id.jobfair).performClick();
        JobFairListActivity2_ list = follow(home, JobFairListActivity2_.class);
        awaitRows(list);
        // every fair of the server's data (no talk), the latest first
        assertEquals(fairs(), list.adapter.getCount());
        final Map<String, Object> latest = latestFair();
        // Row 0 is built fresh, with no recycled view, to check that the latest-starting fair
        // comes first.
        View first = list.adapter.getView(0, null, (ListView) list.findViewById(R.id.result_list));
        assertEquals(latest.get("name"), ((TextView) first.findViewById(R.id.jobFairName)).getText().toString());
        first.findViewById(R.id.item_btn).performClick();
        final JobFairSignDetailActivity_ detail = follow(list, JobFairSignDetailActivity_.class);
        View root = detail.getWindow().getDecorView();
        // The detail loads asynchronously, so the test waits for the fair's address and the
        // sign-up label rather than asserting at once.
        awaitText(root, (String) latest.get("addr"));
        awaitText(root, "立即报名");
        // the click is counted on the server
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Long.valueOf(1).equals needs the stored count to be a Long equal to 1; an
                // Integer 1 would never match and the wait would time out.
                return Long.valueOf(1).equals(latest.get("clickNum"));
            }
        });
        // sign up: phone, booths, and a post chosen in the post picker
        detail.findViewById(R.id.join).performClick();
        JobFairSignActivity_ sign = follow(detail, JobFairSignActivity_.class);
        ((EditText) sign.findViewById(R.id.contactPhone)).setText("0791-88880000");
        ((EditText) sign.findViewById(R.id.positionCount)).setText("2");
        ((EditText) sign.findViewById(R.id.positionTag)).setText("A12");
        sign.findViewById(R.id.selectJob).performClick();
        // The request intent is taken before follow, because receiveResult below must be given the
        // intent the sign screen started for a result.
        Intent pick = shadowOf(sign).peekNextStartedActivityForResult().intent;
        MutilSelectJobListActivity_ picker = follow(sign, MutilSelectJobListActivity_.class);
        awaitRows(picker);
        // Clicking the first post row selects it; headRight_btn then confirms and sets the
        // picker's result.
        picker.adapter.getView(0, null, (ListView) picker.findViewById(R.id.result_list)).performClick();
        picker.findViewById(R.id.headRight_btn).performClick();
        // Robolectric does not pass the picker's result back by itself, so its result code and
        // data are delivered to the sign screen by hand before submitting.
        shadowOf(sign).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        sign.findViewById(R.id.headRight_btn).performClick();
        // Waiting on the detail's root: after a successful sign-up the join button changes to the
        // sign-in label.
        awaitText(root, "我要签到");
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        // The first fairEnts row whose sc_fair_id is this fair's id must carry the phone typed
        // above and the chosen posts.
        final Map<String, Object> entry = server.store().first("fairEnts", "sc_fair_id", latest.get("id"));
        assertEquals("0791-88880000", entry.get("com_phone"));
        assertNotNull(entry.get("jobIds"));
        // sign in before the fair starts: refused, the button stays
        detail.findViewById(R.id.join).performClick();
        // A refusal changes nothing to wait on, so a fixed pause lets the request run and
        // idle(500) then runs the main-thread work it posted.
        Thread.sleep(500);
        idle(500);
        assertEquals(null, entry.get("sign_time"));
        assertEquals("我要签到", ((TextView) detail.findViewById(R.id.join)).getText().toString());
        // sign in at the fair once it runs (the school opens it now)
        latest.put("startTime", System.currentTimeMillis() - 1000);
        detail.findViewById(R.id.join).performClick();
        awaitText(root, "已签到");
        assertNotNull(entry.get("sign_time"));
    }

    /** Nothing in the app opens JobFairListActivity: started, its two tabs list the fairs and the talks (establish dynamics). */
    @Test
    public void fairInfoAndEstablishDynamicsTabs() throws Exception {
        loginBehindCipher();
        // Built and brought through its lifecycle directly by Robolectric.
        JobFairListActivity_ fairs = Robolectric.buildActivity(JobFairListActivity_.class).setup().get();
        fairs.findViewById(R.id.fairsign).performClick();
        idle(500);
        // Index 0 holds the fair list and index 1 the talks, matching the two counts asserted
        // below.
        final SwipeLayoutFragment info = (SwipeLayoutFragment) fairs.fragments.get(0);
        final SwipeLayoutFragment dynamics = (SwipeLayoutFragment) fairs.fragments.get(1);
        // showing the dynamics tab loads it, with no pull-down
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return info.adapter != null && dynamics.adapter != null && dynamics.adapter.getCount() > 0;
            }
        });
        assertEquals(fairs(), info.adapter.getCount());
        assertEquals(server.store().table("talks").size(), dynamics.adapter.getCount());
        // After the fairsign click the pager shows page 1, the dynamics tab.
        assertEquals(1, ((ViewPager) fairs.findViewById(R.id.viewpager)).getCurrentItem());
        awaitText(fairs.getWindow().getDecorView(), (String) server.store().byId("talks", 1302).get("name"));
    }
}
