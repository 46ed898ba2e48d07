package com.torvivan.android.jobenterprise.view.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.glide.ImageUrlBuilder;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.view.image.fragment.ImageFragment;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImageBrowserActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** A small solid PNG. */
    private static byte[] png() {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Waits until the page's picture has been loaded (its progress bar is hidden). */
    private static void waitForPicture(ImageFragment page) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (page.getView().findViewById(R.id.progressBar).getVisibility() == View.GONE) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("picture not loaded");
    }

    @Test
    public void pagesThroughTheGivenServerImages() throws Exception {
        for (int id = 301; id <= 303; id++) {
            server.store().putImage(id, DTEnum.KindType.entPhoto.getId(), png(), "image/png");
        }
        // the opener puts the pictures (server images of a company album) and the start index in ImageBrowserData
        List<ImageAction> images = new ArrayList<>();
        images.add(new CivUserLogoBean(ImageUrlBuilder.build(301, DTEnum.KindType.entPhoto.getId(), 1)));
        images.add(new CivUserLogoBean(ImageUrlBuilder.build(302, DTEnum.KindType.entPhoto.getId(), 1)));
        images.add(new CivUserLogoBean(ImageUrlBuilder.build(303, DTEnum.KindType.entPhoto.getId(), 1)));
        ImageBrowserData.images = images;
        ImageBrowserData.currentIndex = 1;

        ActivityController<ImageBrowserActivity> controller = Robolectric.buildActivity(ImageBrowserActivity.class).setup();
        ImageBrowserActivity activity = controller.get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        TextView index = activity.findViewById(R.id.tv_index);
        assertEquals("2/3", index.getText().toString());
        assertEquals(1, pager.getCurrentItem());
        ImageFragment page = (ImageFragment) pager.getAdapter().instantiateItem(pager, 1);
        assertEquals(images.get(1), page.getArguments().getSerializable(ImageFragment.intentDataKey));
        // the pages beside it are loaded too
        for (int i = 0; i < 3; i++) {
            waitForPicture((ImageFragment) pager.getAdapter().instantiateItem(pager, i));
        }

        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3/3", index.getText().toString());

        // a tap on the picture closes the browser, which lets go of the pictures
        page.getView().findViewById(R.id.photoView).performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertNull(ImageBrowserData.images);
    }
}
