/*
 * Robolectric end-to-end test of the lists reached from a running fair's on-site screen. Setup
 * moves fair 403 into a live window, logs in and opens the site screen. The test then taps four
 * tiles in turn: posts, student search, smart matching with an invitation, and invited students.
 * Each list is checked, and the invitation is also checked in the server store.
 */
package com.torvivan.android.jobenterprise.view.fair;

import static com.torvivan.android.jobenterprise.view.support.AppFlow.click;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.follow;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.loginToMain;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.mineTab;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.settle;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.text;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.toast;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.type;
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

import java.util.List;
import java.util.Map;

/**
 * Job: from the on-site screen, the fair's posts, the students at the fair (search), smart matching with an invitation,
 * and the invited students.
 */
@RunWith(RobolectricTestRunner.class)
public class SiteStudentsTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Opened in setup and kept, so every tile in the test is tapped on this screen.
     */
    private JobFairSiteActivity site;

    @Before
    public void openTheRunningFair() {
        long now = System.currentTimeMillis();
        // Edits the stored fair in place: started an hour ago, ending in five hours.
        Map<String, Object> fair = server.store().byId("jobFairs", 403);
        fair.put("startTime", now - 3600000L);
        fair.put("onsiteStartTime", now - 3600000L);
        fair.put("endTime", now + 5 * 3600000L);
        fair.put("onsiteEndTime", now + 5 * 3600000L);
        MainActivity main = loginToMain();
        click(mineTab(main), R.id.tv_item_05);
        MyFairListActivity mine = follow(MyFairListActivity.class);
        RecyclerView fairs = mine.findViewById(R.id.recyclerview);
        // Waits for more than one row, then taps the row whose title matches.
        waitFor("my fairs", () -> fairs.getChildCount() > 1);
        for (int i = 0; i < fairs.getChildCount(); i++) {
            if (text(fairs.getChildAt(i), R.id.tv_title).equals("2030春季校园双选会")) fairs.getChildAt(i).performClick();
        }
        site = follow(JobFairSiteActivity.class);
        // Only the running suffix is checked, which shows the live window took effect.
        waitFor("site", () -> text(site.getWindow().getDecorView(), R.id.tv_title).endsWith("（进行中）"));
    }

    /**
     * Waits until the adapter holds exactly count items, then settles so the rows are laid out
     * before getChildAt reads them.
     */
    private static RecyclerView loaded(android.app.Activity a, int count) {
        RecyclerView list = a.findViewById(R.id.recyclerview);
        waitFor("list of " + count, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        settle();
        return list;
    }

    @Test
    public void postsStudentsMatchingAndInvitations() {
        View v = site.getWindow().getDecorView();

        // v stays the site screen's view, and each tile is tapped on it after the earlier child
        // screens were opened.
        click(v, R.id.llRecuitmentPosition);
        PositionManagementActivity posts = follow(PositionManagementActivity.class);
        RecyclerView postList = loaded(posts, 1);
        assertEquals("Android开发工程师", text(postList.getChildAt(0), R.id.tv_job_name));

        click(v, R.id.searchCedt);
        JobHuntingActivity hunting = follow(JobHuntingActivity.class);
        loaded(hunting, 2); // opened on the students not entered yet
        View h = hunting.getWindow().getDecorView();
        type(h, R.id.et_search, "王芳");
        ((android.widget.TextView) hunting.findViewById(R.id.et_search)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = loaded(hunting, 1);
        assertEquals("王芳", text(found.getChildAt(0), R.id.tvUserName));

        // fair kind 1: the visitors tile is smart matching
        click(v, R.id.llNumOfVisitors);
        IntelligentMatchActivity match = follow(IntelligentMatchActivity.class);
        View m = match.getWindow().getDecorView();
        waitFor("post", () -> text(m, R.id.tv_filter).equals("Android开发工程师"));
        // Smart matching lists 4 students for the post shown in the filter.
        RecyclerView ranked = loaded(match, 4);
        // the software student with the complete resume ranks first for the Android post
        View best = ranked.getChildAt(0);
        assertEquals("李明", text(best, R.id.tvUserName));
        click(best, R.id.tvInvite);
        waitFor("invited", () -> "邀请已发送".equals(toast()));
        List<Map<String, Object>> accosts = server.store().where("accosts", "fairId", 403);
        assertEquals(1, accosts.size());
        // The invitation is tied to job 301, the post the match ran for.
        assertEquals(301L, ((Number) accosts.get(0).get("jobId")).longValue());

        click(v, R.id.llNumOfInvite);
        JobSeekerActivity invited = follow(JobSeekerActivity.class);
        RecyclerView invitedList = loaded(invited, 1);
        assertEquals("李明", text(invitedList.getChildAt(0), R.id.tvUserName));
        // The invited row's status label replaces its invite button text.
        assertEquals("观望中", text(invitedList.getChildAt(0), R.id.tvInvite));
    }
}
