/*
 * Applies for a school talk from the talks tab of the fairs screen. The school picker is answered
 * by hand, the post picker is used through its own screen, and both times are set through pick(),
 * which drives the dialog's date and time pickers. Checks then run against the new jobFairs row
 * and the fairSigns row linked to it by the fair's id.
 */
package com.torvivan.android.jobenterprise.view.fair;

import static com.torvivan.android.jobenterprise.view.support.AppFlow.click;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.find;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.findText;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.follow;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.fragment;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.loginToMain;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.settle;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.text;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.toast;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.type;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.adapter.FragmentTabAdapter;
import com.torvivan.android.jobenterprise.view.home.MainActivity;
import com.torvivan.android.jobenterprise.view.home.fragment.FairGroupFragment;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Job: the talks tab -> apply for a talk at a school with a post, a time and the company's introduction.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyTalkTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void applyForATalk() {
        MainActivity main = loginToMain();
        // Page 3 of the fairs tab's pager holds the talks list; the jump is not animated, and
        // settle() lets the page's fragment create its view before its apply button is clicked.
        ViewPager pager = fragment(main, FairGroupFragment.class).getView().findViewById(R.id.view_pager);
        pager.setCurrentItem(3, false);
        settle();
        click(((FragmentTabAdapter) pager.getAdapter()).getItem(3).getView(), R.id.iv_apply);

        ApplyTalkActivity talk = follow(ApplyTalkActivity.class);
        View form = talk.getWindow().getDecorView();
        click(form, R.id.bt_submit);
        // Submitting the empty form first asks for the school.
        assertEquals("请选择宣讲学校", toast());

        // the school picker answers with the school it lists for 南昌大学
        click(form, R.id.ll_school);
        // The id and name go back as string extras, as the school picker's result is read by the
        // form.
        Intent school = new Intent().putExtra("id", "1001").putExtra("name", "南昌大学");
        shadowOf(talk).receiveResult(shadowOf(talk).getNextStartedActivityForResult().intent, Activity.RESULT_OK, school);
        assertEquals("南昌大学", text(form, R.id.tv_school));
        type(form, R.id.et_theme, "演示科技2031校园宣讲会");

        click(form, R.id.ll_job);
        SelectMultiPostActivity posts = follow(SelectMultiPostActivity.class);
        RecyclerView postList = posts.findViewById(R.id.recyclerview);
        // The first post row is tapped to select it, then confirmed; its result is passed back to
        // the form by hand.
        waitFor("posts", () -> postList.getChildCount() > 0);
        postList.getChildAt(0).performClick();
        click(posts.getWindow().getDecorView(), R.id.bt_confirm);
        shadowOf(talk).receiveResult(shadowOf(talk).getNextStartedActivityForResult().intent,
                shadowOf(posts).getResultCode(), shadowOf(posts).getResultIntent());
        settle();

        // Next year is used so both times lie in the future; they fall on June 1st at 09:00 and
        // 11:00.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        pick(form, R.id.ll_speak_time, year, 9);
        pick(form, R.id.ll_end_time, year, 11);
        // With hour 9 and minute 0 the row reads year + "-06-01 09:00", a zero-padded month and
        // hour.
        assertEquals(year + "-06-01 09:00", text(form, R.id.tv_speak_time));
        type(form, R.id.et_contact, "王敏");
        type(form, R.id.et_mobile, "0791-88880000");
        type(form, R.id.et_introduce, "一家做校园招聘软件的公司。");
        click(form, R.id.bt_submit);
        waitFor("submitted", talk::isFinishing);
        assertEquals("提交成功，请等待学校审核", toast());

        // The talk is stored as a jobFairs row with kind 4, found by the theme typed earlier.
        Map<String, Object> row = server.store().first("jobFairs", "name", "演示科技2031校园宣讲会");
        assertNotNull(row);
        assertEquals(4L, ((Number) row.get("kind")).longValue());
        assertEquals("南昌大学", row.get("schoolName"));
        // The company's sign-up row is linked by the new row's id, and like a fair sign-up it
        // starts at verify_state 0.
        Map<String, Object> sign = server.store().first("fairSigns", "fairId", row.get("id"));
        assertEquals(0L, ((Number) sign.get("verify_state")).longValue());
        assertEquals(1, ((List<?>) sign.get("jobIds")).size());
    }

    /** Opens the time picker of the row and picks June 1st of that year at that hour. */
    private static void pick(View form, int row, int year, int hour) {
        // The row's click opens a dialog; the latest dialog is taken as the picker.
        click(form, row);
        Dialog picker = ShadowDialog.getLatestDialog();
        View v = picker.getWindow().getDecorView();
        // DatePicker months count from zero, so 5 is June.
        find(v, DatePicker.class).updateDate(year, 5, 1);
        TimePicker time = find(v, TimePicker.class);
        // setHour and setMinute need API 23 or later; the dialog's confirm button is then found by
        // its 确定 text.
        time.setHour(hour);
        time.setMinute(0);
        findText(v, "确定").performClick();
    }
}
