/*
 * Same exit handling as BaseActivity for fragment-hosting activities. onCreate registers an
 * ExitReceiver for EXIT_ALL_ACTION and onDestroy unregisters it. The action string is a separate
 * literal from BaseActivity's, so both must stay equal for one broadcast to reach both kinds of
 * screen.
 */
package com.torvivan.android.common.base;

import android.support.v4.app.FragmentActivity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.torvivan.android.common.util.LogUtil;

/**
 * AA含Fragment界面的基类: 收到"退出全部"广播时关闭自己
 */
public abstract class BaseFragmentActivity extends FragmentActivity {
	/** LoginCmd.sendExitAllBroadcast 发出的广播 */
	public static final String EXIT_ALL_ACTION = "com.torvivan.exitAll.activity.from.enterprise";

	/**
	 * One receiver per instance, and the same object is unregistered in onDestroy.
	 */
	private final ExitReceiver exitReceiver = new ExitReceiver();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		registerReceiver(exitReceiver, new IntentFilter(EXIT_ALL_ACTION));
	}

	/** AA的HasViews.findViewById(int)要求非泛型的签名 */
	@Override
	public View findViewById(int id) {
		return super.findViewById(id);
	}

	@Override
	protected void onDestroy() {
		// Throws when the receiver was never registered. The catch logs it so that super.onDestroy
		// still runs.
		try {
			unregisterReceiver(exitReceiver);
		} catch (Exception e) {
			LogUtil.logException(getClass(), e);
		}
		super.onDestroy();
	}
}
