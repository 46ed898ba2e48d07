/*
 * Covers the two other branches of the fair detail's apply action for fair 404. Each test edits
 * sign-up 8003 in the store before openFair404() logs in and searches, so the detail loads the
 * changed row. An under-review sign-up reopens the form filled in and saves changes to the same
 * row. A rejected one opens ApplyInfoActivity, which shows the school's answer.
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
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.view.ViewPager;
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
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/**
 * Branches of the sign-up job from the fair's detail: a sign-up under review is changed (the form comes back filled in);
 * a rejected one shows the school's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeSignUpTest {

    @Rule
    public ServerRule server = new ServerRule();

    /** Fairs tab -> vocational fairs -> search "工科" -> the detail of fair 404. */
    private static FairDetailActivity openFair404() {
        // the detail asks for the location (on-site sign-in): granted
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The location permission is granted before login because the detail asks for it when it
        // opens.
        MainActivity main = loginToMain();
        View tab = fragment(main, FairGroupFragment.class).getView();
        ((ViewPager) tab.findViewById(R.id.view_pager)).setCurrentItem(4, false); // the vocational (kind 2) fairs
        // settle() lets the selected page attach before the search icon on the tab is clicked.
        settle();
        click(tab, R.id.iv_search);
        SearchFairActivity search = follow(SearchFairActivity.class);
        type(search.getWindow().getDecorView(), R.id.et_search, "工科");
        search.onOptionsItemSelected(new RoboMenuItem(R.id.menu_search));
        RecyclerView list = search.findViewById(R.id.recyclerview);
        // Both the adapter count and the laid-out child count must be 1 before getChildAt(0) is
        // tapped.
        waitFor("search result", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        list.getChildAt(0).performClick();

        FairDetailActivity detail = follow(FairDetailActivity.class);
        return detail;
    }

    @Test
    public void changeASignUpUnderReview() {
        // Changed in place before the detail opens; jobIds is a mutable list holding post 301 as a
        // Long.
        Map<String, Object> sign = server.store().byId("fairSigns", 8003); // fair 404, under review
        sign.put("contact", "王敏");
        sign.put("phone", "13800138000");
        sign.put("email", "hr@demo-tech.example");
        sign.put("jobIds", new ArrayList<Object>(Arrays.asList(301L)));

        FairDetailActivity detail = openFair404();
        View d = detail.getWindow().getDecorView();
        // The detail's load is asynchronous, so the test polls until the under-review label
        // appears.
        waitFor("detail", () -> text(d, R.id.tvSignState).equals("审核中"));
        assertEquals("修改报名信息", text(d, R.id.tvApply));
        click(d, R.id.layout_apply);

        ApplyFairActivity apply = follow(ApplyFairActivity.class);
        View form = apply.getWindow().getDecorView();
        // The form comes back filled from row 8003: contact, email and the one chosen post.
        assertEquals("王敏", text(form, R.id.et_contact));
        assertEquals("hr@demo-tech.example", text(form, R.id.et_email));
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.rv_select_job)).getAdapter().getItemCount());
        // a network fair has no booth
        assertEquals(View.GONE, form.findViewById(R.id.ll_exhibition).getVisibility());
        type(form, R.id.et_contact, "李强");
        click(form, R.id.bt_submit);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor("changed", apply::isFinishing);
        assertEquals("报名成功，请等待审核", toast());
        // The edit updates row 8003 itself, and the sign-up stays at verify_state 0.
        assertEquals("李强", server.store().byId("fairSigns", 8003).get("contact"));
        assertEquals(0L, ((Number) server.store().byId("fairSigns", 8003).get("verify_state")).longValue());
    }

    @Test
    public void rejectedSignUpShowsTheSchoolsAnswer() {
        Map<String, Object> sign = server.store().byId("fairSigns", 8003); // fair 404
        // verify_state 2 with a verifyMsg makes the detail show 已拒绝, and the apply row then opens
        // the sign-up info screen, not the form.
        sign.put("verify_state", 2);
        sign.put("verifyMsg", "展位已满");
        sign.put("contact", "王敏");
        sign.put("jobIds", new ArrayList<Object>(Arrays.asList(301L)));
        FairDetailActivity detail = openFair404();
        View d = detail.getWindow().getDecorView();
        waitFor("detail", () -> text(d, R.id.tvSignState).equals("已拒绝"));
        click(d, R.id.layout_apply);

        ApplyInfoActivity info = follow(ApplyInfoActivity.class);
        View v = info.getWindow().getDecorView();
        // tv_state is polled until present, since the info screen's content may not be laid out
        // when follow() returns.
        waitFor("sign-up info", () -> v.findViewById(R.id.tv_state) != null);
        assertEquals("审核不通过", text(v, R.id.tv_state));
        assertEquals("展位已满", text(v, R.id.tv_feedback));
        assertEquals("王敏", text(v, R.id.tv_contact));
        // Drains pending work before the test ends.
        settle();
    }
}
