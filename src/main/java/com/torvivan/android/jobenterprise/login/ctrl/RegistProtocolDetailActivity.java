/*
 * Screen showing the registration agreement in a WebView, with header views and a back button. It
 * finishes on the back button, the back key or the home key. It forwards pause and resume to the
 * WebView through reflection. In onDestroy it detaches and destroys the WebView before the
 * superclass runs. The title and page are set in RegistProtocolDetailActivity_.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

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

@EActivity(R.layout.activity_regisprotocoldetail)
public class RegistProtocolDetailActivity extends BaseActivity {
	//-------------------------------------------------属性定义部分----------------------------------------------------

	//------------------------------------------------界面元素控件------------------------------------------------------

	@ViewById(value = R.id.webview)
    WebView webView;
	/**
	 * Header title and right-hand view; the subclass sets the title text and hides the right view.
	 */
	@ViewById(value = R.id.headTitle)
	TextView titleText;
	@ViewById(value = R.id.headRight_btn)
	TextView rightText;
	//---------------------------------------------------成员变量-------------------------------------------------------

	String tag = "EstablishInfoDetailActivity";


	/**
	 * 返回事件按钮
	 */
	@Click(R.id.backBtn)
	public final void onBackClick(){
		// The WebView is detached and destroyed in onDestroy, after the last lifecycle call uses it.
		finish();
	}

	@Override
	public void onDestroy() {
		if (webView != null) {
			// Detaching first removes the WebView from the view tree, so the layout no longer
			// holds it when destroy runs.
			if (webView.getParent() instanceof ViewGroup) {
				((ViewGroup) webView.getParent()).removeView(webView);
			}
			webView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Finishes on back or home, then still passes the key to the superclass.
		if(keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME){
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPause() {
		super.onPause();
		try {
			// getMethod finds public methods by name at run time. Any reflection failure is
			// logged, and the pause still completes because super.onPause has already run.
			Method method = webView.getClass().getMethod("onPause");
			method.invoke(webView, new Object[] { });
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

	@Override
	public void onResume() {
		super.onResume();
		try {
			// Same lookup as in onPause. super.onResume runs first, so the activity resumes even
			// when the WebView call fails.
			Method method = webView.getClass().getMethod("onResume");
			method.invoke(webView, new Object[] { });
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

}
