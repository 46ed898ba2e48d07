/*
 * Drives the post centre with Robolectric against a ServerRule store. Each test logs in, opens the
 * post list from the mine tab, acts on a row, and then checks both the screen and the records the
 * store holds. openPosts sets the shared list field, so count and allPostsFirstRow need openPosts
 * to run first. The default list shows two posts in recruitment; resetting the filter shows three,
 * with the unpublished 测试工程师 (id 303) first. Screens and records are polled with waitFor rather
 * than asserted at once.
 */
package com.torvivan.android.jobenterprise.view.post;

import static com.torvivan.android.jobenterprise.view.support.AppFlow.click;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.dialogText;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.findText;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.follow;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.fragment;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.lists;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.loginToMain;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.mineTab;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.screenText;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.settle;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.text;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.toast;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.type;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.view.post.fragment.PostCenterFragment;
import com.torvivan.android.jobenterprise.view.post.view.AddPositionActivity;
import com.torvivan.android.jobenterprise.view.post.view.BenefitsActivity;
import com.torvivan.android.jobenterprise.view.post.view.InputActivity;
import com.torvivan.android.jobenterprise.view.post.view.JobPreviewActivity;
import com.torvivan.android.jobenterprise.view.post.view.PostCenterActivity;
import com.torvivan.android.jobenterprise.wiget.ItemInfoLayout;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * Post management: the posts in recruitment, previewing, stopping and editing one, publishing a saved one (needs the post quota).
 */
@RunWith(RobolectricTestRunner.class)
public class PostManageTest {

    /**
     * JUnit builds a new test instance, and so a new ServerRule, for each test method. Tests read
     * and change records through server.store().
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * The post centre's RecyclerView. It stays null until openPosts assigns it, and count()
     * dereferences it.
     */
    private RecyclerView list;

    /**
     * Taps the hunting-job entry on the mine tab of a freshly logged-in main screen, then keeps
     * the started PostCenterActivity and its RecyclerView.
     */
    private PostCenterActivity openPosts() {
        click(mineTab(loginToMain()), R.id.tv_hunting_job);
        PostCenterActivity posts = follow(PostCenterActivity.class);
        list = posts.findViewById(R.id.recyclerview);
        return posts;
    }

    /**
     * Returns -1 while no adapter is attached, so a waitFor condition such as count() == 2 stays
     * false instead of failing on a null adapter.
     */
    private int count() {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * Casting to Number and taking longValue lets the stored jobState be compared with a long,
     * whatever numeric type the store holds.
     */
    private long jobState(int id) {
        return ((Number) server.store().byId("jobPosts", id).get("jobState")).longValue();
    }

    /** All posts (reset filter), the unposted 测试工程师 first. */
    private View allPostsFirstRow(PostCenterActivity posts) {
        // Reset and then confirm clears the filter panel, which widens the list from the two posts
        // in recruitment to all three.
        View screen = posts.getWindow().getDecorView();
        click(screen, R.id.bt_reset);
        click(screen, R.id.bt_confirm);
        waitFor("all posts", () -> count() == 3);
        assertEquals("测试工程师", text(list.getChildAt(0), R.id.tv_job_name));
        assertEquals("未发布", text(list.getChildAt(0), R.id.tv_job_state));
        return list.getChildAt(0);
    }

    @Test
    public void stopAPostInRecruitment() {
        PostCenterActivity posts = openPosts();
        // The default filter lists the two posts in recruitment, with 产品运营 (id 302) first and its
        // delete button reading 取消发布.
        waitFor("posts in recruitment", () -> count() == 2);
        View row = list.getChildAt(0);
        assertEquals("产品运营", text(row, R.id.tv_job_name));
        assertEquals("取消发布", text(row, R.id.btn_del));

        // btn_del opens a confirm dialog. Pressing its tv_confirm stops post 302, which the store
        // shows as jobState 2.
        click(row, R.id.btn_del);
        assertTrue(dialogText().contains("是否确认停止该职位"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor("stopped", () -> jobState(302) == 2);
        // After stopping, the reloaded list keeps one row, and Android开发工程师 moves up to index 0.
        waitFor("list reloaded", () -> count() == 1);
        assertEquals("Android开发工程师", text(list.getChildAt(0), R.id.tv_job_name));
        // A second explicit reload must still give one row, so reloading neither brings the
        // stopped post back nor duplicates rows.
        fragment(posts, PostCenterFragment.class).reload();
        waitFor("reloaded again", () -> count() == 1);
    }

    @Test
    public void aClearedJobNatureNoLongerFilters() {
        PostCenterActivity posts = openPosts();
        waitFor("posts in recruitment", () -> count() == 2);
        View screen = posts.getWindow().getDecorView();
        ViewGroup natures = posts.findViewById(R.id.fl_jobNature);
        // 兼职: none of the posts is part-time
        natures.getChildAt(1).performClick();
        click(screen, R.id.bt_confirm);
        // Only a change away from 2 is required. The exact count for the part-time filter is not
        // asserted.
        waitFor("no part-time post", () -> count() != 2);
        settle();
        // Tapping the same nature chip again clears it. Confirming must then restore both posts,
        // so a cleared nature no longer filters.
        natures.getChildAt(1).performClick();
        click(screen, R.id.bt_confirm);
        waitFor("posts in recruitment again", () -> count() == 2);
    }

    @Test
    public void previewAPostInRecruitment() {
        openPosts();
        waitFor("posts in recruitment", () -> count() == 2);
        // Row index 1 is Android开发工程师 (id 301). Tapping its ll_root opens the preview.
        click(list.getChildAt(1), R.id.ll_root);
        JobPreviewActivity preview = follow(JobPreviewActivity.class);
        View screen = preview.getWindow().getDecorView();
        // tv_peple showing 3 marks that the post's details have loaded. The same headcount appears
        // as takeNum 3 in the edit test.
        waitFor("post shown", () -> "3".equals(text(screen, R.id.tv_peple)));
        assertTrue(screenText(screen), screenText(screen).contains("Android开发工程师"));
    }

    @Test
    public void editAPostInRecruitment() {
        openPosts();
        waitFor("posts in recruitment", () -> count() == 2);
        View android = list.getChildAt(1);
        assertEquals("Android开发工程师", text(android, R.id.tv_job_name));
        click(android, R.id.btn_ed);

        AddPositionActivity edit = follow(AddPositionActivity.class);
        View form = edit.getWindow().getDecorView();
        ItemInfoLayout takeNum = edit.findViewById(R.id.il_recruiting_numbers);
        // The form fills in after the post loads, so the test waits for the stored headcount 3
        // before reading the other fields.
        waitFor("post loaded", () -> "3".equals(takeNum.getInputValue()));
        assertEquals("Android开发", ((ItemInfoLayout) edit.findViewById(R.id.il_occupation_category)).getTextValue());
        assertEquals("8000-12000", ((ItemInfoLayout) edit.findViewById(R.id.il_salary)).getTextValue());
        // Raises the headcount from 3 to 5. After saving, the record must hold takeNum 5.
        takeNum.setInputValue("5");
        // the description on its own input screen, a benefit from the benefit tags
        click(form, R.id.tv_position);
        InputActivity input = follow(InputActivity.class);
        type(input.getWindow().getDecorView(), R.id.ed_input, "负责安卓客户端开发");
        // The input screen's confirm menu hands the typed text back to the form's tv_position.
        shadowOf(input).clickMenuItem(R.id.menu_confirm);
        settle();
        assertEquals("负责安卓客户端开发", text(form, R.id.tv_position));
        click(form, R.id.il_benefits);
        BenefitsActivity benefits = follow(BenefitsActivity.class);
        ViewGroup tags = benefits.findViewById(R.id.flowLayout);
        waitFor("benefit tags", () -> tags.getChildCount() > 0);
        // Keeps the first tag's label so the saved benefit string can be checked to contain it,
        // whatever tags the screen offers.
        String benefit = screenText(tags.getChildAt(0)).trim();
        tags.getChildAt(0).performClick();
        click(benefits.getWindow().getDecorView(), R.id.tv_confirm);
        settle();
        // Confirm saves and finishes the form. The record is then read back by id 301.
        click(form, R.id.tv_confirm);
        waitFor("saved", edit::isFinishing);
        Map<String, Object> job = server.store().byId("jobPosts", 301);
        assertEquals(5L, ((Number) job.get("takeNum")).longValue());
        assertEquals("负责安卓客户端开发", job.get("jobDesCn"));
        assertTrue(String.valueOf(job.get("benefit")), String.valueOf(job.get("benefit")).contains(benefit));
        // The edited post stays at jobState 1, the same value publishASavedPost waits for after
        // publishing.
        assertEquals(1, jobState(301));
    }

    @Test
    public void aClearedLanguageIsNotSaved() {
        openPosts();
        waitFor("posts in recruitment", () -> count() == 2);
        click(list.getChildAt(1), R.id.btn_ed);
        AddPositionActivity edit = follow(AddPositionActivity.class);
        View form = edit.getWindow().getDecorView();
        ItemInfoLayout language = edit.findViewById(R.id.il_language);
        // Waiting for headcount 3 makes sure the loaded post has filled the form before the
        // language field is changed.
        waitFor("post loaded", () -> "3".equals(((ItemInfoLayout) edit.findViewById(R.id.il_recruiting_numbers)).getInputValue()));
        // a language is chosen and previewed, then cleared again (nothing chosen, confirm)
        click(form, R.id.il_language);
        waitFor("language menu", () -> ShadowDialog.getLatestDialog() != null && dialogText().contains("确定"));
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The second ListView of the language menu is used. Picking its first item sets a value
        // containing a "|" separator.
        ListView levels = lists(menu).get(1);
        levels.performItemClick(levels.getChildAt(0), 0, 0);
        findText(menu, "确定").performClick();
        settle();
        assertTrue(language.getTextValue(), language.getTextValue().contains("|"));
        // The preview menu runs while a language is set and before it is cleared, so the later
        // save follows a preview.
        shadowOf(edit).clickMenuItem(R.id.menu_preview);
        settle();
        click(form, R.id.il_language);
        settle();
        // Confirming the menu with nothing chosen clears the language, leaving the field's text
        // empty.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        settle();
        assertEquals("", language.getTextValue());
        click(form, R.id.tv_confirm);
        waitFor("saved", edit::isFinishing);
        // The saved record then has no languageId, rather than keeping the language chosen
        // earlier.
        assertEquals(null, server.store().byId("jobPosts", 301).get("languageId"));
    }

    @Test
    public void publishingNeedsThePostQuota() {
        // The first row of all posts is the unpublished 测试工程师 (id 303). Its btn_ed is the publish
        // path these two tests drive.
        View row = allPostsFirstRow(openPosts());
        click(row, R.id.btn_ed);
        // With no post quota set, the used-up toast appears and post 303 stays at jobState 0.
        waitFor("quota answer", () -> "您当前套餐发布次数已用完".equals(toast()));
        assertEquals(0, jobState(303));
    }

    @Test
    public void publishASavedPost() {
        // Sets a quota of one post, which the dialog must report as 剩余1个职位 before publishing.
        server.store().setCount("postQuota", 1);
        View row = allPostsFirstRow(openPosts());
        click(row, R.id.btn_ed);
        waitFor("quota dialog", () -> ShadowDialog.getLatestDialog() != null && dialogText().contains("您当前套餐剩余1个职位"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Confirming the quota dialog publishes post 303, moving its jobState from 0 to 1, and
        // then the 发布成功 toast shows.
        waitFor("published", () -> jobState(303) == 1);
        settle();
        assertEquals("发布成功", toast());
    }
}
