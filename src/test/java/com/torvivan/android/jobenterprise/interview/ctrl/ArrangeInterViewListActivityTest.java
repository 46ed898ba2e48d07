/*
 * Exercises interview sessions reached from the mine tab: marking a listed session interviewed,
 * arranging a new session for a ticked candidate, and marking one agreed candidate interviewed.
 * Shared helpers open the session list and wait for its three listed sessions. They open the right
 * button's popup and pick an item. They also accept a date picker by clicking OK and handing its
 * result back with receiveResult. Each test then polls the server's store or the screens' adapters
 * until the expected change shows.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.idle;
import static com.torvivan.android.jobenterprise.support.AaFlow.loginBehindCipher;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.torvivan.android.job.bo.Candidate;
import com.torvivan.android.job.bo.InterviewInfoVo;
import com.torvivan.android.job.publics.frame.DialogFrameActivity_;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/** Interview management, opened from the "mine" tab (begins behind the cipher). */
@RunWith(RobolectricTestRunner.class)
public class ArrangeInterViewListActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Waits until exactly three sessions are listed, the count the tests below build on.
     */
    static ArrangeInterViewListActivity_ openSessions() throws Exception {
        HomeActivity_ home = loginBehindCipher();
        home.findViewById(R.id.arrange_interview).performClick();
        final ArrangeInterViewListActivity_ list = follow(home, ArrangeInterViewListActivity_.class);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.adapter != null && list.adapter.getCount() == 3;
            }
        });
        return list;
    }

    /** The right button's menu: 0 arranges, 1 selects sessions. */
    static void menu(ArrangeInterViewListActivity_ list, int item) {
        list.findViewById(R.id.headRight_btn).performClick();
        // Takes the latest popup window the application showed, so this must follow directly on
        // the click that opens the menu.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Any item other than 0 picks the edit entry.
        menu.findViewById(item == 0 ? R.id.arrangeInterview : R.id.edit).performClick();
        idle(0);
    }

    /**
     * Opens the date picker for the given field and accepts whatever date it shows. The intent is
     * peeked at first so the result can be routed back to the same request.
     */
    static void pickDate(Activity screen, int field) {
        screen.findViewById(field).performClick();
        Intent open = shadowOf(screen).peekNextStartedActivityForResult().intent;
        DialogFrameActivity_ picker = follow(screen, DialogFrameActivity_.class);
        picker.findViewById(R.id.okBtn).performClick();
        shadowOf(screen).receiveResult(open, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle(0);
    }

    /** The sessions are listed; one still arranged, selected and marked, is marked interviewed on the server. */
    @Test
    public void aSelectedSessionIsMarkedInterviewed() throws Exception {
        ArrangeInterViewListActivity_ list = openSessions();
        View row = null;
        // Scans the three rows for the session named 测试岗面试. If none matches, row stays null and
        // the click below throws.
        for (int i = 0; i < 3; i++) {
            View v = list.adapter.getView(i, null, null);
            if ("测试岗面试".equals(((TextView) v.findViewById(R.id.interviewName)).getText().toString())) row = v;
        }
        // Selection mode has to be on before the row's selectState is clicked.
        menu(list, 1);
        row.findViewById(R.id.selectState).performClick();
        list.findViewById(R.id.markBtn).performClick();
        // Polls until session 7102's state equals Integer 2. A Long 2 would not count as equal.
        final Map<String, Object> session = server.store().byId("comInterviews", 7102);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Integer.valueOf(2).equals(session.get("state"));
            }
        });
    }

    /** Arrange: a candidate ticked under a post, then the interview's times: the server holds the new session. */
    @Test
    public void anInterviewIsArrangedForATickedCandidate() throws Exception {
        ArrangeInterViewListActivity_ list = openSessions();
        menu(list, 0);
        final ArrangeInterViewJobPostListActivity_ posts = follow(list, ArrangeInterViewJobPostListActivity_.class);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Three post groups are expected before any group is inspected.
                return posts.adapter.getGroupCount() == 3;
            }
        });
        // Walks to the first group with exactly two candidates. If no group has two, the walk runs
        // past the group count.
        int group = 0;
        while (posts.adapter.getChildrenCount(group) != 2) group++;
        // Ticks only the first candidate of that group. headRight_btn then moves on to the arrange
        // screen.
        posts.adapter.getChildView(group, 0, false, null, posts.listView).findViewById(R.id.selectState).performClick();
        posts.findViewById(R.id.headRight_btn).performClick();
        ArrangeInterViewActivity_ arrange = follow(posts, ArrangeInterViewActivity_.class);
        // The interview date and the end time are both set by accepting the picker's shown value.
        pickDate(arrange, R.id.interviewDate);
        pickDate(arrange, R.id.endTime);
        arrange.findViewById(R.id.editInterviewBtn).performClick();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Four sessions for company 1 means one was added to the three listed before.
                return server.store().where("comInterviews", "comId", 1).size() == 4;
            }
        });
        List<Map<String, Object>> sessions = server.store().where("comInterviews", "comId", 1);
        // Takes the new session to be the last one the store returns for company 1.
        Map<String, Object> session = sessions.get(sessions.size() - 1);
        List<Map<String, Object>> candidates = server.store().where("interviews", "sessionId", session.get("id"));
        assertEquals(1, candidates.size());
        // Long literals are used, so the store's ids must be Longs for assertEquals to match.
        assertEquals(101L, candidates.get(0).get("studentId"));
        assertEquals(301L, candidates.get(0).get("jobId"));
        // No address is entered in this test, yet the new session must hold this one.
        assertEquals("江西省南昌市红谷滩区学府大道1号", session.get("addr"));
    }

    /** Two students agree to one arranged session; the first one's mark button marks that one, not the row drawn last. */
    @Test
    public void theTappedAgreedCandidateIsMarkedInterviewed() throws Exception {
        final ArrangeInterViewListActivity_ list = openSessions();
        menu(list, 0);
        final ArrangeInterViewJobPostListActivity_ posts = follow(list, ArrangeInterViewJobPostListActivity_.class);
        await(() -> posts.adapter.getGroupCount() == 3);
        int group = 0;
        while (posts.adapter.getChildrenCount(group) != 2) group++;
        posts.adapter.getChildView(group, 0, false, null, posts.listView).findViewById(R.id.selectState).performClick();
        // Ticks the second candidate as well, so the new session has two.
        posts.adapter.getChildView(group, 1, true, null, posts.listView).findViewById(R.id.selectState).performClick();
        posts.findViewById(R.id.headRight_btn).performClick();
        ArrangeInterViewActivity_ arrange = follow(posts, ArrangeInterViewActivity_.class);
        pickDate(arrange, R.id.interviewDate);
        pickDate(arrange, R.id.endTime);
        arrange.findViewById(R.id.editInterviewBtn).performClick();
        // Waits on the list's adapter rather than the store, which also shows that the list
        // reloaded with the new session.
        await(() -> list.adapter.getCount() == 4);
        List<Map<String, Object>> sessions = server.store().where("comInterviews", "comId", 1);
        long session = ((Number) sessions.get(sessions.size() - 1).get("id")).longValue();
        // both students agree (their side of the app)
        for (Map<String, Object> candidate : server.store().where("interviews", "sessionId", session)) candidate.put("state", 1);
        int row = 0;
        while (((InterviewInfoVo) list.adapter.getItem(row)).getId() != session) row++;
        list.adapter.getView(row, null, list.listView3).findViewById(R.id.interViewNameItem).performClick();
        final InterViewJobPostListActivity_ jobs = follow(list, InterViewJobPostListActivity_.class);
        await(() -> jobs.adapter != null);
        // Keeps the first child's view, then builds the second child's view afterwards, so the
        // first view's button is clicked after another row has been drawn.
        View first = jobs.adapter.getChildView(0, 0, false, null, jobs.listView);
        jobs.adapter.getChildView(0, 1, true, null, jobs.listView);
        first.findViewById(R.id.markBtn).performClick();
        // Candidate 0 reaching state 2 while candidate 1 stays at 1 shows that the mark went only
        // to the clicked row.
        await(() -> ((Candidate) jobs.adapter.getChild(0, 0)).getState() == 2);
        assertEquals(Integer.valueOf(1), ((Candidate) jobs.adapter.getChild(0, 1)).getState());
    }
}
