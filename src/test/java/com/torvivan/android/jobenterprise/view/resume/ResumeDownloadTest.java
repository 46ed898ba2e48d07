/*
 * Two Robolectric tests open the same recommended resume through openWangFang and press its
 * download button. With no downloads left the dialog says so and no resumeBuys row is written;
 * after setCount("resumeDownloads", 1) confirming the dialog stores one purchase, shows the mobile
 * number and disables the button. Both go through the real login flow first, so each test's store
 * changes must come before openWangFang.
 */
package com.torvivan.android.jobenterprise.view.resume;

import static com.torvivan.android.jobenterprise.view.support.AppFlow.click;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.dialogText;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.follow;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.loginToMain;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.mineTab;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.row;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.text;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Recommended resumes and downloading one: contact data stays hidden until the resume is downloaded, and a
 * download needs a download left (none unless bought).
 */
@RunWith(RobolectricTestRunner.class)
public class ResumeDownloadTest {

    /**
     * Public as JUnit requires; the tests set the download count in its store and read resumeBuys
     * back.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /** Mine -> recommended resumes -> 王芳 (who has not delivered to the company). */
    private PreviewResumeActivity openWangFang() {
        // Item 03 on the Mine tab opens the recommended resumes.
        click(mineTab(loginToMain()), R.id.tv_item_03);
        RecommendResumeActivity recommend = follow(RecommendResumeActivity.class);
        RecyclerView list = recommend.findViewById(R.id.recyclerview);
        waitFor("recommended resumes", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // best score first: 陈浩 90, 李明 85, 王芳 80, 张晓雨 78
        View row = row(list, 2);
        assertEquals("王芳", text(row, R.id.tv_username));
        row.performClick();
        PreviewResumeActivity preview = follow(PreviewResumeActivity.class);
        // The button row turning visible is taken as the sign that the resume has loaded and can
        // be downloaded.
        waitFor("resume", () -> preview.findViewById(R.id.ll_button_container).getVisibility() == View.VISIBLE);
        return preview;
    }

    @Test
    public void noDownloadLeft() {
        PreviewResumeActivity preview = openWangFang();
        View screen = preview.getWindow().getDecorView();
        assertEquals("王芳 软件工程 | 本科", text(screen, R.id.tv_user_info));
        // Before a download, the mobile field shows this placeholder text, not a number.
        assertEquals("手机：下载简历后可见", text(screen, R.id.tv_mobile));

        // The dialog is read straight after the click, with no waitFor.
        click(screen, R.id.bt_download);
        assertTrue(dialogText(), dialogText().contains("您的简历下载数已用完"));
        // No download left means nothing is bought: the table stays empty.
        assertTrue(server.store().table("resumeBuys").isEmpty());
    }

    @Test
    public void downloadShowsTheContact() {
        // Set before openWangFang logs in, so the count is in the store when the button is
        // pressed.
        server.store().setCount("resumeDownloads", 1);
        PreviewResumeActivity preview = openWangFang();
        View screen = preview.getWindow().getDecorView();

        click(screen, R.id.bt_download);
        assertTrue(dialogText(), dialogText().contains("您还可以下载1份简历"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor("contact shown", () -> "手机：13900009051".equals(text(screen, R.id.tv_mobile)));
        // Exactly one purchase is stored for student 9051.
        assertEquals(1, server.store().where("resumeBuys", "studentId", 9051).size());
        assertEquals("已下载", text(screen, R.id.bt_download));
        // The button both shows the downloaded label and is disabled, so a second download cannot
        // be started from it.
        assertFalse(screen.findViewById(R.id.bt_download).isEnabled());
    }
}
