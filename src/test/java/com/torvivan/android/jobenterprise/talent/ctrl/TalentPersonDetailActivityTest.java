/*
 * Tests a talent's resume screen, opened by logging in behind the cipher, switching to the home
 * list tab and clicking the row that shows the name. open() waits until the screen shows that
 * name, so each test starts from a loaded resume. The basket path goes through the post chooser
 * and a handed-back result. The download path is driven by the count of downloads left that the
 * server store holds, and by the SweetAlertDialog the screen shows. alert() reads back whichever
 * of those dialogs was shown last.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.idle;
import static com.torvivan.android.jobenterprise.support.AaFlow.loginBehindCipher;
import static com.torvivan.android.jobenterprise.support.AaFlow.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.jobenterprise.home.position.DiscoveryFragment;
import com.torvivan.android.jobenterprise.interview.ctrl.SelectJobListActivity_;
import com.torvivan.android.support.ServerRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/**
 * A talent's resume, opened from the home's talent list: basket and download. Begins behind the cipher
 * (AaFlow.loginBehindCipher). Opening it and showing the name: common/http/HttpRequestsTest.
 */
@RunWith(RobolectricTestRunner.class)
public class TalentPersonDetailActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @After
    public void loggedOut() {
        LoginCmd.clearSession(false);
    }

    /** Logged in, home -> the talent's row in the home list -> the resume, loaded. */
    private TalentPersonDetailActivity_ open(final String name) throws Exception {
        HomeActivity_ home = loginBehindCipher();
        // The firstbtn tab hosts DiscoveryFragment. idle lets that switch settle before the
        // fragment manager is searched.
        home.findViewById(R.id.firstbtn).performClick();
        idle(0);
        DiscoveryFragment list = null;
        // The last DiscoveryFragment found wins. If none is attached, talents stays null and the
        // await below fails.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof DiscoveryFragment) list = (DiscoveryFragment) f;
        final DiscoveryFragment talents = list;
        await(() -> talents.adapter != null && talents.adapter.getCount() > 0);
        // Every row whose texts contain the name is clicked; the loop does not stop at the first
        // match.
        for (int i = 0; i < talents.adapter.getCount(); i++) {
            View row = talents.adapter.getView(i, null, null);
            if (texts(row).contains(name)) row.performClick();
        }
        final TalentPersonDetailActivity_ detail = follow(home, TalentPersonDetailActivity_.class);
        // The name appearing in personfile_name is the sign that the resume's load has finished.
        await(() -> name.equals(((TextView) detail.findViewById(R.id.personfile_name)).getText().toString()));
        return detail;
    }

    /** The alert the screen showed last. */
    private static SweetAlertDialog alert() {
        SweetAlertDialog last = null;
        // Walks every dialog Robolectric saw shown and keeps the last SweetAlertDialog. It returns
        // null if none was shown.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof SweetAlertDialog) last = (SweetAlertDialog) d;
        return last;
    }

    /** The basket button asks for a post (the post chooser), then the server keeps the talent for that post. */
    @Test
    public void aTalentGoesIntoTheBasketOfTheChosenPost() throws Exception {
        TalentPersonDetailActivity_ detail = open("李明");
        detail.findViewById(R.id.putInTalentBasket).performClick();
        Intent asked = shadowOf(detail).peekNextStartedActivityForResult().intent;
        SelectJobListActivity_ posts = follow(detail, SelectJobListActivity_.class);
        View root = posts.getWindow().getDecorView();
        // The chooser must show exactly the three posts the store holds before a row is picked.
        await(() -> posts.adapter != null && posts.adapter.getCount() == 3);
        for (int i = 0; i < posts.adapter.getCount(); i++) {
            View row = posts.adapter.getView(i, null, null);
            if (texts(row).contains("产品运营")) row.performClick();
        }
        // Hands the chosen post back to the resume screen, which then sends the basket request.
        shadowOf(detail).receiveResult(asked, shadowOf(posts).getResultCode(), shadowOf(posts).getResultIntent());
        await(() -> "已加入人才篮".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> kept = null;
        // Keeps the last delivery of student 101 on job 302. If none exists, kept stays null and
        // the state check throws.
        for (Map<String, Object> d : server.store().where("delivers", "studentId", 101L))
            if (((Number) d.get("jobId")).longValue() == 302) kept = d;
        assertEquals(2L, ((Number) kept.get("state")).longValue());
    }

    /** The resume's sections show; with one download left the screen asks, the server sells it and the contacts show. */
    @Test
    public void aDownloadedResumeShowsTheContacts() throws Exception {
        // Sets the store's count of downloads left to 1, which the alert text below reports back.
        server.store().setCount("resumeDownloads", 1);
        final TalentPersonDetailActivity_ detail = open("张晓雨");
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.contains("运营")); // intended post
        assertTrue(shown.contains("江西师范大学")); // education
        // The phone field starts empty, so the number that shows later can only come from the
        // purchase.
        assertEquals("", ((TextView) detail.findViewById(R.id.personfile_contactphonevalue)).getText().toString());
        detail.findViewById(R.id.download).performClick();
        // Lets the screen show its dialog before alert() reads the shown dialogs.
        idle(0);
        SweetAlertDialog ask = alert();
        assertEquals("您当前还可以下载1份简历,是否继续下载该简历?", ask.getContentText());
        ask.findViewById(R.id.sweet_confirm_button).performClick();
        await(() -> "13900000102".equals(((TextView) detail.findViewById(R.id.personfile_contactphonevalue)).getText().toString()));
        // Exactly one purchase row for student 102 is expected, so a repeated request would fail
        // the test.
        assertEquals(1, server.store().where("resumeBuys", "studentId", 102L).size());
    }

    /** No download left: the screen sends no request and asks for a recharge. */
    @Test
    public void withoutDownloadsLeftTheScreenAsksForARecharge() throws Exception {
        // No count is set here, so the store holds no downloads left, as the alert text asserts.
        TalentPersonDetailActivity_ detail = open("张晓雨");
        detail.findViewById(R.id.download).performClick();
        idle(0);
        assertEquals("您当前可下载简历数为0,请充值后进行下载", alert().getContentText());
        assertTrue(server.store().where("resumeBuys", "studentId", 102L).isEmpty());
        // Beyond asking, the screen must not start another screen.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
