package com.torvivan.android.jobenterprise.employ.ctrl;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.idle;
import static com.torvivan.android.jobenterprise.support.AaFlow.loginBehindCipher;
import static com.torvivan.android.jobenterprise.support.AaFlow.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.torvivan.android.job.publics.frame.DialogFrameActivity_;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.job.view.SwipeLayoutFragment;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.talent.ctrl.TalentSearchActivity_;
import com.torvivan.android.support.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Employ management, behind the cipher. Nothing in the app opens EmployManagerActivity, so the test starts it
 * once logged in; its three tabs are interviewed, noticed and hired.
 */
@RunWith(RobolectricTestRunner.class)
public class EmployManagerActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** Statics outlive a test: each starts logged out. */
    @Before
    public void loggedOut() {
        LoginCmd.clearSession(true);
    }

    static EmployManagerActivity_ open() throws Exception {
        loginBehindCipher();
        return Robolectric.buildActivity(EmployManagerActivity_.class).setup().get();
    }

    /** The tab's list, once the server's rows are in. */
    static SwipeLayoutFragment tab(EmployManagerActivity_ manager, int index) throws Exception {
        ((RadioGroup) manager.findViewById(R.id.tabsBtnGroup)).getChildAt(index).performClick();
        idle(500);
        final SwipeLayoutFragment tab = (SwipeLayoutFragment) manager.fragments.get(index);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return tab.adapter != null && tab.adapter.getCount() > 0;
            }
        });
        return tab;
    }

    /** The date picker the notice screen opens: its OK gives the wheels' date back. */
    static void pickDate(InterviewNoticeActivity_ notice, int field) {
        notice.findViewById(field).performClick();
        Intent open = shadowOf(notice).peekNextStartedActivityForResult().intent;
        DialogFrameActivity_ picker = follow(notice, DialogFrameActivity_.class);
        picker.findViewById(R.id.okBtn).performClick();
        shadowOf(notice).receiveResult(open, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Interviewed candidates, one ticked, then the employ notice with dates and address: the server employs them. */
    @Test
    public void employNoticeToAnInterviewedCandidate() throws Exception {
        EmployManagerActivity_ manager = open();
        SwipeLayoutFragment interviewed = tab(manager, 0);
        assertEquals(2, interviewed.adapter.getCount());
        ((CheckBox) interviewed.adapter.getView(0, null, null).findViewById(R.id.checkBox)).setChecked(true);
        manager.findViewById(R.id.headRight_btn).performClick();
        InterviewNoticeActivity_ notice = follow(manager, InterviewNoticeActivity_.class);
        pickDate(notice, R.id.startDate);
        pickDate(notice, R.id.endDate);
        notice.findViewById(R.id.noticeBtn).performClick();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "发送聘用通知成功.".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        Map<String, Object> sent = server.store().first("employs", "interviewId", 701L);
        assertEquals(0L, ((Number) sent.get("state")).longValue());
        assertEquals(4L, ((Number) server.store().byId("interviews", 701).get("state")).longValue());
    }

    /** Picks 女, the second row of the sex chooser that the view opens. */
    static void pickWoman(Activity screen, View sex) {
        sex.performClick();
        Intent toChooser = shadowOf(screen).peekNextStartedActivityForResult().intent;
        DialogFrameActivity_ chooser = follow(screen, DialogFrameActivity_.class);
        ListView rows = (ListView) chooser.findViewById(R.id.chooseList);
        rows.getAdapter().getView(1, null, rows).findViewById(R.id.commonDialog).performClick();
        shadowOf(screen).receiveResult(toChooser, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    /** 女, picked in a tab's sex chooser or in the talent search, reloads that tab with 张晓雨 alone. */
    @Test
    public void theChosenSexFiltersEachTab() throws Exception {
        // noticed: 张晓雨 beside 李明 (801); hired: the two of them
        for (Object[] studentAndState : new Object[][] {{102, 1}, {101, 3}, {102, 3}}) {
            Map<String, Object> employ = new HashMap<String, Object>(server.store().byId("employs", 801));
            employ.remove("id");
            employ.put("studentId", studentAndState[0]);
            employ.put("state", studentAndState[1]);
            server.store().insert("employs", employ);
        }
        EmployManagerActivity_ manager = open();
        SwipeLayoutFragment interviewed = tab(manager, 0);
        pickWoman(manager, interviewed.getView().findViewById(R.id.chooseSex));
        SwipeLayoutFragment hired = tab(manager, 2);
        pickWoman(manager, hired.getView().findViewById(R.id.chooseSex));
        SwipeLayoutFragment noticed = tab(manager, 1);
        noticed.getView().findViewById(R.id.searchText).performClick();
        Intent toSearch = shadowOf(manager).peekNextStartedActivityForResult().intent;
        TalentSearchActivity_ search = follow(manager, TalentSearchActivity_.class);
        pickWoman(search, search.findViewById(R.id.sexRequest));
        search.findViewById(R.id.searchButton).performClick();
        shadowOf(manager).receiveResult(toSearch, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        for (final SwipeLayoutFragment tab : new SwipeLayoutFragment[] {interviewed, hired, noticed}) {
            await(() -> tab.adapter.getCount() == 1);
            assertTrue(texts(tab.adapter.getView(0, null, null)).contains("张晓雨"));
        }
    }

    /** A ticked row's view, reused for the other candidate, shows that one unticked; after a refresh the tick is still shown. */
    @Test
    public void theTickStaysWithItsCandidate() throws Exception {
        EmployManagerActivity_ manager = open();
        final SwipeLayoutFragment interviewed = tab(manager, 0);
        View row = interviewed.adapter.getView(0, null, null);
        ((CheckBox) row.findViewById(R.id.checkBox)).setChecked(true);
        assertFalse(((CheckBox) interviewed.adapter.getView(1, row, null).findViewById(R.id.checkBox)).isChecked());
        interviewed.onRefresh();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return interviewed.adapter.getCount() == 2;
            }
        });
        assertTrue(((CheckBox) interviewed.adapter.getView(0, null, null).findViewById(R.id.checkBox)).isChecked());
    }

    /** The noticed tab: the confirmed employ is set as entered (the employ feedback), then listed as hired. */
    @Test
    public void noticedCandidateIsEnteredAndListedAsHired() throws Exception {
        EmployManagerActivity_ manager = open();
        SwipeLayoutFragment noticed = tab(manager, 1);
        // the hired tab's own first load (no rows yet) is in before the pull-down below, which a load still open ignores
        final SwipeLayoutFragment hired = (SwipeLayoutFragment) manager.fragments.get(2);
        await(() -> hired.adapter != null);
        ((CheckBox) noticed.adapter.getView(0, null, null).findViewById(R.id.checkBox)).setChecked(true);
        manager.findViewById(R.id.headRight_btn).performClick();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "设置成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals(3L, ((Number) server.store().byId("employs", 801).get("state")).longValue());
        // pulled down, the hired tab lists the entered employ
        ((RadioGroup) manager.findViewById(R.id.tabsBtnGroup)).getChildAt(2).performClick();
        hired.onRefresh();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return hired.adapter != null && hired.adapter.getCount() == 1;
            }
        });
    }
}
