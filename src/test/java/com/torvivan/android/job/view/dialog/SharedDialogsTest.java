/*
 * Drives three shared dialogs from the logged-in home, one after another in a single test: the
 * photo picker, the message menu and the logout dialog. Each step opens its dialog, checks the
 * dialog's type and its visible choices, then clicks one choice. It then checks that the dialog
 * closed and that the choice took effect: a camera request, a verify message moved from unread to
 * read in the local table, or a logout that ends the server's session. The logout runs last
 * because it ends the session the earlier steps use.
 */
package com.torvivan.android.job.view.dialog;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
import static com.torvivan.android.jobenterprise.support.AaFlow.follow;
import static com.torvivan.android.jobenterprise.support.AaFlow.idle;
import static com.torvivan.android.jobenterprise.support.AaFlow.loginBehindCipher;
import static com.torvivan.android.jobenterprise.support.AaFlow.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;

import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.jobenterprise.login.ctrl.LoginActivity_;
import com.torvivan.android.jobenterprise.msg.dao.MsgTableDao;
import com.torvivan.android.jobenterprise.msg.vo.MsgTable;
import com.torvivan.android.jobenterprise.setting.ctrl.SettingActivity_;
import com.torvivan.android.support.ServerRule;

import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The shared dialogs as the app uses them: they show their choices and call back the one picked. Begins behind
 * the cipher (AaFlow.loginBehindCipher).
 */
@RunWith(RobolectricTestRunner.class)
public class SharedDialogsTest {
	@Rule
	public ServerRule server = new ServerRule();

	@Before
	public void loggedOut() {
		LoginCmd.clearSession(false);
	}

	@After
	public void logOut() {
		LoginCmd.clearSession(true);
	}

	@Test
	public void dialogsShowTheirChoicesAndCallBackThePick() throws Exception {
		HomeActivity_ home = loginBehindCipher();

		// the mine tab's logo: the photo picker's camera choice asks the camera for a picture
		home.findViewById(R.id.com_image).performClick();
		Dialog picker = ShadowDialog.getLatestDialog();
		assertTrue(picker instanceof PhotoPickerDialog && picker.isShowing());
		assertTrue(texts(picker.getWindow().getDecorView()).containsAll(Arrays.asList("拍照", "从相册选择")));
		// The camera choice must close the picker and start an image-capture request.
		picker.findViewById(R.id.scapPhoto).performClick();
		assertFalse(picker.isShowing());
		Intent camera = shadowOf(home).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());

		// the message tab's verify row, long pressed: the menu's "read" choice marks the verify messages read
		home.findViewById(R.id.msg_btn).performClick();
		// Lets the message tab finish switching before the local table is written.
		idle(0);
		MsgTableDao messages = new MsgTableDao();
		// Inserts one unread message of type 4 for this company and user, so the unread count for
		// types "4,5" starts at exactly 1.
		messages.insert(new MsgTable(9001L, LoginCmd.comId, LoginCmd.userId, 4, "宣讲会审核通过", System.currentTimeMillis(), null, "1", false));
		String[] user = { String.valueOf(LoginCmd.userId) };
		// The last argument picks the count: false counts unread and true counts read, as the
		// asserts after marking show.
		assertEquals(1, messages.getCountByMsgTypeId("4,5", user, false));
		home.findViewById(R.id.verify).performLongClick();
		Dialog menu = ShadowDialog.getLatestDialog();
		assertTrue(menu instanceof MsgMenuDialog && menu.isShowing());
		assertTrue(texts(menu.getWindow().getDecorView()).containsAll(Arrays.asList("标记为已读", "标记为未读")));
		menu.findViewById(R.id.tag_read).performClick();
		assertFalse(menu.isShowing());
		// Marking read moves the message from the unread count (1 to 0) to the read count (0 to
		// 1).
		assertEquals(0, messages.getCountByMsgTypeId("4,5", user, false));
		assertEquals(1, messages.getCountByMsgTypeId("4,5", user, true));

		// settings' logout: the exit choice ends the server's session, logs out and opens the login
		final String session = LoginCmd.sessionID;
		// The session id read just above is kept so the server's record of it can be looked up
		// after logging out.
		home.findViewById(R.id.settinginfo).performClick();
		SettingActivity_ settings = follow(home, SettingActivity_.class);
		settings.findViewById(R.id.exit).performClick();
		Dialog logout = ShadowDialog.getLatestDialog();
		assertTrue(logout instanceof LogoutDialog && logout.isShowing());
		assertTrue(texts(logout.getWindow().getDecorView()).containsAll(Arrays.asList("退出当前账号", "关闭应用")));
		logout.findViewById(R.id.exitLogin).performClick();
		// The toast confirms the exit choice ran before the test checks the login screen and the
		// flag.
		assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
		follow(settings, LoginActivity_.class);
		assertFalse(LoginCmd.loggedIn);
		// The server's session may be removed after the screen changes, so this polls until the
		// store no longer has it.
		await(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return server.store().session(session) == null;
			}
		});
	}
}
