/*
 * Tests the on-site flow of a running fair: the site screen's newest deliveries, its inbox count,
 * and ignoring a resume in the fair inbox. The @Before method makes fair 403 running now and
 * inserts two deliveries to company 1. The test opens that fair from the mine tab's fair list,
 * checks the site screen, then ignores the newest resume. Only that delivery's stored state
 * changes.
 */
package com.torvivan.android.jobenterprise.view.fair;

import static com.torvivan.android.jobenterprise.view.support.AppFlow.click;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.follow;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.loginToMain;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.mineTab;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.settle;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.text;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.view.home.MainActivity;
import com.torvivan.android.support.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Job: the on-site screen's newest deliveries and the fair's inbox -> ignore a delivered resume.
 */
@RunWith(RobolectricTestRunner.class)
public class FairInboxTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Fair 403's general and on-site windows are set from one hour ago to five hours ahead, so the
     * fair counts as running; the deliveries come 10 and 5 minutes before now.
     */
    @Before
    public void twoDeliveriesAtARunningFair() {
        long now = System.currentTimeMillis();
        Map<String, Object> fair = server.store().byId("jobFairs", 403);
        fair.put("startTime", now - 3600000L);
        fair.put("onsiteStartTime", now - 3600000L);
        fair.put("endTime", now + 5 * 3600000L);
        fair.put("onsiteEndTime", now + 5 * 3600000L);
        deliver(90001, 101, 301, now - 600000L);
        deliver(90002, 103, 302, now - 300000L);
    }

    /**
     * Builds one delivers row for company 1 at fair 403 with state 0, so both rows start
     * untouched.
     */
    private void deliver(long id, long studentId, long jobId, long time) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", id);
        d.put("comId", 1L);
        d.put("studentId", studentId);
        d.put("jobId", jobId);
        d.put("fairId", 403L);
        d.put("state", 0L);
        d.put("deliverTime", time);
        server.store().insert("delivers", d);
    }

    @Test
    public void ignoreADeliveredResume() {
        MainActivity main = loginToMain();
        // The fifth item of the mine tab opens the company's fair list.
        click(mineTab(main), R.id.tv_item_05);
        MyFairListActivity mine = follow(MyFairListActivity.class);
        RecyclerView fairs = mine.findViewById(R.id.recyclerview);
        waitFor("my fairs", () -> fairs.getChildCount() > 1);
        for (int i = 0; i < fairs.getChildCount(); i++) {
            // The row whose title matches 2030春季校园双选会 is clicked; the other fairs in the list are
            // left alone.
            if (text(fairs.getChildAt(i), R.id.tv_title).equals("2030春季校园双选会")) fairs.getChildAt(i).performClick();
        }
        JobFairSiteActivity site = follow(JobFairSiteActivity.class);
        View v = site.getWindow().getDecorView();
        // the newest deliveries are shown on the site screen and counted
        RecyclerView deliveries = v.findViewById(R.id.recyclerviewDelivery);
        // The delivery block must be visible and its adapter must hold both deliveries; the inbox
        // badge then reads "2".
        waitFor("deliveries", () -> v.findViewById(R.id.layout_delivery).getVisibility() == View.VISIBLE
                && deliveries.getAdapter() != null && deliveries.getAdapter().getItemCount() == 2);
        assertEquals("2", text(v, R.id.tvInbox));

        click(v, R.id.llInbox);
        FairInboxActivity inbox = follow(FairInboxActivity.class);
        RecyclerView list = inbox.findViewById(R.id.recyclerview);
        waitFor("resumes", () -> list.getAdapter() != null && list.getChildCount() == 2);
        // The inbox lists the newest delivery first, so row 0 is delivery 90002, made 5 minutes
        // ago.
        View newest = list.getChildAt(0);
        assertEquals("陈浩", text(newest, R.id.tv_user_name));
        click(newest, R.id.iv_pass);
        // settle() runs inside the poll, so the rebind after the server reply is applied before
        // the row's state label is read.
        waitFor("ignored", () -> {
            settle();
            View row = list.getChildAt(0);
            return row != null && row.findViewById(R.id.tv_interview_state).getVisibility() == View.VISIBLE
                    && text(row, R.id.tv_interview_state).equals("已忽略");
        });
        // Ignoring sets delivery 90002's state to 4 and leaves 90001 at 0.
        assertEquals(4L, ((Number) server.store().byId("delivers", 90002).get("state")).longValue());
        assertEquals(0L, ((Number) server.store().byId("delivers", 90001).get("state")).longValue());
    }
}
