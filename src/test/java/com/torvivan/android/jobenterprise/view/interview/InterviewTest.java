/*
 * Tests the interview screens by opening one interviewee's detail through the Employ tab and
 * acting on it. The shared helper logs in and opens the full interview list. It checks the first
 * day group and its single interviewee, then returns the detail screen once the action buttons are
 * shown. Each test taps one button. It then checks the state text on screen and the state stored
 * for interview 702 in the server rule's store.
 */
package com.torvivan.android.jobenterprise.view.interview;

import static com.torvivan.android.jobenterprise.view.support.AppFlow.click;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.follow;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.fragment;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.loginToMain;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.text;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.view.home.MainActivity;
import com.torvivan.android.jobenterprise.view.home.fragment.EmployFragment;
import com.torvivan.android.jobenterprise.view.home.fragment.InterviewManageFragment;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Interview management: the interviews by day, an interviewee's detail, finishing an agreed interview or hiring the interviewee.
 */
@RunWith(RobolectricTestRunner.class)
public class InterviewTest {

    @Rule
    public ServerRule server = new ServerRule();

    /** Employ tab -> all interviews -> the day 2025-01-23 -> 陈浩's agreed interview. */
    private static InterviewDetailActivity openChenHao() {
        MainActivity main = loginToMain();
        click(main.getWindow().getDecorView(), R.id.rb_employ);
        // Switching tabs is polled until the Employ fragment is visible, because its child
        // fragment is looked up right after.
        waitFor("employ tab", () -> fragment(main, EmployFragment.class).isVisible());
        // The view-more icon of the interview management fragment inside the Employ tab opens the
        // full list.
        click(fragment(main, InterviewManageFragment.class).getView(), R.id.iv_view_more);

        InterviewListActivity list = follow(InterviewListActivity.class);
        RecyclerView days = list.findViewById(R.id.recyclerview);
        // Three day groups are expected. The first group's date and people are then read from the
        // first laid-out row.
        waitFor("interview days", () -> days.getAdapter() != null && days.getAdapter().getItemCount() == 3);
        assertEquals("2025-01-23", text(days.getChildAt(0), R.id.tv_time));
        // Each day row holds a nested ListView of that day's interviewees. That list fills
        // separately, so it is polled on its own.
        ListView people = days.getChildAt(0).findViewById(R.id.lv_child);
        waitFor("interviewees of the day", () -> people.getChildCount() == 1);
        assertEquals("陈浩", text(people.getChildAt(0), R.id.tv_username));

        // Clicking the interviewee row opens the detail screen that the tests act on.
        people.getChildAt(0).performClick();
        InterviewDetailActivity detail = follow(InterviewDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        // The button container becomes visible only once the detail has loaded. Both tests can
        // therefore click its buttons right after this returns.
        waitFor("detail", () -> detail.findViewById(R.id.ll_button_container).getVisibility() == View.VISIBLE);
        assertEquals("面试进行中", text(screen, R.id.tv_state));
        assertEquals("华东交通大学", text(screen, R.id.tv_school));
        return detail;
    }

    @Test
    public void finishAnAgreedInterview() {
        InterviewDetailActivity detail = openChenHao();
        View screen = detail.getWindow().getDecorView();
        // bt_finish ends the agreed interview without an offer, and the state label is polled
        // until the new text appears.
        click(screen, R.id.bt_finish);
        waitFor("interview finished", () -> "已结束（面试不通过）".equals(text(screen, R.id.tv_state)));
        // The store's value is widened through Number before comparing, so any integral type
        // passes. A finished interview is stored with state 2.
        assertEquals(2L, ((Number) server.store().byId("interviews", 702).get("state")).longValue());
        // Once the interview has ended, the action buttons are hidden so it cannot be acted on
        // again.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_button_container).getVisibility());
    }

    @Test
    public void hireAnInterviewee() {
        InterviewDetailActivity detail = openChenHao();
        View screen = detail.getWindow().getDecorView();
        // bt_invite sends an offer, and the state label is polled for the offer-sent text.
        click(screen, R.id.bt_invite);
        waitFor("offer sent", () -> "已结束（入职邀请已发出）".equals(text(screen, R.id.tv_state)));
        // Hiring stores state 4 and must add exactly one employ record linked to interview 702. A
        // second record would fail the size check.
        assertEquals(4L, ((Number) server.store().byId("interviews", 702).get("state")).longValue());
        assertEquals(1, server.store().where("employs", "interviewId", 702L).size());
    }
}
