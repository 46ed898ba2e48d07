/*
 * Robolectric tests that log in through AppFlow.loginToMain and reach each resume list, mostly
 * from the discovery tab, then compare the rows the app draws with what the ServerRule store
 * holds. Lists are read through loaded, which idles the main looper until the adapter reports an
 * exact row count; single rows come from AppFlow.row, which scrolls a position into view before
 * looking it up. The search test also reads the store back to check which job post the invitation
 * was stored for, then follows that invitation from the employ tab to the resume screen.
 */
package com.torvivan.android.jobenterprise.view.resume;

import static com.torvivan.android.jobenterprise.view.support.AppFlow.click;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.follow;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.fragment;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.loginToMain;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.open;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.row;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.screenText;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.text;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.toast;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.type;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.view.home.MainActivity;
import com.torvivan.android.jobenterprise.view.home.fragment.DiscoveryFragment;
import com.torvivan.android.jobenterprise.view.home.fragment.InviteDeliveryFragment;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The resume lists the discovery tab opens: outstanding students, resume search, interesting resumes, search groups.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryResumeTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Switches to the discovery tab and returns the DiscoveryFragment's view. fragment throws an
     * AssertionError when no such fragment is attached, so this relies on click idling the main
     * looper once after the tab change.
     */
    private View discovery(MainActivity main) {
        click(main.getWindow().getDecorView(), R.id.rb_discovery);
        return fragment(main, DiscoveryFragment.class).getView();
    }

    /**
     * Waits, within waitFor's 10 s, until the list has an adapter holding exactly rows items. A
     * list holding more, say 5 where 4 are expected, never matches and the wait times out.
     */
    private static RecyclerView loaded(android.app.Activity screen, int rows) {
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // The adapter is checked for null first because it may not be set until the screen's
        // request has been answered.
        waitFor(rows + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    @Test
    public void outstandingStudents() {
        // nothing in the app opens this list: it is opened once logged in from the start
        MainActivity main = loginToMain();
        // open runs setup and then settle, so the screen's first request has had time to answer
        // before the list is looked up.
        OutstandingStuActivity students = open(OutstandingStuActivity.class, new Intent(main, OutstandingStuActivity.class));
        waitFor("students", () -> students.findViewById(R.id.recyclerview) != null);
        // Four rows are expected; only rows 0 and 1 are checked, for name and gender, so their
        // order is part of the test.
        RecyclerView list = loaded(students, 4);
        assertEquals("李明", text(row(list, 0), R.id.tv_username));
        assertEquals("男", text(row(list, 0), R.id.tv_gender));
        assertEquals("张晓雨", text(row(list, 1), R.id.tv_username));
        assertEquals("女", text(row(list, 1), R.id.tv_gender));
    }

    @Test
    public void searchByKeywordAndInvite() {
        MainActivity main = loginToMain();
        // follow fails unless the next activity the app started is SearchResumeActivity.
        click(discovery(main), R.id.rl_search);
        SearchResumeActivity search = follow(SearchResumeActivity.class);
        waitFor("search list", () -> search.findViewById(R.id.recyclerview) != null);
        // type only sets the field's text; the editor action fired on the next line, as a keyboard
        // search key would, is what makes the screen run the query.
        type(search.getWindow().getDecorView(), R.id.et_search, "机械");
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Exactly one resume must match the keyword; the check two lines down looks at every text
        // under the list, so the result has to be filtered, not just reordered.
        RecyclerView list = loaded(search, 1);
        assertEquals("陈浩", text(row(list, 0), R.id.tvUserName));
        assertFalse(screenText(list).contains("李明"));

        // invite 陈浩 to deliver to one of the company's posts
        click(row(list, 0), R.id.tvInvite);
        // The dialog's job list fills only after its own request answers, so the wait needs a
        // dialog, its recyclerView and at least one laid-out row.
        waitFor("invite dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildCount() > 0);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView jobs = dialog.findViewById(R.id.recyclerView);
        // The first job's name is kept before the click so it can be matched against the stored
        // invitation later.
        View job = row(jobs, 0);
        String jobName = text(job, R.id.tvInvitePosition);
        job.performClick();
        click(dialog, R.id.tvOk);
        waitFor("invited", () -> "邀请已发送".equals(toast()));
        // The last accosts row for student 103 is taken as the one this invitation added, and its
        // jobId is resolved in jobPosts to compare job names.
        List<Map<String, Object>> sent = server.store().where("accosts", "studentId", 103L);
        Map<String, Object> accost = sent.get(sent.size() - 1);
        assertEquals(jobName, server.store().byId("jobPosts", accost.get("jobId")).get("jobName"));

        // the employ tab's invitations open the invitee's resume
        click(main.getWindow().getDecorView(), R.id.rb_employ);
        // The employ tab shows InviteDeliveryFragment; its list is read straight after the tab
        // click.
        RecyclerView invites = fragment(main, InviteDeliveryFragment.class).getView().findViewById(R.id.recyclerview);
        // the four seeded invitations and this one, newest first
        waitFor("invitation", () -> invites.getAdapter() != null && invites.getAdapter().getItemCount() == 5);
        // Newest first, so the invitation sent above sits at row 0.
        assertEquals("陈浩", text(row(invites, 0), R.id.tvUserName));
        row(invites, 0).performClick();
        PreviewPlatformResumeActivity resume = follow(PreviewPlatformResumeActivity.class);
        View screen = resume.getWindow().getDecorView();
        // The resume fills in asynchronously; the name is awaited before the profession is read.
        waitFor("resume", () -> "陈浩".equals(text(screen, R.id.tvUserName)));
        assertEquals("机械设计", text(screen, R.id.tvProfession));
    }

    @Test
    public void interestingResumes() {
        // Added before login so the interest screen's request finds an expectation for company 1;
        // a refresh_time of 0 sets no time limit, as the comment at the list says.
        Map<String, Object> expectation = new LinkedHashMap<>();
        expectation.put("comId", 1L);
        expectation.put("refresh_time", 0L);
        server.store().insert("expectations", expectation);
        // The flag is put on the map byId returns, before any screen opens.
        server.store().byId("companies", 1L).put("isIntentRecord", true);
        click(discovery(loginToMain()), R.id.ll_interest_resume);
        InterestResumeActivity interest = follow(InterestResumeActivity.class);
        // no refresh-time limit: all four, newest first
        RecyclerView list = loaded(interest, 4);
        assertEquals("王芳", text(row(list, 0), R.id.tv_username));
        assertEquals("女", text(row(list, 0), R.id.tv_gender));
        assertEquals("李明", text(row(list, 1), R.id.tv_username));
    }

    @Test
    public void searchGroup() {
        View tab = discovery(loginToMain());
        // The search groups sit on the discovery tab itself; two are expected.
        RecyclerView groups = tab.findViewById(R.id.rv_search_group);
        waitFor("groups", () -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 2);
        View group = row(groups, 0);
        assertEquals("软件工程专业", text(group, R.id.tv_title));
        group.performClick();
        SearchGroupListActivity resumes = follow(SearchGroupListActivity.class);
        // Clicking the first group opens a list of its two resumes, checked in order.
        RecyclerView list = loaded(resumes, 2);
        assertEquals("王芳", text(row(list, 0), R.id.tv_username));
        assertEquals("李明", text(row(list, 1), R.id.tv_username));
    }
}
