/*
 * First step of password recovery: the user enters a mobile number, asks for an SMS code and
 * submits it for checking. Sending starts CodeCountDownTimer, which locks the resend button, and
 * posts the number; SendCodeHandler, RequestFailureCallback and RequestFinishCallback end the
 * countdown early when the request fails. An SMS receiver registered in initViews fills the code
 * field from incoming messages. Submitting posts number and code, and VerifyCodeHandler moves on
 * to ForgetPwdNextActivity_ on success. onDestroy unregisters the receiver and cancels any running
 * timer.
 */
package com.torvivan.android.jobenterprise.forgetpassword.ctrl;

import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.base.SMSBroadcastReceiver;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.jobenterprise.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_forgetpass)
public class ForgetPassActivity extends BaseActivity {
	protected  String tag = "ForgetPassActivity";
	
	@ViewById(R.id.verifyCodeBtn)
    TextView sendCodeButton;	// 验证码
	@ViewById(R.id.mobile)
	EditText mobileInput;	// 手机号码
	@ViewById(R.id.userCode)
	EditText userCodeInput;	// 用户名
	@ViewById(R.id.verifyCode)
	EditText verifyCodeInput;	// 验证码
	
	/**
	 * Both are created in initViews; the send handler also gets the error and network listeners,
	 * while the verify handler gets none here.
	 */
	ObjectRequestHandler<Feedback> verifyHandler,sendCodeHandler;
	/**
	 * Stays null until the first valid send; the callbacks that reset the button read it.
	 */
	CodeCountDownTimer countDownTimer;
	/**
	 * Holds the number from the latest send attempt; submitVerifyCode reads the input again into a
	 * local instead.
	 */
	String mobile="";
	private SMSBroadcastReceiver smsReceiver;

	@ViewById(R.id.headTitle)
	TextView titleView;//标题
	@ViewById(R.id.headRight_btn)
	Button rightButton;//右侧按钮
	
	/**
	 * 初始化视图
	 */
	@AfterViews
	public final void initViews() {
		// 设置标题
		titleView.setText("忘记密码");
		
		rightButton.setVisibility(View.INVISIBLE);
		try {
			smsReceiver = new SMSBroadcastReceiver();
			IntentFilter mFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
			// The highest priority asks the system to deliver SMS broadcasts to this receiver
			// ahead of lower-priority ones.
			mFilter.setPriority(Integer.MAX_VALUE);
			registerReceiver(smsReceiver, mFilter);
			smsReceiver.setOnReceivedMessageListener(new SmsCodeListener(this));
		} catch(Exception e) {
			// A failure here is only logged, so the screen still works with the code typed by
			// hand.
			Log.e(tag, e.getMessage(), e);
		}
		
		this.sendCodeHandler = new SendCodeHandler(this,this);
		this.sendCodeHandler.setErrorListener(new RequestFailureCallback(this));
		this.sendCodeHandler.setNetworkErrorListener(new RequestFinishCallback(this));
		
		//验证码校验的handler
		verifyHandler = new VerifyCodeHandler(this,this);
	}
	
	/**
	 * 提交验证码
	 */
	@Click(R.id.nextBtn)
	protected final void submitVerifyCode() {
		String mobile = this.mobileInput.getText().toString();
		String smsCode = this.verifyCodeInput.getText().toString();
		// The number is only checked for being non-empty here, while sendSmsCode also checks its
		// format.
		if (StringUtils.isEmpty(mobile)) {
			MessageHelper.showToast(this, "请输入手机号码");
		} else if (StringUtils.isEmpty(smsCode)) {
			MessageHelper.showToast(this, "请输入验证码");
		} else {
			try {
				String url = Config.getUrl("forgetCheckCode_url");
				Map<String, Object> params = new HashMap<String, Object>();
				params.put("mobile", mobile);
				params.put("smsCode", smsCode);
				// The reply is delivered to verifyHandler, which decides whether to move to the
				// next step.
				HttpRequests.post(url, params, this.verifyHandler, null);
			}catch (Exception e) {
				Log.e(tag, String.valueOf(e.getMessage()));
			}
		}
	}
	
	/**
	 * 发送验证码
	 */
	@Click(R.id.verifyCodeBtn)
	protected final void sendSmsCode() {
		try {
			// 手机号码
			mobile = this.mobileInput.getText().toString();
			if (StringUtils.isEmpty(mobile)) {
				MessageHelper.showToast(this, "请输入手机号码");
			} else if (!StringUtils.isMobile(mobile)) {
				MessageHelper.showToast(this, "手机号码格式不正确");
			} else {
				// The countdown starts before the request so the button is locked at once; each
				// valid send replaces the field with a new timer.
				countDownTimer = new CodeCountDownTimer(this);
				countDownTimer.start();
				try {
					String url = Config.getUrl("forgetPwdSMS_url");
					Map<String, Object> params = new HashMap<>();
					params.put("mobile", mobile);
					HttpRequests.post(url, params, this.sendCodeHandler, null);
				} catch (Exception e) {
					Log.e(tag, String.valueOf(e.getMessage()));
				}
			}
		} catch (Exception e) {
			LogUtil.logError(tag, e);
		}
	}
	
	  /**
	   * 返回
	   */
	@Click(R.id.backBtn)
	protected final void goBack(){
		finish();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
	
	@Override
    protected void onDestroy() {
        super.onDestroy();
        //注销广播
        unregisterReceiver(smsReceiver);
        // The timer is null when no valid send was made in this activity.
        if (null != countDownTimer)
		{
			countDownTimer.cancel();
		}
    }
}
