/*
 * Exercises the image browser reached from a recommended resume's photo album. The first test puts
 * two small PNG images into the server rule's store. It walks from the Mine tab through the
 * recommended resumes to the second resume and opens its second album photo. It then checks the
 * page index, picture loading, paging back, and closing on tap. The second test stops at the
 * browser's start intent, builds the browser from it by hand, and recreates it to check that the
 * album position survives a configuration change.
 */
package com.torvivan.android.jobenterprise.view.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.view.image.fragment.ImageFragment;
import com.torvivan.android.jobenterprise.view.resume.PreviewResumeActivity;
import com.torvivan.android.jobenterprise.view.resume.RecommendResumeActivity;
import com.torvivan.android.jobenterprise.view.support.AppFlow;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;

/** Job: Mine -> recommended resumes -> 李明's resume -> a photo of the album -> the browser pages through them. */
@RunWith(RobolectricTestRunner.class)
public class ImageBrowserActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** A small solid PNG. */
    private static byte[] png(int color) {
        // An 8×8 ARGB bitmap filled with one colour is compressed losslessly as PNG, where the
        // quality of 100 is ignored. This gives a valid image body for the server to return.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The page's picture has been loaded from the server (its progress bar is hidden). */
    private static boolean loaded(ViewPager pager, int position) {
        // A page whose fragment has no view yet counts as not loaded instead of throwing on the
        // lookup.
        ImageFragment page = (ImageFragment) pager.getAdapter().instantiateItem(pager, position);
        return page.getView() != null && page.getView().findViewById(R.id.progressBar).getVisibility() == View.GONE;
    }

    @Test
    public void pagesThroughTheAlbumOfAResume() {
        // 李明's album: server images 101 and 9002 (kind 1)
        server.store().putImage(101, 1, png(Color.BLUE), "image/png");
        server.store().putImage(9002, 1, png(Color.GREEN), "image/png");
        // tv_item_03 on the Mine tab opens the recommended resumes.
        AppFlow.click(AppFlow.mineTab(AppFlow.loginToMain()), R.id.tv_item_03);
        RecommendResumeActivity recommend = AppFlow.follow(RecommendResumeActivity.class);
        final RecyclerView resumes = recommend.findViewById(R.id.recyclerview);
        // More than one row must be laid out, because the second row is clicked below.
        AppFlow.waitFor("recommended resumes", () -> resumes.getAdapter() != null && resumes.getChildCount() > 1);
        // best score first: 陈浩, 李明, ...
        assertEquals("李明", AppFlow.text(resumes.getChildAt(1), R.id.tv_username));
        resumes.getChildAt(1).performClick();
        PreviewResumeActivity resume = AppFlow.follow(PreviewResumeActivity.class);
        final RecyclerView album = resume.findViewById(R.id.rvImage);
        // Both photos must be shown before the second one is tapped, which is why the browser then
        // opens at 2/2.
        AppFlow.waitFor("the album", () -> album.getChildCount() == 2);

        album.getChildAt(1).performClick();
        ImageBrowserActivity browser = AppFlow.follow(ImageBrowserActivity.class);
        final ViewPager pager = browser.findViewById(R.id.view_pager);
        View screen = browser.getWindow().getDecorView();
        // The index is one-based: pager position 1 of 2 shows as 2/2.
        assertEquals("2/2", AppFlow.text(screen, R.id.tv_index));
        // the page shown and the one beside it load their pictures
        AppFlow.waitFor("the pictures", () -> loaded(pager, 0) && loaded(pager, 1));

        // setCurrentItem without a flag scrolls smoothly, so the main looper is idled to let the
        // page change and the label update before it is read.
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1/2", AppFlow.text(screen, R.id.tv_index));
        // a tap on the picture closes the browser
        ((ImageFragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.photoView).performClick();
        // The assertion comes straight after the click, so the tap must finish the browser
        // synchronously.
        assertTrue(browser.isFinishing());
    }

    /** The device is turned while the browser is open: the recreated browser still shows the album. */
    @Test
    public void keepsTheAlbumWhenRecreated() {
        // This test puts no images in the store. It checks only the index label, which does not
        // depend on pictures loading.
        AppFlow.click(AppFlow.mineTab(AppFlow.loginToMain()), R.id.tv_item_03);
        RecommendResumeActivity recommend = AppFlow.follow(RecommendResumeActivity.class);
        final RecyclerView resumes = recommend.findViewById(R.id.recyclerview);
        AppFlow.waitFor("recommended resumes", () -> resumes.getAdapter() != null && resumes.getChildCount() > 1);
        resumes.getChildAt(1).performClick();
        PreviewResumeActivity resume = AppFlow.follow(PreviewResumeActivity.class);
        final RecyclerView album = resume.findViewById(R.id.rvImage);
        AppFlow.waitFor("the album", () -> album.getChildCount() == 2);

        album.getChildAt(1).performClick();
        // The start intent is read instead of following the browser, so the browser can be built
        // under an ActivityController, which offers recreate().
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ImageBrowserActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<ImageBrowserActivity> browser = Robolectric.buildActivity(ImageBrowserActivity.class, started).setup();
        // recreate() destroys the activity and builds a new one from its saved instance state, as
        // turning the device would.
        browser.recreate();
        // The new instance must show 2/2 again, so the current position has to be restored, not
        // reset to the first page.
        assertEquals("2/2", AppFlow.text(browser.get().getWindow().getDecorView(), R.id.tv_index));
    }
}
