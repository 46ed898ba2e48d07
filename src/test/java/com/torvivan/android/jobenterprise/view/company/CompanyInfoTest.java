package com.torvivan.android.jobenterprise.view.company;

import static com.torvivan.android.jobenterprise.view.support.AppFlow.click;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.follow;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.loginToMain;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.mineTab;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.screenText;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.settle;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.text;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.type;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.view.home.MainActivity;
import com.torvivan.android.jobenterprise.view.resume.RecommendResumeActivity;
import com.torvivan.android.support.ServerRule;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;

/**
 * Job 3: company info -- edit, new logo, an album photo through the picker and the introduction, save, preview;
 * the audit state the session keeps decides what may be changed.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyInfoTest {

    /**
     * JUnit builds a new test instance for each test method, so every test gets its own rule;
     * tests that change the seed do so before loginToMain().
     */
    @Rule
    public ServerRule server = new ServerRule();

    /** Answers the picker the screen opened last with one picture. */
    public static void pick(Activity screen, String name) throws Exception {
        // Takes the last activity the screen started for a result and checks that it was the
        // Matisse picker, so a wrong click fails here and not at the result.
        ShadowActivity shadow = shadowOf(screen);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(MatisseActivity.class.getName(), request.intent.getComponent().getClassName());
        // also off the started list: a later follow() must wait for the screen the save opens
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The returned Uri must point at a real file, so an 8x8 PNG is written into the screen's
        // cache directory under the given name.
        File picture = new File(screen.getCacheDir(), name);
        FileOutputStream out = new FileOutputStream(picture);
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(Uri.fromFile(picture));
        // Replies as the picker does: RESULT_OK with a one-element Uri list under Matisse's
        // selection extra.
        shadow.receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION, uris));
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string, or
     * null if none does; contentEquals compares characters, so a styled CharSequence still
     * matches.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Typed on the introduction screen, then expected on the form, in the saved "brief" field and
     * on the preview.
     */
    private static final String INTRO = "专注校园招聘软件十年，服务全国三百所高校的就业工作。";

    @Test
    public void editLogoAlbumSaveAndPreview() throws Exception {
        MainActivity main = loginToMain();
        View mine = mineTab(main);
        // a verified company (the seed's audit state 24): its items are lit
        assertTrue(mine.findViewById(R.id.tv_item_01).isSelected());
        click(mine, R.id.tv_item_01);
        CompanyInfoActivity info = follow(CompanyInfoActivity.class);
        View page = info.getWindow().getDecorView();
        waitFor("company info", () -> "演示科技有限公司".equals(text(page, R.id.et_full_name)));
        // A submit menu item is present for the verified company; the under-review test expects
        // null here.
        assertNotNull(((Toolbar) info.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_submit));

        click(page, R.id.ll_change_logo);
        pick(info, "logo.png");
        // The upload is asynchronous, so the test polls the server store until it reports the logo
        // image.
        waitFor("logo stored", () -> server.store().image(1, 2) != null);
        // the mine tab behind shows the new logo, loaded from the server
        ImageView logo = mine.findViewById(R.id.civ_company_logo);
        // The mine tab is still alive behind the info screen; its logo counts as refreshed only
        // once Glide has set a GlideDrawable.
        waitFor("logo in the mine tab", () -> logo.getDrawable() instanceof GlideDrawable);

        RecyclerView album = info.findViewById(R.id.recyclerView);
        // The album starts with one row, whose photo view opens the picker; after the upload it
        // has two rows.
        waitFor("album", () -> album.getChildCount() == 1);
        album.getChildAt(0).findViewById(R.id.iv_photo).performClick();
        pick(info, "office.png");
        waitFor("album photo", () -> server.store().table("comAlbums").size() == 1);
        waitFor("album shown", () -> album.getChildCount() == 2);

        // the introduction is written on its own screen and comes back to the form
        click(page, R.id.ll_introduce);
        // The for-result request is taken before follow() so its intent can be answered after the
        // introduction screen finishes.
        ShadowActivity.IntentForResult request = shadowOf(info).getNextStartedActivityForResult();
        ComIntroduceActivity intro = follow(ComIntroduceActivity.class);
        type(intro.getWindow().getDecorView(), R.id.et_introduce, INTRO);
        shadowOf(intro).clickMenuItem(R.id.menu_confirm);
        // Robolectric does not hand a finished activity's result back to its caller, so the
        // introduction screen's result code and intent are passed to info by hand.
        shadowOf(info).receiveResult(request.intent, shadowOf(intro).getResultCode(), shadowOf(intro).getResultIntent());
        assertEquals(INTRO, text(page, R.id.tv_introduce));

        type(page, R.id.et_nick_name, "演示");
        click(page, R.id.bt_preview);
        // The preview button saves first, so the test waits for the new short name to reach
        // company 1 before checking the introduction.
        waitFor("saved", () -> "演示".equals(server.store().byId("companies", 1).get("companyShort")));
        assertEquals(INTRO, server.store().byId("companies", 1).get("brief"));
        PreviewComInfoActivity preview = follow(PreviewComInfoActivity.class);
        waitFor("preview", () -> "演示科技有限公司".equals(text(preview.getWindow().getDecorView(), R.id.tv_company_name)));
        waitFor("introduction shown", () -> screenText(preview.getWindow().getDecorView()).contains(INTRO));
        Map<String, Object> photo = server.store().table("comAlbums").get(0);
        // Store values may be Integer or Long, so each is read through Number before comparing
        // with 0L.
        assertEquals(0L, ((Number) photo.get("img_type")).longValue());
        assertNotNull(photo.get("img_url"));
        // Drains pending work so no load is still running when the test ends.
        settle();
    }

    /** A website typed with https:// is saved as typed, not with a second scheme put before it. */
    @Test
    public void anHttpsWebsiteIsSavedAsTyped() {
        MainActivity main = loginToMain();
        click(mineTab(main), R.id.tv_item_01);
        CompanyInfoActivity info = follow(CompanyInfoActivity.class);
        View page = info.getWindow().getDecorView();
        waitFor("company info", () -> "演示科技有限公司".equals(text(page, R.id.et_full_name)));
        type(page, R.id.et_website, "https://www.demo-tech.example");
        click(page, R.id.bt_preview);
        follow(PreviewComInfoActivity.class);
        // The store is read right after follow(), so the save has already finished by the time the
        // preview screen is started.
        assertEquals("https://www.demo-tech.example", server.store().byId("companies", 1).get("company_web"));
        settle();
    }

    /**
     * UserSession's audit state gates the screens: not yet verified, the resume lists ask for verification first;
     * under review the company info is shown but nothing can be submitted or saved.
     */
    @Test
    public void underReviewFeaturesWaitAndTheInfoIsLocked() {
        // Changed before login so the session reads audit state 13 from the store.
        server.store().byId("companies", 1).put("auditState", 13);
        MainActivity main = loginToMain();
        View mine = mineTab(main);
        // The unselected item shows that the session took the new state; tv_item_03 then opens the
        // resume list, which shows the gate.
        assertFalse(mine.findViewById(R.id.tv_item_01).isSelected());
        click(mine, R.id.tv_item_03);
        RecommendResumeActivity resumes = follow(RecommendResumeActivity.class);
        View gate = resumes.getWindow().getDecorView();
        assertTrue(screenText(gate).contains("企业认证通过后才能使用该功能"));
        // Throws if no view carries this text, which also fails the test.
        withText(gate, "去认证").performClick();
        CompanyInfoActivity info = follow(CompanyInfoActivity.class);
        waitFor("company info", () -> "演示科技有限公司".equals(text(info.getWindow().getDecorView(), R.id.et_full_name)));
        // Under review, no submit item is added, so nothing can be sent.
        assertNull(((Toolbar) info.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_submit));
        // back leaves at once: no draft is saved
        info.onBackPressed();
        // finishing at once shows that back closes without a save step.
        assertTrue(info.isFinishing());
    }
}
