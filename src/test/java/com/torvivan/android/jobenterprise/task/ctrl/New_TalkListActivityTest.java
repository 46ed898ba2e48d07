/*
 * Covers the company's campus talks: listing, detail, delete, sign-ups, adding, editing and
 * keyword search, plus an older edit screen started directly. openTalks logs in behind the cipher
 * and waits for the server's talk on the list. Pickers and choosers open as DialogFrameActivity_
 * or SelectPlaceActivity_. Their answers return through answer(), which hands the result to the
 * asking screen with receiveResult and then idles. Most checks read the store from ServerRule
 * after a toast or a wait, so they see what the screen sent to the server.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
import static com.torvivan.android.jobenterprise.support.AaFlow.awaitText;
import static com.torvivan.android.jobenterprise.support.AaFlow.clickableRow;
import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.idle;
import static com.torvivan.android.jobenterprise.support.AaFlow.loginBehindCipher;
import static com.torvivan.android.jobenterprise.support.AaFlow.tap;
import static com.torvivan.android.jobenterprise.support.AaFlow.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.torvivan.android.common.po.ComTask;
import com.torvivan.android.job.publics.frame.DialogFrameActivity_;
import com.torvivan.android.job.publics.frame.date.WheelView;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.support.ServerRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The company's campus talks, opened from the "mine" tab (宣讲会). Begins behind the cipher (AaFlow.loginBehindCipher). */
@RunWith(RobolectricTestRunner.class)
public class New_TalkListActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @After
    public void loggedOut() {
        LoginCmd.clearSession(false);
    }

    /**
     * Every list test starts here. Once the talk's name shows, the list has loaded from the
     * server.
     */
    private New_TalkListActivity_ openTalks() throws Exception {
        HomeActivity_ home = loginBehindCipher();
        home.findViewById(R.id.rlt_talk_meeting).performClick();
        New_TalkListActivity_ list = follow(home, New_TalkListActivity_.class);
        awaitText(list.getWindow().getDecorView(), "演示科技春季宣讲会");
        return list;
    }

    /**
     * Polls the latest toast until it reads the given text; await fails if it never does.
     */
    private static void toast(final String text) throws Exception {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Opens the chooser the screen started, lets the test work it, and hands its result back. */
    private static DialogFrameActivity_ chooser(Activity from, int field) {
        from.findViewById(field).performClick();
        return follow(from, DialogFrameActivity_.class);
    }

    /**
     * Delivers the chooser's result code and intent to the asking screen, then idles so the screen
     * applies the answer before the next step.
     */
    private static void answer(Activity from, Activity chooser, Intent asked) {
        shadowOf(from).receiveResult(asked, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        idle(0);
    }

    /** Date and time on the picker: the month's last day at the given hour (the year is this year's). */
    private static void pickTime(Activity add, int field, int hour) {
        // The day wheel is set to its last position, the month's last day. The hour wheel is set
        // to position hour.
        add.findViewById(field).performClick();
        Intent asked = shadowOf(add).peekNextStartedActivityForResult().intent;
        DialogFrameActivity_ picker = follow(add, DialogFrameActivity_.class);
        WheelView day = (WheelView) picker.findViewById(R.id.wheelDay);
        // The day adapter's count minus one is the last position. Both picks of a test land on
        // that same day, so only the hour differs.
        day.setSelection(day.getAdapter().getCount() - 1);
        ((WheelView) picker.findViewById(R.id.wheelHour)).setSelection(hour);
        picker.findViewById(R.id.okBtn).performClick();
        answer(add, picker, asked);
    }

    /** The list shows the server's talk; its detail shows the site; deleting there removes it on the server. */
    @Test
    public void aTalkIsShownThenDeletedFromItsDetail() throws Exception {
        New_TalkListActivity_ list = openTalks();
        // clickableRow returns the clickable view that holds the text, so the click reaches the
        // row's own listener.
        clickableRow(list.getWindow().getDecorView(), "演示科技春季宣讲会").performClick();
        New_TalkDetailActivity_ detail = follow(list, New_TalkDetailActivity_.class);
        awaitText(detail.getWindow().getDecorView(), "学术交流中心报告厅");
        detail.findViewById(R.id.delBtn).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button confirms the delete. The cancel button would leave the talk on the
        // server.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait ends only once no talk with comId 1 remains in the store.
        await(() -> server.store().where("comTalks", "comId", 1L).isEmpty());
    }

    /** The detail counts the students signed up on the server; its button lists them by name and school. */
    @Test
    public void theSignedUpStudentsAreListedFromTheDetail() throws Exception {
        New_TalkListActivity_ list = openTalks();
        clickableRow(list.getWindow().getDecorView(), "演示科技春季宣讲会").performClick();
        New_TalkDetailActivity_ detail = follow(list, New_TalkDetailActivity_.class);
        awaitText(detail.getWindow().getDecorView(), "学术交流中心报告厅");
        // The detail shows the server's count of sign-ups, two for this talk.
        assertEquals("2", ((android.widget.TextView) detail.findViewById(R.id.personnumvalue)).getText().toString());
        detail.findViewById(R.id.taskJobBtn).performClick();
        TaskStuListActivity_ students = follow(detail, TaskStuListActivity_.class);
        awaitText(students.getWindow().getDecorView(), "陈浩");
        List<String> shown = texts(students.getWindow().getDecorView());
        assertTrue(shown.contains("李明") && shown.contains("华东交通大学"));
        // The third student did not sign up, so that name must not show.
        assertFalse(shown.contains("张晓雨"));
    }

    /** A new talk: name, start/end on the time picker, the school on the school chooser, its site, then saved. */
    @Test
    public void aTalkIsAddedWithTheChoosers() throws Exception {
        New_TalkListActivity_ list = openTalks();
        list.findViewById(R.id.headRight_btn).performClick();
        New_AddTaskActivity_ add = follow(list, New_AddTaskActivity_.class);
        ((EditText) add.findViewById(R.id.taskName)).setText("秋季技术宣讲会");
        // Start at hour position 22 and end at 23 on the same last day give 23 − 22 = one hour.
        // That is the 3,600,000 ms checked at the end.
        pickTime(add, R.id.startTimeV, 22);
        pickTime(add, R.id.endTimeV, 23);

        add.findViewById(R.id.schoolV).performClick();
        Intent asked = shadowOf(add).peekNextStartedActivityForResult().intent;
        DialogFrameActivity_ schools = follow(add, DialogFrameActivity_.class);
        tap((ListView) schools.findViewById(R.id.listview1), "江西省");
        tap((ListView) schools.findViewById(R.id.listview2), "南昌大学");
        // Picking the school may close the chooser by itself, so okBtn is clicked only if it is
        // still open.
        if (!schools.isFinishing()) schools.findViewById(R.id.okBtn).performClick();
        answer(add, schools, asked);

        add.findViewById(R.id.tv_place).performClick();
        asked = shadowOf(add).peekNextStartedActivityForResult().intent;
        // The site chooser is its own activity, not the shared dialog frame, and it loads its
        // sites from the server.
        SelectPlaceActivity_ sites = follow(add, SelectPlaceActivity_.class);
        awaitText(sites.getWindow().getDecorView(), "教学楼A-101");
        clickableRow(sites.getWindow().getDecorView(), "教学楼A-101").performClick();
        answer(add, sites, asked);

        ((EditText) add.findViewById(R.id.edt_profession)).setText("计算机");
        ((EditText) add.findViewById(R.id.edt_process)).setText("公司介绍、答疑");
        add.findViewById(R.id.headRight_btn).performClick();
        toast("保存成功");
        Map<String, Object> saved = server.store().first("comTalks", "name", "秋季技术宣讲会");
        // 7102 and 20 are the store's ids for the site and school picked above. This shows the
        // picks, not their labels, reached the server.
        assertEquals(7102L, ((Number) saved.get("siteId")).longValue());
        assertEquals(20L, ((Number) saved.get("schoolId")).longValue());
        // Worked example: endTime − startTime = 3600 × 1000 = 3,600,000 ms, the one-hour gap set
        // with the hour wheels.
        assertEquals(3600 * 1000L, ((Number) saved.get("endTime")).longValue() - ((Number) saved.get("startTime")).longValue());
    }

    /** The list's edit button opens the talk filled in; a new name is saved on the server and shows on the list. */
    @Test
    public void aTalkIsEditedFromTheList() throws Exception {
        New_TalkListActivity_ list = openTalks();
        View row = clickableRow(list.getWindow().getDecorView(), "演示科技春季宣讲会");
        row.findViewById(R.id.item_editBtn).performClick();
        New_AddTaskActivity_ edit = follow(list, New_AddTaskActivity_.class);
        // The edit screen opens filled in from the talk, shown here by its site.
        assertEquals("学术交流中心报告厅", ((android.widget.TextView) edit.findViewById(R.id.tv_place)).getText().toString());
        ((EditText) edit.findViewById(R.id.taskName)).setText("演示科技秋季宣讲会");
        edit.findViewById(R.id.headRight_btn).performClick();
        // The screen closes only after saving, so the server record is read after that.
        await(edit::isFinishing);
        assertEquals("演示科技秋季宣讲会", server.store().byId("comTalks", 7201L).get("name"));
        awaitText(list.getWindow().getDecorView(), "演示科技秋季宣讲会");
    }

    /** A keyword searched on the list: the server lists only the talks whose name holds it. */
    @Test
    public void theKeywordSearchFiltersOnTheServer() throws Exception {
        // Copies talk 7201 and drops its id, so the insert adds a second talk whose name differs
        // only in 秋季.
        Map<String, Object> autumn = new HashMap<String, Object>(server.store().byId("comTalks", 7201L));
        autumn.remove("id");
        autumn.put("name", "演示科技秋季宣讲会");
        server.store().insert("comTalks", autumn);
        final New_TalkListActivity_ list = openTalks();
        // Both talks must be listed first, so the later count of 1 shows that the keyword narrowed
        // the list.
        await(() -> list.adapter.getCount() == 2);
        EditText key = (EditText) list.findViewById(R.id.searchKey);
        key.setText("秋季");
        // Sends the keyboard's search action, which is what starts the server-side search; setText
        // alone does not.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitText(list.getWindow().getDecorView(), "演示科技秋季宣讲会");
        await(() -> list.adapter.getCount() == 1);
        assertFalse(texts(list.getWindow().getDecorView()).contains("演示科技春季宣讲会"));
    }

    /** The older edit screen (nothing opens it today): 不限 picked for a task's profession is sent as no profession. */
    @Test
    public void unlimitedProfessionIsSentAsNone() throws Exception {
        ComTask task = new ComTask();
        task.setName("演示科技春季宣讲会");
        task.setAddress("学术交流中心报告厅");
        // The end time is 1899792000000 − 1899784800000 = 7,200,000 ms after the start.
        task.setStartTime(new Date(1899784800000L));
        task.setEndTime(new Date(1899792000000L));
        task.setProfessionalId(101);
        task.setProfessionalName("软件工程");
        // The task reaches the screen as the "comTask" extra, the same way another screen would
        // pass it.
        EditTaskActivity_ edit = Robolectric.buildActivity(EditTaskActivity_.class, new Intent().putExtra("comTask", task)).setup().get();
        edit.findViewById(R.id.professionV).performClick();
        Intent asked = shadowOf(edit).peekNextStartedActivityForResult().intent;
        DialogFrameActivity_ professions = follow(edit, DialogFrameActivity_.class);
        // 不限 is picked in place of the task's set profession, 101 with its name.
        tap((ListView) professions.findViewById(R.id.listview1), "不限");
        professions.findViewById(R.id.okBtn).performClick();
        answer(edit, professions, asked);
        assertEquals("不限", ((android.widget.TextView) edit.findViewById(R.id.professionV)).getText().toString());
        edit.findViewById(R.id.headRight_btn).performClick();
        // These checks read the screen's own comTask after the save click: both profession fields
        // are cleared to null, not kept as 101.
        assertNull(edit.comTask.getProfessionalId());
        assertNull(edit.comTask.getProfessionalName());
    }
}
