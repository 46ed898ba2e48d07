package com.torvivan.android.jobenterprise.glide;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

/** Images load from the server's image URLs (ImageUrlBuilder) into the view (ImageLoader over Glide). */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void companyLogoLoadsFromTheServer() throws Exception {
        Bitmap logo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        logo.compress(Bitmap.CompressFormat.PNG, 100, png);
        server.store().putImage(1, 2, png.toByteArray(), "image/png");

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView view = new ImageView(activity);
        view.setLayoutParams(new ViewGroup.LayoutParams(80, 80));
        final AtomicBoolean finished = new AtomicBoolean();
        ImageLoader.load(activity, ImageUrlBuilder.getLogoUrl(1), view, new ImageLoader.ImageLoadListener() {
            @Override
            public void onLoadFinished() {
                finished.set(true);
            }
        });
        for (int i = 0; i < 100 && !finished.get(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(finished.get());
        assertNotNull(view.getDrawable());
    }
}
