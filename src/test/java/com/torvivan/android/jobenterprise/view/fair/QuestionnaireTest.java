/*
 * Robolectric end-to-end test of a fair questionnaire. It finds the fair by search, accepts the
 * questionnaire prompt on the fair detail, and fills the company page. It then answers a
 * single-choice and a multiple-choice question, checks the statistics screen, and checks the
 * record the server stored. The page helper finds the pager page shown at each step.
 */
package com.torvivan.android.jobenterprise.view.fair;

import static com.torvivan.android.jobenterprise.view.support.AppFlow.click;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.dialogText;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.follow;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.fragment;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.loginToMain;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.settle;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.text;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.type;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.view.fair.fragment.QuestionnaireFragment;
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

import java.util.Map;

/**
 * Job: a fair's questionnaire -> the company's details, one single and one multiple choice -> the statistics.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void answerTheFairsQuestionnaire() {
        // the detail asks for the location (on-site sign-in): granted
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = loginToMain();
        click(fragment(main, FairGroupFragment.class).getView(), R.id.iv_search);
        SearchFairActivity search = follow(SearchFairActivity.class);
        type(search.getWindow().getDecorView(), R.id.et_search, "2030春季");
        // Calls the search menu handler directly, with no menu inflated.
        search.onOptionsItemSelected(new RoboMenuItem(R.id.menu_search));
        RecyclerView list = search.findViewById(R.id.recyclerview);
        // Waits for exactly one result that is also laid out as a child, because the click uses
        // getChildAt(0).
        waitFor("search result", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        list.getChildAt(0).performClick();

        follow(FairDetailActivity.class);
        waitFor("questionnaire prompt", () -> ShadowDialog.getLatestDialog() != null && dialogText().contains("问卷"));
        // tv_open accepts the prompt and opens the questionnaire, where the site test's tv_pass
        // dismisses it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_open).performClick();

        QuestionnaireActivity q = follow(QuestionnaireActivity.class);
        View v = q.getWindow().getDecorView();
        waitFor("questionnaire", () -> text(v, R.id.tv_question_title).equals("2030春季校园双选会参会企业问卷"));
        // the first page holds the company's details, filled in from the company
        View greeting = page(q);
        // The company name is already filled in; only the contact is typed.
        assertEquals("演示科技有限公司", text(greeting, R.id.et_company_name));
        type(greeting, R.id.et_contact, "王敏");
        click(v, R.id.tv_next);

        // page(q) is called on each check because the next question is a different fragment.
        waitFor("first question", () -> text(page(q), R.id.tv_question).equals("贵单位对本次双选会的组织是否满意？"));
        RecyclerView options = page(q).findViewById(R.id.rv_question);
        options.getChildAt(0).performClick();
        click(v, R.id.tv_next);

        waitFor("second question", () -> text(page(q), R.id.tv_question).equals("贵单位希望招聘哪些专业的学生？"));
        // On the last question the next button reads as the finish label.
        assertEquals("完成", text(v, R.id.tv_next));
        RecyclerView options2 = page(q).findViewById(R.id.rv_question);
        // Two options chosen, which this multiple-choice question allows.
        options2.getChildAt(0).performClick();
        options2.getChildAt(1).performClick();
        click(v, R.id.tv_next);

        QuestionnaireResultActivity result = follow(QuestionnaireResultActivity.class);
        RecyclerView stats = result.findViewById(R.id.recyclerView);
        // More than one child is needed because child 0 is the header.
        waitFor("statistics", () -> stats.getAdapter() != null && stats.getChildCount() > 1);
        // Settles so the nested option lists are laid out before they are read.
        settle();
        // header + first question: option A chosen by the one finished record
        View first = stats.getChildAt(1);
        assertEquals("贵单位对本次双选会的组织是否满意？", text(first, R.id.tv_title));
        RecyclerView firstOptions = first.findViewById(R.id.rv_option);
        // One finished record chose option A, so A shows 1 of 1 (100%) and B shows 0 (0%).
        assertEquals("1人  100%", text(firstOptions.getChildAt(0), R.id.tv_count));
        assertEquals("0人  0%", text(firstOptions.getChildAt(1), R.id.tv_count));

        // The first record for fair 403 is marked finished and holds the typed contact.
        Map<String, Object> record = server.store().first("questionnaireRecords", "fairId", 403);
        assertEquals(Boolean.TRUE, record.get("finished"));
        assertEquals("王敏", record.get("contacts"));
    }

    /** The view of the questionnaire page shown now. */
    private static View page(QuestionnaireActivity q) {
        // Settles first, so a page change in progress ends before the search; the user-visible
        // hint picks the current pager page, and the search throws if no page shows.
        settle();
        for (Fragment f : q.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuestionnaireFragment && f.getUserVisibleHint() && f.getView() != null) return f.getView();
        }
        throw new AssertionError("no page shown");
    }
}
