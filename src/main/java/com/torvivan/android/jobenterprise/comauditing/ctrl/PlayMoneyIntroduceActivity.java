/*
 * Shows a static payment-explanation page in a WebView. Clicking the back button or pressing BACK
 * or HOME finishes the activity. The WebView's onPause and onResume are called by reflection
 * alongside the activity's own, and in onDestroy the WebView is detached from its parent and
 * destroyed.
 */
package com.torvivan.android.jobenterprise.comauditing.ctrl;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.jobenterprise.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_play_money)
public class PlayMoneyIntroduceActivity extends BaseActivity {

	/**
	 * These views are bound by the subclass's onViewChanged after the layout is set. They are null
	 * before that.
	 */
	@ViewById(R.id.headTitle)
	TextView titleView;
	@ViewById(R.id.headRight_btn)
	TextView rightButton;
	@ViewById(R.id.webview)
	WebView webView;

	@Click(R.id.backBtn)
    public final void onCloseClicked() {
		// The WebView is detached and destroyed in onDestroy, after the last lifecycle call uses it.
        finish();
    }

	@Override
	public void onDestroy() {
		// The WebView is removed from its parent before destroy() so the view tree no longer holds
		// a destroyed view.
		if (webView != null) {
			if (webView.getParent() instanceof ViewGroup) {
				((ViewGroup) webView.getParent()).removeView(webView);
			}
			webView.destroy();
		}
		super.onDestroy();
	}


	/**
     * 监听 KeyDown 事件，捕获返回键
     */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// BACK and HOME both close the page. Every other key goes straight to the default
		// handling.
		if(keyCode==KeyEvent.KEYCODE_BACK || keyCode  == KeyEvent.KEYCODE_HOME){
			
			finish();
			// After finishing, the key is still passed to super, so the default
			// handling also runs.
			return super.onKeyDown(keyCode, event);
		}else{
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * 通过反射调用 WebView 的 onPause
	 */
	@Override
	public void onPause() {
		super.onPause();
		try {
			// Looks up the public no-argument onPause method on the WebView's runtime class and
			// invokes it. The null array means no arguments. Any of the four reflection failures
			// is logged, and the activity keeps pausing.
			Method method = webView.getClass().getMethod("onPause");
			method.invoke(webView, (Object[]) null);

		} catch (IllegalAccessException e) {
			LogUtil.logError(getClass(), e);
		} catch (IllegalArgumentException e) {
			LogUtil.logError(getClass(), e);
		} catch (InvocationTargetException e) {
			LogUtil.logError(getClass(), e);
		} catch (NoSuchMethodException e) {
			LogUtil.logError(getClass(), e);
		}

	}
	
	/**
	 * 通过反射调用 WebView 的 onResume
	 */
	@Override
	public void onResume() {
		super.onResume();
		try {
			// Same lookup as in onPause, but for onResume, so the page resumes together with the
			// activity. Failures are only logged.
			Method method =webView.getClass().getMethod("onResume");
			method.invoke(webView, (Object[]) null);

		} catch (IllegalAccessException e) {
			LogUtil.logError(getClass(), e);
		}catch (IllegalArgumentException e) {
			LogUtil.logError(getClass(),e);
		}catch (InvocationTargetException e) {
			LogUtil.logError(getClass(),e);
		}catch (NoSuchMethodException e) {
			LogUtil.logError(getClass(),e);
		}
		
	
	}
}
