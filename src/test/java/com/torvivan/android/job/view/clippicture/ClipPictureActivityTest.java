package com.torvivan.android.job.view.clippicture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import com.torvivan.android.jobenterprise.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Logo cropping: the picture is cut to the frame and the file handed back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClipPictureActivityTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private Activity open(String src, String des) {
		Intent intent = new Intent().putExtra("srcPath", src).putExtra("desPath", des);
		Activity activity = Robolectric.buildActivity(ClipPictureActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void aFileThatIsNoPictureClosesTheScreen() throws Exception {
		File src = dir.newFile("notes.txt");
		FileOutputStream out = new FileOutputStream(src);
		out.write("not a picture".getBytes("UTF-8"));
		out.close();

		Activity activity = open(src.getPath(), new File(dir.getRoot(), "uplogo.jpg").getPath());

		assertEquals("您选择的不是图片文件", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}
}
