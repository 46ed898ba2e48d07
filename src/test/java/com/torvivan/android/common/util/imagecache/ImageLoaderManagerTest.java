package com.torvivan.android.common.util.imagecache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.ImageCacheDir;
import com.torvivan.android.support.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.concurrent.Callable;

/** Images come from the server through the file cache, and clearing the cache empties it. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderManagerTest {
    @Rule
    public ServerRule server = new ServerRule();

    static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call())
                return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** A picture the server stores for a student no other test shows (the loader keeps a memory cache). */
    static String serverImage(ServerRule server) {
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        int kind = DTEnum.KindType.stuPhoto.getId();
        server.store().putImage(907, kind, png.toByteArray(), "image/png");
        return Config.getCommonImageUrl(907L, kind, 0);
    }

    /** The loader is a process-wide singleton: a fresh one for this test's application (another test may have made it). */
    @Before
    public void newLoader() throws Exception {
        java.lang.reflect.Field instance = ImageLoaderManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void loadsThroughTheCacheAndClearEmptiesIt() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final ImageView view = new ImageView(activity);
        ImageLoaderManager manager = ImageLoaderManager.getInstance(activity);
        manager.displayImage(new ImageLoadRequest(serverImage(server), view, (byte) 0));
        await(() -> view.getDrawable() != null);

        File dir = new File(ImageCacheDir.getImageCachePath(activity));
        assertEquals(1, dir.listFiles().length);

        final boolean[] done = new boolean[1];
        manager.setFileClearProcessListener(new CacheClearListener() {
            @Override
            public void onTotalSize(Long totalSize) {
                assertTrue(totalSize > 0);
            }

            @Override
            public void onProgress(Long updatedSize) {
            }

            @Override
            public void onComplete() {
                done[0] = true;
            }
        });
        manager.clearFileCache();
        await(() -> done[0]);
        assertNotNull(dir.listFiles());
        assertEquals(0, dir.listFiles().length);
    }
}
