/*
 * Stores a small PNG in the server rule as a person's photo, logs in, opens that person's resume
 * from the home list and taps the photo. It then checks the pager that opens: the counter reads
 * 1/1, and the page tagged with the photo URL holds a bitmap of the stored width.
 */
package com.torvivan.android.common.activity.photo.ctrl;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
import static com.torvivan.android.jobenterprise.support.AaFlow.awaitText;
import static com.torvivan.android.jobenterprise.support.AaFlow.clickableRow;
import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.loginBehindCipher;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.imagecache.ImageLoaderManager;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.jobenterprise.talent.ctrl.TalentPersonDetailActivity_;
import com.torvivan.android.support.ServerRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;

/**
 * The photo pager as the app opens it: a talent's resume (home list) -> his photo -> the pager with the photo's server
 * URL. Begins behind the cipher (AaFlow.loginBehindCipher).
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePagerActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** The login state is static: begin and leave logged out (a session left behind skips the login screen). */
    @Before
    @After
    public void loggedOut() {
        LoginCmd.clearSession(false);
    }

    /** The image loader is a process-wide singleton: a fresh one for this test's application. */
    @Before
    public void newLoader() throws Exception {
        // Nulls the static field named instance by reflection, so no loader built for an earlier
        // test's application is used here.
        java.lang.reflect.Field instance = ImageLoaderManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void theResumePhotoOpensInThePager() throws Exception {
        // A 30 by 20 image; the width of 30 checked at the end ties the shown bitmap to these
        // bytes.
        Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Id 101 matches the id used below to build the expected URL.
        server.store().putImage(101, DTEnum.KindType.stuPhoto.getId(), png.toByteArray(), "image/png");

        HomeActivity_ home = loginBehindCipher();
        View root = home.getWindow().getDecorView();
        awaitText(root, "李明");
        clickableRow(root, "李明").performClick();
        TalentPersonDetailActivity_ detail = follow(home, TalentPersonDetailActivity_.class);
        detail.findViewById(R.id.personphoto).performClick();
        final ImagePagerActivity pager = follow(detail, ImagePagerActivity.class);

        // One photo, shown at the first position.
        assertEquals("1/1", ((TextView) pager.findViewById(R.id.indicator)).getText().toString());
        // The expected URL is built the same way, and the pager's page view is looked up by it as
        // its tag.
        final String url = Config.getCommonImageUrl(101L, DTEnum.KindType.stuPhoto.getId(), 1);
        // The image arrives asynchronously; polling continues until the tagged view is an
        // ImageView holding a BitmapDrawable.
        await(() -> {
            View page = pager.viewPager.findViewWithTag(url);
            return page instanceof ImageView && ((ImageView) page).getDrawable() instanceof BitmapDrawable;
        });
        Bitmap shown = ((BitmapDrawable) ((ImageView) pager.viewPager.findViewWithTag(url)).getDrawable()).getBitmap();
        assertEquals(30, shown.getWidth());
    }
}
