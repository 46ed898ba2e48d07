/*
 * Three Robolectric tests open screens from the Mine tab's items. The first lists the help
 * questions, opens one in CommonWebViewActivity and checks the URL it loaded, then fills the
 * advice form with a photo. A submit made after expireSessions is refused with a toast and keeps
 * the photo; after a fresh session is written into the app's cookie preferences the same submit
 * stores the advice with its picture. The other two check that both membership counts start with 0
 * and that sharing starts an ACTION_CHOOSER intent.
 */
package com.torvivan.android.jobenterprise.view.setting;

import static com.torvivan.android.jobenterprise.view.support.AppFlow.click;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.follow;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.loginToMain;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.mineTab;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.text;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.toast;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.type;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.view.company.CompanyInfoTest;
import com.torvivan.android.jobenterprise.view.home.MainActivity;
import com.torvivan.android.jobenterprise.view.webview.CommonWebViewActivity;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * Job 4: help and feedback -- the questions from the server, one opened, then my advice sent to it; membership answers unpaid;
 * sharing hands the link to the system's share sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * Public as JUnit requires; the feedback test expires and renews sessions through its store.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void questionsQuestionPageThenAdvice() throws Exception {
        MainActivity main = loginToMain();
        // Item 06 on the Mine tab opens the feedback screen.
        click(mineTab(main), R.id.tv_item_06);
        FeedbackActivity feedback = follow(FeedbackActivity.class);
        RecyclerView list = feedback.findViewById(R.id.recyclerview);
        // The wait counts laid-out children, not adapter items, so all three questions must be
        // drawn before the first one is clicked.
        waitFor("questions", () -> list.getChildCount() == 3);
        assertEquals("如何发布职位？", text(list.getChildAt(0), R.id.tv_title));
        // a question opens its page from the server in the web view
        list.getChildAt(0).performClick();
        CommonWebViewActivity question = follow(CommonWebViewActivity.class);
        WebView web = question.findViewById(R.id.wv_webView);
        // Only the end of the URL is compared, so the server's host and port do not matter; the
        // URL is also the failure message.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("/page/question?id=8013"));

        // The feedback activity is still alive under the web view, so its add button can be
        // clicked directly.
        click(feedback.getWindow().getDecorView(), R.id.tv_add_feedback);
        MyAdviceActivity advice = follow(MyAdviceActivity.class);
        View form = advice.getWindow().getDecorView();
        type(form, R.id.et_advice, "希望增加批量邀请");
        type(form, R.id.et_mobile, "13800138000");
        // a photo, and a first submit refused (the session timed out): the photo and the add tile stay
        RecyclerView photos = advice.findViewById(R.id.recyclerview);
        click(photos.getChildAt(0), R.id.iv_photo);
        CompanyInfoTest.pick(advice, "advice.png");
        waitFor("photo", () -> photos.getAdapter().getItemCount() == 2);
        // Every session is expired, so the next submit is refused and the login has to be renewed.
        server.store().expireSessions();
        click(form, R.id.bt_submit);
        waitFor("refused", () -> "请重新登录".equals(toast()));
        // After the refusal the list still holds the photo and the tile.
        assertEquals(2, photos.getAdapter().getItemCount());
        // logged in again, the same submit sends the photo too
        String session = server.store().login(server.store().first("accounts", "userCode", "hr_demo").get("id")).id;
        // The session goes into the cookies preferences in cookie-header form; commit writes
        // synchronously, so the next request already carries it.
        advice.getSharedPreferences("cookies", 0).edit().putString("JSESSIONID", "JSESSIONID=" + session + "; path=/").commit();
        click(form, R.id.bt_submit);
        // Exactly one advices row, so the refused submit stored nothing.
        waitFor("advice stored", () -> server.store().table("advices").size() == 1);
        Map<String, Object> row = server.store().table("advices").get(0);
        assertEquals("希望增加批量邀请", row.get("content"));
        assertEquals("13800138000", row.get("contact"));
        assertTrue(row.get("picture") != null);
    }

    @Test
    public void membershipIsUnpaid() {
        MainActivity main = loginToMain();
        // Item 02 on the Mine tab opens the membership screen.
        click(mineTab(main), R.id.tv_item_02);
        MyMemberActivity member = follow(MyMemberActivity.class);
        waitFor("membership", () -> member.findViewById(R.id.tv_total_member) != null);
        // The store holds no paid membership, so both the total and the in-use counts start with
        // 0.
        assertTrue(text(member.getWindow().getDecorView(), R.id.tv_total_member).startsWith("0"));
        assertTrue(text(member.getWindow().getDecorView(), R.id.tv_using_member).startsWith("0"));
    }

    @Test
    public void shareAppOpensTheShareSheet() {
        MainActivity main = loginToMain();
        click(mineTab(main), R.id.tv_item_07);
        ShareAppActivity share = follow(ShareAppActivity.class);
        click(share.getWindow().getDecorView(), R.id.tv_wechat);
        // The chooser intent is read from the activity that started it, not from the application.
        android.content.Intent chooser = org.robolectric.Shadows.shadowOf(share).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.getAction());
    }
}
