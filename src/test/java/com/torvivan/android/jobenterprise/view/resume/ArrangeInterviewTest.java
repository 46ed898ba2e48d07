/*
 * Drives the resume centre from the employ tab to the interview form and checks what an invitation
 * writes to the store. Delivered resumes are reached through a post row in the received tab and
 * then ResumeBelowJobActivity. Bought resumes come from a purchase the test inserts first; the
 * post is then chosen on the form through ChoosePostActivity, whose result the test hands back
 * itself. Every route ends with the same contact fields and pickInterviewDate; the invite button
 * is asserted disabled before the date is picked and enabled after.
 */
package com.torvivan.android.jobenterprise.view.resume;

import static com.torvivan.android.jobenterprise.view.support.AppFlow.click;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.find;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.findText;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.follow;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.fragment;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.loginToMain;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.row;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.text;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.toast;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.type;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.view.home.MainActivity;
import com.torvivan.android.jobenterprise.view.home.fragment.EmployFragment;
import com.torvivan.android.jobenterprise.view.home.fragment.ResumeManageFragment;
import com.torvivan.android.jobenterprise.view.interview.ChoosePostActivity;
import com.torvivan.android.jobenterprise.view.resume.fragment.BoughtResumeFragment;
import com.torvivan.android.jobenterprise.view.resume.fragment.DeliverResumeFragment;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Received resumes: the posts with their deliveries, the resumes of a post, and inviting one of them to an interview;
 * bought resumes invited for a post chosen on the form.
 */
@RunWith(RobolectricTestRunner.class)
public class ArrangeInterviewTest {

    /**
     * JUnit builds a new instance, and so a new ServerRule, per test method. Interviews,
     * deliveries and purchases are read or inserted through server.store().
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void inviteADeliveredResumeToAnInterview() {
        ResumeBelowJobActivity resumes = openAndroidPostResumes();
        RecyclerView list = resumes.findViewById(R.id.recyclerview);
        View liMing = list.getChildAt(0);
        assertEquals("李明", text(liMing, R.id.tv_username));
        assertEquals("待邀请", text(liMing, R.id.tv_is_invited));
        // The interview menu item is pressed before the row's check box. bt_arrange then opens the
        // form for the checked resume.
        shadowOf(resumes).clickMenuItem(R.id.menu_interview);
        click(liMing, R.id.iv_checked);
        click(resumes.getWindow().getDecorView(), R.id.bt_arrange);

        ArrangeInterviewActivity arrange = follow(ArrangeInterviewActivity.class);
        View form = arrange.getWindow().getDecorView();
        assertEquals("Android开发工程师", text(form, R.id.tv_post_name));
        type(form, R.id.et_contact, "王敏");
        type(form, R.id.et_mobile, "13800138000");
        type(form, R.id.et_addr_detail, "学府大道1号3楼");
        // Contact, mobile and address alone leave the invite button disabled. It is asserted
        // enabled once the date has been picked.
        assertFalse(form.findViewById(R.id.bt_invite).isEnabled());
        int year = pickInterviewDate(form);
        // pickInterviewDate sets DatePicker month 2, which is March. The text therefore begins
        // with the year, then -03-10, then a space before the time.
        assertTrue(text(form, R.id.tv_interview_time).startsWith(year + "-03-10 "));
        assertTrue(form.findViewById(R.id.bt_invite).isEnabled());

        click(form, R.id.bt_invite);
        waitFor("invited", arrange::isFinishing);
        assertEquals("已向1人发送面试邀请", toast());
        Map<String, Object> interview = server.store().first("interviews", "interviewer", "王敏");
        // String.valueOf compares ids whatever numeric type the store keeps. Student 101 is 李明 and
        // job 301 is the Android post.
        assertEquals("101", String.valueOf(interview.get("studentId")));
        assertEquals("301", String.valueOf(interview.get("jobId")));
        // The invited delivery, id 8004, is expected at state 3 afterwards.
        assertEquals(3L, ((Number) server.store().byId("delivers", 8004).get("state")).longValue());
    }

    @Test
    public void theNextFormKeepsAnAddressWithHash() {
        ResumeBelowJobActivity resumes = openAndroidPostResumes();
        RecyclerView list = resumes.findViewById(R.id.recyclerview);
        shadowOf(resumes).clickMenuItem(R.id.menu_interview);
        click(list.getChildAt(0), R.id.iv_checked);
        click(resumes.getWindow().getDecorView(), R.id.bt_arrange);

        ArrangeInterviewActivity arrange = follow(ArrangeInterviewActivity.class);
        View form = arrange.getWindow().getDecorView();
        type(form, R.id.et_contact, "王敏");
        type(form, R.id.et_mobile, "13800138000");
        // The address contains "#", and the next form must bring it back unchanged.
        type(form, R.id.et_addr_detail, "学府大道1号3#楼");
        pickInterviewDate(form);
        click(form, R.id.bt_invite);
        waitFor("invited", arrange::isFinishing);

        // the next form is filled with the contact of the last invitation
        click(resumes.getWindow().getDecorView(), R.id.bt_arrange);
        View next = follow(ArrangeInterviewActivity.class).getWindow().getDecorView();
        assertEquals("王敏", text(next, R.id.et_contact));
        assertEquals("13800138000", text(next, R.id.et_mobile));
        // The address, "#" included, comes back on the next form exactly as it was typed.
        assertEquals("学府大道1号3#楼", text(next, R.id.et_addr_detail));
    }

    @Test
    public void arrangeABoughtResumeForAChosenPost() {
        // The purchase lasts 30 days from now: 30L × 24 × 3600000 = 2,592,000,000 ms. That is
        // above the int maximum of 2,147,483,647, so the L suffix keeps the product a long.
        long now = System.currentTimeMillis();
        Map<String, Object> buy = new LinkedHashMap<>();
        buy.put("comId", 1L);
        buy.put("studentId", 9051L);
        buy.put("buyTime", now);
        buy.put("endTime", now + 30L * 24 * 3600000);
        buy.put("state", 0L);
        // A purchase of student 9051 by company 1 makes the bought tab list exactly one resume,
        // 王芳.
        server.store().insert("resumeBuys", buy);
        ResumeCenterActivity center = openResumeCenter();
        click(center.getWindow().getDecorView(), R.id.tv_tab_bought);
        View tab = fragment(center, BoughtResumeFragment.class).getView();
        RecyclerView list = tab.findViewById(R.id.recyclerview);
        waitFor("bought resumes", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("王芳", text(row(list, 0), R.id.tv_username));
        shadowOf(center).clickMenuItem(R.id.menu_interview);
        click(row(list, 0), R.id.iv_checked);
        click(center.getWindow().getDecorView(), R.id.tv_arrange);

        ArrangeInterviewActivity arrange = follow(ArrangeInterviewActivity.class);
        View form = arrange.getWindow().getDecorView();
        click(form, R.id.tv_post_name);
        // peek leaves the request in place for follow, and the intent is kept so the chooser's
        // result can be passed back against it.
        Intent asked = shadowOf(arrange).peekNextStartedActivityForResult().intent;
        ChoosePostActivity choose = follow(ChoosePostActivity.class);
        RecyclerView posts = choose.findViewById(R.id.recyclerview);
        waitFor("posts", () -> posts.getAdapter() != null && posts.getAdapter().getItemCount() > 0);
        View post = null;
        // Finds the Android post by its name rather than by a fixed row index.
        for (int i = 0; post == null; i++) {
            if ("Android开发工程师".equals(text(row(posts, i), R.id.tv_post_name))) post = row(posts, i);
        }
        post.performClick();
        shadowOf(choose).clickMenuItem(R.id.menu_confirm);
        // The chooser's result code and intent are handed to the form with receiveResult, after
        // which tv_post_name must read the chosen post.
        shadowOf(arrange).receiveResult(asked, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("Android开发工程师", text(form, R.id.tv_post_name));

        type(form, R.id.et_contact, "王敏");
        type(form, R.id.et_mobile, "13800138000");
        type(form, R.id.et_addr_detail, "学府大道1号3楼");
        pickInterviewDate(form);
        click(form, R.id.bt_invite);
        waitFor("invited", arrange::isFinishing);
        assertEquals("已向1人发送面试邀请", toast());
        Map<String, Object> interview = server.store().first("interviews", "interviewer", "王敏");
        assertEquals("9051", String.valueOf(interview.get("studentId")));
        // The bought resume is invited for post 301, the post chosen on the form.
        assertEquals("301", String.valueOf(interview.get("jobId")));
    }

    /** Employ tab -> the resume centre. */
    private static ResumeCenterActivity openResumeCenter() {
        MainActivity main = loginToMain();
        click(main.getWindow().getDecorView(), R.id.rb_employ);
        // Waits until the employ fragment is visible before ResumeManageFragment's view is used
        // for the view-more tap.
        waitFor("employ tab", () -> fragment(main, EmployFragment.class).isVisible());
        click(fragment(main, ResumeManageFragment.class).getView(), R.id.iv_view_more);
        return follow(ResumeCenterActivity.class);
    }

    /** The resume centre's received resumes -> the resumes of the Android post. */
    private static ResumeBelowJobActivity openAndroidPostResumes() {
        ResumeCenterActivity center = openResumeCenter();
        RecyclerView posts = fragment(center, DeliverResumeFragment.class).getView().findViewById(R.id.recyclerview);
        // The received tab lists three posts with deliveries. The Android post is the third row,
        // at index 2.
        waitFor("posts with deliveries", () -> posts.getAdapter() != null && posts.getAdapter().getItemCount() == 3);
        View android = row(posts, 2);
        assertEquals("Android开发工程师", text(android, R.id.tv_post_name));
        android.performClick();
        ResumeBelowJobActivity resumes = follow(ResumeBelowJobActivity.class);
        RecyclerView list = resumes.findViewById(R.id.recyclerview);
        // Waits until the post's resumes are listed, so callers can read row 0 at once.
        waitFor("resumes of the post", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return resumes;
    }

    /** The interview time on the form: 10 March of next year, confirmed. Returns that year. */
    private static int pickInterviewDate(View form) {
        click(form, R.id.layout_interview_time);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Next year keeps the picked date in the future on whatever day the test runs.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        // DatePicker months count from 0, so month 2 is March, and the date is set to 10 March of
        // that year.
        find(picker.getWindow().getDecorView(), DatePicker.class).updateDate(year, 2, 10);
        findText(picker.getWindow().getDecorView(), "确定").performClick();
        return year;
    }
}
