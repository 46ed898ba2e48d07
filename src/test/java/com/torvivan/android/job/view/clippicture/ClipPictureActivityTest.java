/*
 * Tests the company logo flow from the mine tab: an album file is chosen in the photo picker,
 * opened in the crop screen, saved, and the crop is handed back to the home, which uploads it to
 * the stub server. pickLogo drives the picker dialog and answers the album request with the file.
 * It also records the crop request in cropAsked so a test can pass the crop screen's result back
 * to the home. Each test clears the static login session before and after it runs, so
 * loginBehindCipher always starts from a logged-out state.
 */
package com.torvivan.android.job.view.clippicture;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.idle;
import static com.torvivan.android.jobenterprise.support.AaFlow.loginBehindCipher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.stubserver.Store;
import com.torvivan.android.support.ServerRule;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The company logo from the "mine" tab: a picture from the album, cut to the frame, uploaded. Begins behind the
 * cipher (AaFlow.loginBehindCipher). The pictures are decoded for real (native graphics): under JDK 17 that needs the
 * test JVM's --add-opens java.base/java.io=ALL-UNNAMED (Robolectric moves FileDescriptor.fd when decodeFile closes).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClipPictureActivityTest {
	@Rule
	public ServerRule server = new ServerRule();

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/**
	 * The crop request the home started. pickLogo stores it so croppedLogoIsUploaded can deliver
	 * the crop screen's result against that same request.
	 */
	private Intent cropAsked;

	@Before
	public void loggedOut() {
		LoginCmd.clearSession(false);
	}

	@After
	public void logOut() {
		LoginCmd.clearSession(true);
	}

	/** Logo -> photo picker's album choice -> the album answers with the file -> the crop screen opens. */
	private ClipPictureActivity pickLogo(HomeActivity_ home, File picture) {
		home.findViewById(R.id.com_image).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.pictureLia).performClick();
		// Taking the album request off the queue leaves the crop request as the next started
		// activity once the home handles the album's answer.
		Intent album = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, album.getAction());
		shadowOf(home).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		// Lets the home process the album result and start the crop screen before its request is
		// read.
		idle(0);
		// A peek, unlike getNextStartedActivity, leaves the request queued for follow.
		cropAsked = shadowOf(home).peekNextStartedActivityForResult().intent;
		return follow(home, ClipPictureActivity.class);
	}

	/** The saved crop goes back to the home, which uploads the file: the server holds the square logo. */
	@Test
	public void croppedLogoIsUploaded() throws Exception {
		File picture = dir.newFile("album.png");
		// A 400x300 picture in a single colour. It is not square, so a square stored logo shows
		// the crop reshaped it, and the middle pixel is red whichever part was kept.
		Bitmap red = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
		red.eraseColor(Color.RED);
		FileOutputStream out = new FileOutputStream(picture);
		red.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		HomeActivity_ home = loginBehindCipher();

		ClipPictureActivity clip = pickLogo(home, picture);
		// Saves the crop. Robolectric does not route results between activities, so the test hands
		// the crop screen's result code and intent to the home itself.
		clip.findViewById(R.id.headRight_btn).performClick();
		shadowOf(home).receiveResult(cropAsked, shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());

		// The upload runs off the test thread, so this polls until the store holds the image that
		// the lines below read.
		await(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return server.store().image(1, 2) != null;
			}
		});
		Store.Image stored = server.store().image(1, 2);
		Bitmap logo = BitmapFactory.decodeByteArray(stored.data, 0, stored.data.length);
		assertTrue(logo.getWidth() > 0 && logo.getWidth() == logo.getHeight());
		int middle = logo.getPixel(logo.getWidth() / 2, logo.getHeight() / 2);
		// The loose thresholds leave room for scaling and encoding, while still requiring a
		// clearly red pixel.
		assertTrue(Color.red(middle) > 200 && Color.green(middle) < 60 && Color.blue(middle) < 60);
	}

	@Test
	public void aFileThatIsNoPictureClosesTheCropScreen() throws Exception {
		File notes = dir.newFile("notes.txt");
		FileOutputStream out = new FileOutputStream(notes);
		out.write("not a picture".getBytes("UTF-8"));
		out.close();
		HomeActivity_ home = loginBehindCipher();

		ClipPictureActivity clip = pickLogo(home, notes);

		// A file that does not decode as a picture gets a toast and a finished crop screen.
		assertEquals("您选择的不是图片文件", ShadowToast.getTextOfLatestToast());
		assertTrue(clip.isFinishing());
		// Nothing reaches the server for a rejected file.
		assertNull(server.store().image(1, 2));
	}
}
