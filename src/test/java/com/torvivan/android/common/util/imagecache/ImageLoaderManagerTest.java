package com.torvivan.android.common.util.imagecache;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
import static com.torvivan.android.jobenterprise.support.AaFlow.awaitText;
import static com.torvivan.android.jobenterprise.support.AaFlow.clickableRow;
import static com.torvivan.android.jobenterprise.support.AaFlow.openHome;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.ImageCacheDir;
import com.torvivan.android.common.util.SharedPrefs;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.jobenterprise.login.ctrl.WelcomeActivity_;
import com.torvivan.android.support.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

/** Images on the home's talent list come from the server through the file cache; a first run clears that cache. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderManagerTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** The loader is a process-wide singleton: a fresh one for this test's application. */
    @Before
    public void newLoader() throws Exception {
        java.lang.reflect.Field instance = ImageLoaderManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void talentPhotosComeThroughTheCacheAndAFirstRunClearsIt() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // 李明 (student 101) is a man: the list shows his photo of that kind
        int kind = DTEnum.KindType.stuBoyPhoto.getId();
        server.store().putImage(101, kind, png.toByteArray(), "image/png");

        HomeActivity_ home = openHome();
        View root = home.getWindow().getDecorView();
        awaitText(root, "李明");
        final ImageView photo = (ImageView) clickableRow(root, "李明").findViewById(R.id.stuImage);
        await(() -> photo.getDrawable() != null);
        final File cached = ImageLoaderManager.getInstance(home).cacheFile(Config.getImageUrl(101L, kind, 0));
        assertArrayEquals(png.toByteArray(), Files.readAllBytes(cached.toPath()));

        // installed anew: the settings are gone, the cache folder (on the SD card) stays; the first run clears it
        home.getSharedPreferences(SharedPrefs.PREFS_NAME, 0).edit().clear().commit();
        Robolectric.buildActivity(WelcomeActivity_.class).setup();
        await(() -> !cached.exists());
        assertEquals(0, new File(ImageCacheDir.getImageCachePath(home)).listFiles().length);
    }
}
