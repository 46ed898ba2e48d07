/*
 * Drives phone-number registration: the user asks for an SMS code, then submits mobile number,
 * code and password to the server. initViews, run once the layout is bound, registers an SMS
 * broadcast receiver and builds the two request handlers. onSendCodeClick starts a resend
 * countdown and posts the code request through sendCodeHandler, while onRegisterClick validates
 * the form and posts through registerHandler. The mobile number and password are sent encrypted
 * with AesCipher, but the SMS code is sent as typed. onDestroy undoes what initViews and
 * onSendCodeClick set up by unregistering the receiver and cancelling the countdown.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.content.IntentFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.base.SMSBroadcastReceiver;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.util.AesCipher;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.jobenterprise.R;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Touch;
import org.androidannotations.annotations.ViewById;

/**
 * 注册账号页面
 */
@EActivity(R.layout.activity_register_acount)
public class RegisterAcountActivity extends BaseActivity {

	/**
	 * Tag used by the Log calls in this class.
	 */
	private final String logTag="RegisterActivity";
	
	@ViewById(R.id.headTitle)
	TextView headTitle;
	/**
	 * Bound to the same headRight_btn view as rightButton below, so both fields refer to one
	 * button.
	 */
	@ViewById(R.id.headRight_btn)
    Button headRightButton;
	
	@ViewById(R.id.mobile)
    EditText mobileInput;
	@ViewById(R.id.passWord)
    EditText passwordInput;
	@ViewById(R.id.confirm_passWord)
    EditText confirmPasswordInput;
	@ViewById(R.id.verifyCode)
    EditText verifyCodeInput;
	@ViewById(R.id.verifyCodeBtn)
	TextView verifyCodeButton;
	
	@ViewById(R.id.headRight_btn)
	Button rightButton;
	
	/**
	 * Registered in initViews and unregistered in onDestroy; the two calls must stay paired.
	 */
	private SMSBroadcastReceiver smsReceiver;
	
	RequestHandler sendCodeHandler; 
	RequestHandler registerHandler; 
	/**
	 * Holds only the most recently started timer, because each accepted send-code click replaces
	 * it, so onDestroy cancels that one.
	 */
	RegisterResendTimer countdownThread;
	
	/**
	 * Runs after the view fields are bound, so the views used here are already set.
	 */
	@AfterViews
	protected final void initViews() {
		headTitle.setText("注册账号");
		headRightButton.setVisibility(View.GONE);
		
		// The receiver setup is inside its own try, so a failure here is only logged and the
		// request handlers below are still built.
		try {
			smsReceiver=new SMSBroadcastReceiver();
			IntentFilter intentFilter=new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
			// Integer.MAX_VALUE asks for the highest ordering among receivers of this broadcast.
			intentFilter.setPriority(Integer.MAX_VALUE);
			registerReceiver(smsReceiver, intentFilter);
			smsReceiver.setOnReceivedMessageListener(new SmsCodeReceivedListener(this));
			
		}catch (Exception e) {
			Log.e(logTag, e.getMessage(), e);
		}
		// Both handlers are built once and reused for every request; the error and network-error
		// callbacks are attached here, before any code request is posted.
		sendCodeHandler=new RegisterFeedbackSendHandler(this, this);
		sendCodeHandler.setErrorListener(new RegisterCodeErrorCallback(this));
		sendCodeHandler.setNetworkErrorListener(new RegisterCodeCallback(this));
		
		registerHandler=new RegisterSubmitHandler(this, this);
	}
	
	/**
	 * 新密码显示或隐藏
	 */
	@Touch(R.id.seePwdBtn)
	protected final boolean onPasswordTouch(MotionEvent event){
		// The password is revealed only on press and only when the field holds text, so an empty
		// field stays masked.
		if (event.getAction()==MotionEvent.ACTION_DOWN&&!passwordInput.getText().toString().equals("")){
			passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		}
		// Releasing masks the field again whatever it holds.
		if (event.getAction()==MotionEvent.ACTION_UP){
			passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
		// Moves the cursor to the end of the text after the transformation change.
		passwordInput.setSelection(passwordInput.getText().length());
		// The touch wiring ignores this value and reports the event as consumed.
		return false;
	}
	
	/**
	 * 点击"返回"按钮监听
	 */
	@Click(R.id.backBtn)
	protected final void onBackClick(){
		finish();
	}
	/**
	 * 确认密码显示或隐藏
	 */
	@Touch(R.id.seePwdBtn1)
	protected final boolean onConfirmPasswordTouch(MotionEvent event){
		if (event.getAction()==MotionEvent.ACTION_DOWN&&!confirmPasswordInput.getText().toString().equals("")){
			confirmPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		}
		if (event.getAction()==MotionEvent.ACTION_UP){
			confirmPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
		confirmPasswordInput.setSelection(confirmPasswordInput.getText().length());
		return false;
	}
	
	/**
	 * 点击"注册"按钮监听
	 */
	@Click(R.id.registerBtn)
	protected final void onRegisterClick(){
		// Validation runs only when all four fields are filled. Otherwise the else-if chain below
		// reports the first empty field in the order mobile, code, confirm, password. For example,
		// with the mobile number filled but the code and password empty, only the code prompt is
		// shown.
		if (!TextUtils.isEmpty(verifyCodeInput.getText().toString())
				&& !TextUtils.isEmpty(confirmPasswordInput.getText().toString())
				&& !TextUtils.isEmpty(mobileInput.getText().toString())
				&& !TextUtils.isEmpty(passwordInput.getText().toString())) {
			String regex = "(?=.*?[a-zA-Z])(?=.*?[0-9])[a-zA-Z0-9]{6,18}$";
			Pattern pattern = Pattern.compile(regex);
			pattern.matcher(passwordInput.getText().toString()).matches();
			// StringUtils.isValidPassword decides whether the format is accepted. On failure the
			// password_fromat string resource is shown.
			if (StringUtils.isValidPassword(passwordInput.getText().toString())) {
				if (passwordInput.getText().toString().equals(
						confirmPasswordInput.getText().toString())) {
					String smsCode = verifyCodeInput.getText().toString();

					// The confirm field equals the password field at this point, so encrypting
					// either gives the server the same value.
					String password = AesCipher.encrypt(confirmPasswordInput
							.getText().toString());
					String tempStr = mobileInput.getText().toString();
					String mobile = AesCipher.encrypt(tempStr);
					// A failure in building the URL or posting is only logged, and the user gets
					// no toast.
					try {
						String url = Config.getUrl("registerApp_url");
						Map<String, Object> params = new HashMap<String, Object>();
						params.put("mobile", mobile);
						params.put("smsCode", smsCode);
						params.put("password", password);
						// Unlike the send-code request, which passes null, this call supplies text
						// in the last argument.
						HttpRequests.post(url, params, registerHandler,
								"正在提交...");
					} catch (Exception e) {
						Log.e(logTag, String.valueOf(e.getMessage()));
					}
				} else {
					MessageHelper.showSingleToast(RegisterAcountActivity.this,
							"两次输入密码不相同，请重新输入");
				}
			} else {
				MessageHelper.showSingleToast(RegisterAcountActivity.this, StringUtils
						.getResString(this, R.string.password_fromat));
			}

		} else if (TextUtils.isEmpty(mobileInput.getText().toString())) {
			MessageHelper.showSingleToast(RegisterAcountActivity.this, "请输入手机号码");
		} else if (TextUtils.isEmpty(verifyCodeInput.getText().toString())) {
			MessageHelper.showSingleToast(RegisterAcountActivity.this, "请输入验证码");
		} else if (TextUtils
				.isEmpty(confirmPasswordInput.getText().toString())) {
			MessageHelper.showSingleToast(RegisterAcountActivity.this, "请确认密码");
		} else if (TextUtils.isEmpty(passwordInput.getText().toString())) {
			MessageHelper.showSingleToast(RegisterAcountActivity.this, "请设置密码");
		}

	}
	
	/**
	 * 发送验证码
	 */
	@Click(R.id.verifyCodeBtn)
	protected final void onSendCodeClick() {
		try {
			String mobile=mobileInput.getText().toString();
			// Only the empty check matters here, because the mobile number is read straight from
			// the field's text.
			if (null != mobile && !"".equals(mobile)) {
				if (StringUtils.isMobileNumber(mobile)) {
					// The countdown starts and the button turns gray before the request is posted,
					// so both happen even if the post below throws.
					countdownThread=new RegisterResendTimer(RegisterAcountActivity.this);
					countdownThread.start();
					verifyCodeButton.setBackgroundColor(getResources().getColor(R.color.gray_3));
					// 调用发送验证码
					try {
						String url = Config.getUrl("getRegisterSmsCode_url");						
						Map<String, Object> params=new HashMap<String, Object>();
						params.put("mobile", mobile);
						// Only the plain mobile number is sent; replies go to sendCodeHandler and
						// the callbacks set in initViews.
						HttpRequests.post(url, params, sendCodeHandler, null);
					}catch (Exception e) {
						Log.e(logTag, e.getMessage(), e);
					}
				} else {
					MessageHelper.showSingleToast(RegisterAcountActivity.this, "手机号码格式不正确");
				}
			}else {
				MessageHelper.showSingleToast(RegisterAcountActivity.this, "请输入手机号码");
			}
		} catch (Exception e) {
			// Any other failure in this handler is logged through LogUtil rather than surfaced to
			// the user.
			LogUtil.logError(logTag, e);
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterReceiver(smsReceiver);
		// Null when no code was ever requested on this screen.
		if (countdownThread != null) {
			countdownThread.cancel();
		}
	}
}
