/*
 * Runs the fair sign-up job: search from the fairs tab, open the detail, fill the sign-up form,
 * pick a post, submit and confirm. The form's checks are met one by one, and each toast shows
 * which field it asks for next. The test then reads the stored sign-up row and returns to the
 * detail, which reloads into the under-review state.
 */
package com.torvivan.android.jobenterprise.view.fair;

import static com.torvivan.android.jobenterprise.view.support.AppFlow.click;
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
import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.view.home.MainActivity;
import com.torvivan.android.jobenterprise.view.home.fragment.FairGroupFragment;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/**
 * Job: search the fairs from the fairs tab, open one, sign up for it with a published post.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyFairTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void searchOpenAndSignUp() {
        // the detail asks for the location (on-site sign-in): granted
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The location permission is granted before login, so the detail screen's request succeeds
        // without a dialog.
        MainActivity main = loginToMain();
        View tab = fragment(main, FairGroupFragment.class).getView();
        click(tab, R.id.iv_search);
        SearchFairActivity search = follow(SearchFairActivity.class);
        type(search.getWindow().getDecorView(), R.id.et_search, "秋季");
        // The search is triggered by calling onOptionsItemSelected with a RoboMenuItem directly
        // rather than through the toolbar.
        search.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.menu_search));
        RecyclerView list = search.findViewById(R.id.recyclerview);
        waitFor("search result", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                && list.getChildCount() == 1);
        list.getChildAt(0).performClick();

        FairDetailActivity detail = follow(FairDetailActivity.class);
        View d = detail.getWindow().getDecorView();
        waitFor("detail", () -> text(d, R.id.tv_fair_title).equals("2030秋季校园招聘会"));
        // Before sign-up the state reads 未报名 and the action reads 立即报名; after it they change to
        // 审核中 and 修改报名信息.
        assertEquals("未报名", text(d, R.id.tvSignState));
        assertEquals("立即报名", text(d, R.id.tvApply));
        click(d, R.id.layout_apply);

        ApplyFairActivity apply = follow(ApplyFairActivity.class);
        View form = apply.getWindow().getDecorView();
        // this fair's extra form asks for the number of attendees
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_attend).getVisibility());
        type(form, R.id.et_contact, "王敏");
        type(form, R.id.et_mobile, "13800138000");
        type(form, R.id.et_email, "hr@demo-tech.example");
        click(form, R.id.bt_submit);
        // With contact, mobile and email filled, the first missing field reported is the post; the
        // attendee count is only asked for after a post is chosen.
        assertEquals("请选择招聘职位", toast());

        click(form, R.id.tv_select_job);
        SelectMultiPostActivity posts = follow(SelectMultiPostActivity.class);
        RecyclerView postList = posts.findViewById(R.id.recyclerview);
        waitFor("posts", () -> postList.getChildCount() > 0);
        postList.getChildAt(0).performClick();
        click(posts.getWindow().getDecorView(), R.id.bt_confirm);
        // The multi-post picker's result is delivered to the form by hand; settle() then lets the
        // chosen-post list rebind before its count is read.
        shadowOf(apply).receiveResult(shadowOf(apply).getNextStartedActivityForResult().intent,
                shadowOf(posts).getResultCode(), shadowOf(posts).getResultIntent());
        settle();
        RecyclerView chosen = apply.findViewById(R.id.rv_select_job);
        assertEquals(1, chosen.getAdapter().getItemCount());

        click(form, R.id.bt_submit);
        assertEquals("请输入参会人数", toast());
        type(form, R.id.et_attend_count, "3");
        click(form, R.id.bt_submit);
        // Submitting opens a confirmation dialog, and the request goes out only after its confirm
        // view is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor("signed up", apply::isFinishing);
        assertEquals("报名成功，请等待审核", toast());

        Map<String, Object> sign = null;
        // The loop keeps the last row the store returns for fair 405; assertNotNull fails if there
        // is none.
        for (Map<String, Object> s : server.store().where("fairSigns", "fairId", 405)) sign = s;
        assertNotNull(sign);
        // A fresh sign-up is stored with verify_state 0 and one job id, matching the one post
        // picked.
        assertEquals(0L, ((Number) sign.get("verify_state")).longValue());
        assertEquals("王敏", sign.get("contact"));
        assertEquals(1, ((List<?>) sign.get("jobIds")).size());

        // back on the detail: reloaded, the sign-up is under review
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        // RESULT_OK with no data is enough for the detail to reload and show the sign-up under
        // review.
        waitFor("under review", () -> text(d, R.id.tvSignState).equals("审核中"));
        assertEquals("修改报名信息", text(d, R.id.tvApply));
    }
}
