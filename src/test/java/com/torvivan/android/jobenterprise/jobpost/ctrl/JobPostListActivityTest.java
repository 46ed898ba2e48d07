/*
 * Tests post management in the enterprise app against the stub server's jobPosts rows. openPosts
 * logs in, opens the list from home and waits for the three posts, and row finds a post's row by
 * its shown name. The chooser helpers share one static request intent: chooser clicks a field,
 * records the intent it started for a result and returns the dialog activity, the test works the
 * dialog, and answer hands its result back to the screen. Each chooser must therefore be answered
 * before the next is opened. Server changes are checked by polling the live row maps.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.idle;
import static com.torvivan.android.jobenterprise.support.AaFlow.loginBehindCipher;
import static com.torvivan.android.jobenterprise.support.AaFlow.texts;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ListView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.job.publics.frame.DialogFrameActivity_;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Callable;

/** Post management, opened from the "mine" tab (begins behind the cipher). */
@RunWith(RobolectricTestRunner.class)
public class JobPostListActivityTest {
    /**
     * JUnit makes a new rule for every test; the helpers below are static and reach the server
     * only through the screens.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Waits for exactly three rows, the company's posts in the server data; a different count
     * keeps the wait from ever passing.
     */
    static JobPostListActivity_ openPosts() throws Exception {
        HomeActivity_ home = loginBehindCipher();
        home.findViewById(R.id.position).performClick();
        final JobPostListActivity_ list = follow(home, JobPostListActivity_.class);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The null check covers the time before the adapter is set by the first load.
                return list.adapter != null && list.adapter.getCount() == 3;
            }
        });
        return list;
    }

    /**
     * Builds each row with getItemView and matches the postName text; a name not listed fails the
     * test with that name as the message.
     */
    static View row(JobPostListActivity_ list, String jobName) {
        for (int i = 0; i < list.adapter.getCount(); i++) {
            // Every call builds a new view, so a tick set on one returned row counts only if it
            // reaches the list's own state.
            View v = list.getItemView(i, null);
            if (jobName.equals(((TextView) v.findViewById(R.id.postName)).getText().toString())) return v;
        }
        throw new AssertionError(jobName);
    }

    /** The company's posts are listed; one ticked and stopped is stopped on the server, an unposted one ticked and published is published. */
    @Test
    public void tickedPostsAreStoppedAndPublished() throws Exception {
        JobPostListActivity_ list = openPosts();
        assertEquals("发布中", ((TextView) row(list, "产品运营").findViewById(R.id.postStatu)).getText().toString());
        ((CheckBox) row(list, "产品运营").findViewById(R.id.item_checkBox)).setChecked(true);
        list.findViewById(R.id.stopBtn).performClick();
        // Post 302 is the row ticked above; its map is polled until the server has stopped it.
        final Map<String, Object> stopped = server.store().byId("jobPosts", 302);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Integer.valueOf(2).equals needs the stored state to be an Integer 2; a Long
                // would never match.
                return Integer.valueOf(2).equals(stopped.get("jobState"));
            }
        });
        // Post 301 is untouched, which shows that only the ticked post was stopped.
        assertEquals(1, ((Number) server.store().byId("jobPosts", 301).get("jobState")).intValue());

        ((CheckBox) row(list, "产品运营").findViewById(R.id.item_checkBox)).setChecked(false);
        ((CheckBox) row(list, "测试工程师").findViewById(R.id.item_checkBox)).setChecked(true);
        list.findViewById(R.id.publicsBtn).performClick();
        final Map<String, Object> published = server.store().byId("jobPosts", 303);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Integer.valueOf(1).equals(published.get("jobState"));
            }
        });
        // Publishing the other post leaves the stopped one at state 2, so the earlier tick was
        // cleared.
        assertEquals(2, ((Number) stopped.get("jobState")).intValue());
    }

    /** Opens the chooser the field starts; the test works it; its result goes back to the screen. */
    static DialogFrameActivity_ chooser(Activity screen, View field) {
        // The click must start an activity for a result, or peekNextStartedActivityForResult has
        // nothing to return.
        field.performClick();
        asked = shadowOf(screen).peekNextStartedActivityForResult().intent;
        return follow(screen, DialogFrameActivity_.class);
    }

    /**
     * Set by chooser and read by answer; a second chooser opened before answer would overwrite it.
     */
    static Intent asked;

    static void answer(Activity screen, Activity chooser) {
        // Robolectric does not route results between activities, so the chooser's result code and
        // intent are delivered to the screen under the recorded request.
        shadowOf(screen).receiveResult(asked, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        // idle(0) runs the main-thread work the result posts, so the field shows the choice before
        // the next step.
        idle(0);
    }

    /** A one-level choice: the row showing the text, or the row at the position when the text is null. */
    static void choose(Activity screen, int field, String text, int position) {
        DialogFrameActivity_ c = chooser(screen, screen.findViewById(field));
        ListView rows = (ListView) c.findViewById(R.id.chooseList);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            // Each row is built fresh; the click goes to its commonDialog view rather than the row
            // itself.
            if (text == null ? i == position : texts(row).contains(text)) row.findViewById(R.id.commonDialog).performClick();
        }
        answer(screen, c);
    }

    /** A text typed into the input chooser. */
    static void type(Activity screen, View field, String text) {
        DialogFrameActivity_ c = chooser(screen, field);
        ((EditText) c.findViewById(R.id.inputEdit)).setText(text);
        // Gives the chooser a current focus on the input, as a tap into the field would, before OK
        // is pressed.
        shadowOf(c).setCurrentFocus(c.findViewById(R.id.inputEdit));
        c.findViewById(R.id.okBtn).performClick();
        answer(screen, c);
    }

    /** A two-level dictionary choice: the row of each list at the position (rows load on their own thread). */
    static void choose2(Activity screen, int field, int first, int second) throws Exception {
        DialogFrameActivity_ c = chooser(screen, screen.findViewById(field));
        // Each pair is a list id and the position to pick in it; the second list is worked only
        // after the first pick.
        for (int[] at : new int[][] {{R.id.listview1, first}, {R.id.listview2, second}}) {
            final ListView list = (ListView) c.findViewById(at[0]);
            // Rows come from their own thread, so each list is awaited before the click.
            await(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return list.getAdapter() != null && list.getAdapter().getCount() > 0;
                }
            });
            // performItemClick passes the row view, its position and its id, as a touch on the row
            // would.
            list.performItemClick(list.getAdapter().getView(at[1], null, list), at[1], list.getItemIdAtPosition(at[1]));
            idle(0);
        }
        // Picking in the second list may already close the chooser; OK is pressed only while it is
        // still open.
        if (!c.isFinishing()) c.findViewById(R.id.okBtn).performClick();
        answer(screen, c);
    }

    /**
     * A new post with its choosers (city, nature, salary, category, education, experience, language, texts): published
     * on the server; opened from the list, its editor shows its values; edited and saved, then deleted on the server.
     */
    @Test
    public void aNewPostIsPublishedEditedAndDeleted() throws Exception {
        JobPostListActivity_ list = openPosts();
        list.findViewById(R.id.headRight_btn).performClick();
        final JobPostAddActivity_ add = follow(list, JobPostAddActivity_.class);
        ((EditText) add.findViewById(R.id.jobTitleV)).setText("iOS开发工程师");
        ((EditText) add.findViewById(R.id.countV)).setText("2");
        ((EditText) add.findViewById(R.id.endTimeDaysV)).setText("30");
        // City: the first entry of the first and second lists.
        choose2(add, R.id.workAreaV, 0, 0);
        final TextView detail = (TextView) add.findViewById(R.id.workPlaceDetail);
        // The address is typed through the chooser opened by the detail text's parent view.
        type(add, (View) detail.getParent(), "红谷滩区学府大道1号");
        // The field's tag is set once the typed address has been taken in; waiting for it keeps
        // the next chooser from opening too early.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return detail.getTag() != null;
            }
        });
        // Focus is put back on the title field before the remaining choosers.
        shadowOf(add).setCurrentFocus(add.findViewById(R.id.jobTitleV));
        choose(add, R.id.workTypeV, "全职", 0);
        choose(add, R.id.salaryValue, null, 0);
        choose2(add, R.id.postTypeV, 0, 0);
        choose(add, R.id.educateLevel, "本科", 0);
        // Experience by position: the second row of its list.
        choose(add, R.id.experienceV, null, 1);
        type(add, add.findViewById(R.id.jobDescriptionV), "负责iOS客户端开发。");
        type(add, add.findViewById(R.id.workDescriptionV), "与后端联调接口。");
        // Language: the second row of each of the two lists.
        choose2(add, R.id.languageV, 1, 1);
        add.findViewById(R.id.headRight_btn).performClick();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polls the server until a post with this name appears.
                return server.store().first("jobPosts", "jobName", "iOS开发工程师") != null;
            }
        });
        Map<String, Object> job = server.store().first("jobPosts", "jobName", "iOS开发工程师");
        assertEquals(1, ((Number) job.get("jobState")).intValue());
        // The server keeps the city exactly as the screen shows it after the two-level choice.
        assertEquals(((TextView) add.findViewById(R.id.workAreaV)).getText().toString(), job.get("workAreas"));
        assertEquals("本科", job.get("minEducationName"));
        assertEquals("红谷滩区学府大道1号", job.get("workPlaces"));

        // The list refreshes to four rows once the new post is saved.
        await(() -> list.adapter.getCount() == 4);
        row(list, "iOS开发工程师").performClick();
        final JobPostViewActivity_ view = follow(list, JobPostViewActivity_.class);
        // cityCount is set once the post view has loaded its data.
        await(() -> view.cityCount != null);
        assertEquals("iOS开发工程师", ((TextView) view.findViewById(R.id.jobName)).getText().toString());
        view.findViewById(R.id.editPostBtn).performClick();
        JobPostEditActivity_ edit = follow(view, JobPostEditActivity_.class);
        assertEquals("iOS开发工程师", ((EditText) edit.findViewById(R.id.jobTitleV)).getText().toString());
        // The language chosen at creation comes back unchanged in the editor.
        assertEquals(((TextView) add.findViewById(R.id.languageV)).getText().toString(),
                ((TextView) edit.findViewById(R.id.languageV)).getText().toString());
        ((EditText) edit.findViewById(R.id.jobTitleV)).setText("高级iOS开发工程师");
        edit.findViewById(R.id.headRight_btn).performClick();
        // The same live row map is polled until the edit reaches it.
        await(() -> "高级iOS开发工程师".equals(job.get("jobName")));
        view.findViewById(R.id.delBtn).performClick();
        // Deleted from the view screen; byId then returns null for the post's id.
        await(() -> server.store().byId("jobPosts", job.get("id")) == null);
    }

    /** A salary picked anew in the editor takes its own salary type (monthly), not negotiable. */
    @Test
    public void anEditedSalaryTakesItsSalaryType() throws Exception {
        JobPostListActivity_ list = openPosts();
        row(list, "产品运营").performClick();
        final JobPostViewActivity_ view = follow(list, JobPostViewActivity_.class);
        await(() -> view.cityCount != null);
        view.findViewById(R.id.editPostBtn).performClick();
        JobPostEditActivity_ edit = follow(view, JobPostEditActivity_.class);
        choose(edit, R.id.salaryValue, "3000-5000", 0);
        // The shown value carries the monthly suffix after the chosen range.
        assertEquals("3000-5000/月薪", ((TextView) edit.findViewById(R.id.salaryValue)).getText().toString());
    }

    /** The interview position list (nothing opens it), the first screen of its process to use local broadcasts: it lists the posts. */
    @Test
    public void thePositionListListsThePosts() throws Exception {
        loginBehindCipher();
        // The manager's shared instance is a static field that outlives a test; clearing it
        // through reflection makes a new manager for this test's context.
        Field shared = LocalBroadcastManager.class.getDeclaredField("mInstance");
        shared.setAccessible(true);
        // set(null, null) works because the field is static, so no owning object is needed.
        shared.set(null, null);
        final PositionListActivity_ list = Robolectric.buildActivity(PositionListActivity_.class).setup().get();
        await(() -> list.adapter != null && list.adapter.getCount() > 0);
    }

    /** Not audited (the server's company state at login): the list hands over to the audit notice and closes. */
    @Test
    public void anUnauditedCompanyGetsTheAuditNotice() throws Exception {
        // Changes the live company row before login, so the login answer carries the unaudited
        // state.
        Map<String, Object> company = server.store().byId("companies", 1);
        company.put("auditState", 11);
        company.put("dataState", 0);
        HomeActivity_ home = loginBehindCipher();
        home.findViewById(R.id.position).performClick();
        JobPostListActivity_ list = follow(home, JobPostListActivity_.class);
        // The list starts the notice screen on its own, with no click.
        CommonErrorActivity_ notice = follow(list, CommonErrorActivity_.class);
        assertTrue(list.isFinishing());
        assertEquals("温馨提示", ((TextView) notice.findViewById(R.id.headTitle)).getText().toString());
    }
}
