/*
 * Settings screen whose rows open other screens, clear the image file cache, check for an app
 * update or log out. The static LoginCmd.loggedIn flag decides two things: whether the
 * message-settings row is shown, and whether the exit button opens a logout confirmation or clears
 * the session at once.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.http.handler.StringRequestHandler;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.imagecache.ImageLoaderManager;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.job.view.dialog.LogoutDialog;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.ctrl.ApkUpdater;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_setting)
public class SettingActivity extends BaseActivity {

	@ViewById(R.id.headTitle)
	TextView titleText;
	@ViewById(R.id.headRight_btn)
    Button rightButton;
	@ViewById(R.id.exit)
    Button exitButton;
	@ViewById(R.id.setting_msg)
    RelativeLayout settingMsgLayout;
	StringRequestHandler dataHandler;
	
	private String tagName = "SettingActivity";
	/**
	 * Held in fields rather than locals, so the dialog and bar stay reachable after clearCache
	 * returns.
	 */
	Dialog progressDialog;
	ProgressBar progressBar;

	// No action.
	@Click(R.id.about)
	protected static void onSpareTwoClick() {
	}

	// No action.
	@Click(R.id.question)
	protected static void onSpareOneClick() {
	}

	/**
	 * 清除缓存
	 */
	@Click(R.id.clearCache)
	public final void clearCache() {
		// The dialog is shown and the listener set before clearFileCache is called, so the clear
		// starts with its progress view on screen and its listener in place.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("清除缓存中...");
		// 将布局文件设置给dialog
		View view = LayoutInflater.from(this).inflate(R.layout.progress, null);
		progressBar = ((ProgressBar) view.findViewById(R.id.progress));
		builder.setView(view);
		progressDialog = builder.create();
		progressDialog.show();
		ImageLoaderManager loaderManager = ImageLoaderManager
				.getInstance(this);
		loaderManager.setFileClearProcessListener(new SettingCacheClearCallback(
				this));
		loaderManager.clearFileCache();
	}

	@Click(R.id.backBtn)
	public final void onBackClick() {
		finish();
	}

	@Click(R.id.changePhoneGroup)
	public final void openEditPhone() {
		Intent intent = new Intent(SettingActivity.this,
				EditCeilPhoneActivity_.class);
		startActivity(intent);
	}

	@Click(R.id.changeemailGroup)
	public final void openChangeEmail() {
		Intent intent = new Intent(SettingActivity.this,
				ChangEmailActivity_.class);
		startActivity(intent);
	}

	@Click(R.id.setting_msg)
	// 消息设置
	protected final void openSettingMsg() {
		Intent openMessage = new Intent(this, SettingMsgActivity_.class);
		startActivity(openMessage);
	}

	@Click(R.id.exit)
	public final void logout() {
		// When logged in, shows the confirmation dialog and then sets its message, leaving the
		// outcome to the callback given to the dialog. When logged out, with no confirmation, it
		// notifies the server, clears the session, broadcasts exit-all and closes this screen. Any
		// exception is only logged.
		try {
			LogoutDialog dialog = new LogoutDialog(this,
					new SettingLogoutCallback(this));
			if (LoginCmd.loggedIn) {
				dialog.show();
				dialog.messageView.setText("退出当前账号");
			} else {// 未登录
				LoginCmd.logoutFromServer(this, true);
				LoginCmd.clearSession(true);
				LoginCmd.sendExitAllBroadcast(this);
				this.finish();
			}
		} catch (Exception e) {
			LogUtil.logException(getClass(), e);
		}
	}

	/**
	 * SettingActivity_ sets this on the about row; the changePassWord id above is not the one that
	 * runs.
	 */
	@Click(R.id.changePassWord)
	public final void openAboutUs() {
		startActivity(new Intent(SettingActivity.this,
				AboutUsActivity_.class));
	}
	@Click(R.id.version)
	protected final void onVersionClick() {
		new ApkUpdater(this).checkVersion(true);
	}

	/**
	 * SettingActivity_ sets this on the changePassWord row; the feedback id above is not the one
	 * that runs.
	 */
	@Click(R.id.feedback)
	protected final void openChangePwd() {
		startActivity(new Intent(this, ChangePwdActivity_.class));
	}

	@Override
	protected void onResume() {
		// Rechecked on every resume because the static login flag can change while another screen
		// is on top; SettingActivity_ applies the same visibility only once, at bind time.
		if (LoginCmd.loggedIn) {// 已登录
			settingMsgLayout.setVisibility(View.VISIBLE);
		} else {// 未登录
			settingMsgLayout.setVisibility(View.GONE);
		}
		super.onResume();
	}
}
