/*
 * Starts TalentListActivity_ directly with Robolectric after logging in behind the cipher, then
 * drives its search, area and sex filters through chooser screens. Robolectric does not pass
 * results between activities on its own. Each step therefore peeks the intent the screen started
 * for a result, follows to the started activity and works it. It then hands that activity's result
 * code and intent back with receiveResult on the screen that asked. chooseSex and chooseHaidian
 * wrap this round trip for their choosers. Each test ends by waiting for exactly one row and
 * checking the expected student's name in it.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.idle;
import static com.torvivan.android.jobenterprise.support.AaFlow.loginBehindCipher;
import static com.torvivan.android.jobenterprise.support.AaFlow.tap;
import static com.torvivan.android.jobenterprise.support.AaFlow.texts;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.torvivan.android.job.publics.frame.DialogFrameActivity_;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.support.ServerRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The AA talent list, behind the cipher. Nothing in the app opens TalentListActivity, so the test starts it. */
@RunWith(RobolectricTestRunner.class)
public class TalentListActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @After
    public void loggedOut() {
        LoginCmd.clearSession(false);
    }

    /** The list's search: 硕士 picked in the search screen's chooser, the list shows the one master student. */
    @Test
    public void searchByEducationListsTheMatchingStudents() throws Exception {
        loginBehindCipher();
        // setup() takes the activity through create, start and resume, so its first list load
        // begins here.
        final TalentListActivity_ list = Robolectric.buildActivity(TalentListActivity_.class).setup().get();
        // More than one row must load first. Only then does the later count of 1 show that the
        // filter narrowed the list, rather than the list holding one row from the start.
        await(() -> list.adapter != null && list.adapter.getCount() > 1);
        list.findViewById(R.id.searchText).performClick();
        // The intent is peeked before following, because receiveResult needs that exact request
        // intent to route the chooser's answer back.
        Intent toSearch = shadowOf(list).peekNextStartedActivityForResult().intent;
        TalentSearchActivity_ search = follow(list, TalentSearchActivity_.class);
        search.findViewById(R.id.education).performClick();
        Intent toChooser = shadowOf(search).peekNextStartedActivityForResult().intent;
        DialogFrameActivity_ chooser = follow(search, DialogFrameActivity_.class);
        ListView rows = (ListView) chooser.findViewById(R.id.chooseList);
        // Position 1 is the row the test takes as 硕士. The click goes to the commonDialog view
        // inside the row, which is what the chooser listens on, not to the row itself.
        rows.getAdapter().getView(1, null, rows).findViewById(R.id.commonDialog).performClick();
        // The chooser's answer must reach the search screen before its search button is pressed,
        // or the search would go out without the education.
        shadowOf(search).receiveResult(toChooser, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        search.findViewById(R.id.searchButton).performClick();
        // Two hops back: the chooser answered the search screen, and now the search screen answers
        // the list that opened it.
        shadowOf(list).receiveResult(toSearch, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // Lets the list act on the delivered result before the count is polled.
        idle(0);
        await(() -> list.adapter != null && list.adapter.getCount() == 1);
        assertTrue(texts(list.adapter.getView(0, null, list.talentList)).contains("陈浩"));
    }

    /** My talent library: 女 hides the one (male) student, 男女不限 afterwards lists him again. */
    @Test
    public void myLibrarySexUnrestrictedListsEveryoneAgain() throws Exception {
        loginBehindCipher();
        final TalentListActivity_ list = Robolectric.buildActivity(TalentListActivity_.class).setup().get();
        list.findViewById(R.id.headRight_btn).performClick();
        final MyTalentListActivity_ mine = follow(list, MyTalentListActivity_.class);
        // isLoading is checked as well, so a count read in the middle of a reload is not taken as
        // the answer.
        await(() -> !mine.isLoading() && mine.adapter != null && mine.adapter.getCount() == 1);
        // Row 1 is taken as 女 and row 2 as 男女不限, so these positions depend on the chooser's row
        // order.
        chooseSex(mine, 1);
        await(() -> !mine.isLoading() && mine.adapter.getCount() == 0);
        chooseSex(mine, 2);
        await(() -> !mine.isLoading() && mine.adapter.getCount() == 1);
        assertTrue(texts(mine.adapter.getView(0, null, mine.talentListView)).contains("陈浩"));
    }

    /**
     * Opens the sex chooser, clicks the given row's commonDialog view and hands the chooser's
     * result back to the library screen. The caller waits for the reload.
     */
    private static void chooseSex(MyTalentListActivity_ mine, int row) {
        mine.findViewById(R.id.chooseSex).performClick();
        Intent toChooser = shadowOf(mine).peekNextStartedActivityForResult().intent;
        DialogFrameActivity_ chooser = follow(mine, DialogFrameActivity_.class);
        ListView rows = (ListView) chooser.findViewById(R.id.chooseList);
        rows.getAdapter().getView(row, null, rows).findViewById(R.id.commonDialog).performClick();
        shadowOf(mine).receiveResult(toChooser, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    /** The area filter: 北京 / 海淀区 picked in the area chooser, the list shows the one student whose resume is there. */
    @Test
    public void theChosenAreaFiltersTheList() throws Exception {
        // Resume 203's cityId is set before the list loads. The single row the test expects comes
        // from this record matching the area picked below.
        server.store().byId("resumes", 203L).put("cityId", 101);
        loginBehindCipher();
        final TalentListActivity_ list = Robolectric.buildActivity(TalentListActivity_.class).setup().get();
        await(() -> list.adapter != null && list.adapter.getCount() > 1);
        chooseHaidian(list, R.id.chooseArea);
        idle(0);
        await(() -> list.adapter != null && list.adapter.getCount() == 1);
        assertTrue(texts(list.adapter.getView(0, null, list.talentList)).contains("陈浩"));
    }

    /** The search screen's area: 北京 / 海淀区 picked there, the list shows the one student whose resume is there. */
    @Test
    public void searchByAreaListsTheMatchingStudents() throws Exception {
        server.store().byId("resumes", 203L).put("cityId", 101);
        loginBehindCipher();
        final TalentListActivity_ list = Robolectric.buildActivity(TalentListActivity_.class).setup().get();
        await(() -> list.adapter != null && list.adapter.getCount() > 1);
        list.findViewById(R.id.searchText).performClick();
        Intent toSearch = shadowOf(list).peekNextStartedActivityForResult().intent;
        TalentSearchActivity_ search = follow(list, TalentSearchActivity_.class);
        chooseHaidian(search, R.id.searchArea);
        search.findViewById(R.id.searchButton).performClick();
        shadowOf(list).receiveResult(toSearch, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        idle(0);
        await(() -> list.adapter != null && list.adapter.getCount() == 1);
        assertTrue(texts(list.adapter.getView(0, null, list.talentList)).contains("陈浩"));
    }

    /**
     * Works the area chooser for any screen; field is the view that opens it. All three taps go to
     * the same ListView, in the order the levels are drilled into, and okBtn then confirms the
     * last pick. The result goes back to the screen that asked, so the same helper serves both the
     * list and the search screen.
     */
    private static void chooseHaidian(Activity screen, int field) throws Exception {
        screen.findViewById(field).performClick();
        Intent toArea = shadowOf(screen).peekNextStartedActivityForResult().intent;
        DialogFrameActivity_ area = follow(screen, DialogFrameActivity_.class);
        ListView rows = (ListView) area.findViewById(R.id.listView_city);
        tap(rows, "北京市");
        tap(rows, "北京");
        tap(rows, "海淀区");
        area.findViewById(R.id.okBtn).performClick();
        shadowOf(screen).receiveResult(toArea, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
    }
}
