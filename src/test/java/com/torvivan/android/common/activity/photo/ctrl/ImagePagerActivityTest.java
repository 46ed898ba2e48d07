package com.torvivan.android.common.activity.photo.ctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/** The photo pager pages through a list of image URLs. */
@RunWith(RobolectricTestRunner.class)
public class ImagePagerActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void pagesThroughTheUrls() throws Exception {
        ArrayList<String> urls = new ArrayList<String>();
        int kind = DTEnum.KindType.stuPhoto.getId();
        for (int id = 1; id <= 3; id++) {
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(10 * id, 10, android.graphics.Bitmap.Config.ARGB_8888);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
            server.store().putImage(id, kind, png.toByteArray(), "image/png");
            urls.add(Config.getCommonImageUrl((long) id, kind, 0));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePagerActivity.class);
        intent.putStringArrayListExtra("image_urls", urls);
        ImagePagerActivity activity = Robolectric.buildActivity(ImagePagerActivity.class, intent).setup().get();

        TextView counter = (TextView) activity.findViewById(R.id.indicator);
        assertEquals("1/3", counter.getText().toString());
        activity.viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3/3", counter.getText().toString());

        ImageView page = null;
        for (int i = 0; i < 500 && (page == null || page.getDrawable() == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            android.view.View current = activity.viewPager.findViewWithTag(urls.get(2));
            page = (ImageView) current;
        }
        assertNotNull(page.getDrawable());
    }
}
