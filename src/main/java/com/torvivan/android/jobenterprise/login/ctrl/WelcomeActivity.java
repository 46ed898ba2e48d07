/*
 * Splash screen logic. Once the views are bound, it clears the cache on a first run, starts
 * auto-login with WelcomeCallback, and posts WelcomeDelayedRunnable two seconds later. goHome
 * opens the home screen, may start a background cache clean based on the stored clearCacheTime,
 * then finishes.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.SharedPrefs;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.welcome_main)
public class WelcomeActivity extends Activity {
	// the generated subclass implements HasViews.findViewById(int)
	@Override
	public View findViewById(int id) {
		return super.findViewById(id);
	}

	private Handler handler;
	SharedPrefs prefs ;
	private String isFirstRun = "true";
	@AfterViews
	public final void initViews(){
		prefs = new SharedPrefs(this, SharedPrefs.PREFS_NAME);
		try {
			isFirstRun = prefs.getValue("isFirst");
			// A missing isFirst, or any value other than "false", counts as a first run: the cache
			// is cleared on a new thread and isFirst is stored as "false".
			if( isFirstRun == null || !isFirstRun.equals("false")){
				startClearCacheThread();
				prefs.putValue("isFirst", "false");
			}
		} catch (Exception e) {
			LogUtil.error(getClass(), e);
		}
		
		LoginCmd.autoLogin(this, false, new WelcomeCallback(this));
		
		handler=new Handler();
		// The runnable is posted no matter how the auto-login turns out, and runs on the thread
		// that called initViews.
		handler.postDelayed(new WelcomeDelayedRunnable(this), 2000);
	}
	
	public final void goHome(){
		Intent intent = new Intent();
		intent.setClass(this, HomeActivity_.class);
		startActivity(intent);
		//判断是否需要清理缓存
		try {
			long nowTime = DateUtil.getNowMillis();
			try{
				String clearTime = prefs.getValue("clearCacheTime");//判断时间
				// With no stored time, only the current time is saved, so no clean happens on this
				// call.
				if(clearTime == null){
					prefs.putValue("clearCacheTime", nowTime + "");
				}else{
					long lTime = Long.parseLong(clearTime);
					// Cleans when the stored time is 0 or at least 86,400,000 ms old. For example,
					// with a stored 1,000,000, now 87,400,000 cleans but 87,399,999 does not.
					if(lTime == 0 || (lTime + 24L * 60L * 60L * 1000L <= nowTime) ){
						this.startClearCacheThread();
						prefs.putValue("clearCacheTime", nowTime + "");
					}
				}
			}catch(Exception e){
				// A stored time that cannot be parsed also starts a clean and is overwritten with
				// now.
				this.startClearCacheThread();
				prefs.putValue("clearCacheTime", nowTime + "");
				LogUtil.error(getClass(), e);
			}
			
		} catch (Exception e) {
			LogUtil.error(getClass(), e);
		}
		finish();
	}
	
	private void startClearCacheThread(){
		new Thread(new WelcomeClearCacheRunnable(this)).start();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}
	
}
