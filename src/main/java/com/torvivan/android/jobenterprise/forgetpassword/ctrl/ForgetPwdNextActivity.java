/*
 * Second step of password recovery: the user types a new password twice and submits it with the
 * mobile number and SMS code carried in the launching intent. submitNewPassword checks that both
 * fields are filled, that the password passes StringUtils.isValidPassword, that the two entries
 * match and that it has no Chinese characters, showing a toast where a check fails. When all pass
 * it posts the AES-encrypted number and password with the code, and resetHandler, set by the
 * subclass, handles the reply. Holding an eye button shows that field in clear; releasing masks it
 * again.
 */
package com.torvivan.android.jobenterprise.forgetpassword.ctrl;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.util.AesCipher;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.jobenterprise.R;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Touch;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_reset_password)
public class ForgetPwdNextActivity extends BaseActivity {
	private final String tag = "ForgetPwdNextActivity";
	/**
	 * Assigned in the subclass's onViewChanged, so it is null until the layout has been set.
	 */
	RequestHandler resetHandler;
	
	@ViewById(R.id.passWord)
	EditText passwordInput;
	@ViewById(R.id.confirm_passWord)
	EditText confirmPasswordInput;

	@ViewById(R.id.headTitle)
	TextView titleView;//标题
	@ViewById(R.id.headRight_btn)
	Button rightButton;//右侧按钮

	/**
	 * 提交
	 */
	@Click(R.id.overBtn)
	protected final void submitNewPassword(){
		// When either field is empty a toast is shown for each empty one, so two empty fields give
		// two toasts and nothing is sent.
		if(TextUtils.isEmpty(passwordInput.getText().toString())||TextUtils.isEmpty(confirmPasswordInput.getText().toString()) ){
			if (TextUtils.isEmpty(passwordInput.getText().toString())) {
				MessageHelper.showToast(this, "请设置新密码");
			}
			if (TextUtils.isEmpty(confirmPasswordInput.getText().toString())) {
				MessageHelper.showToast(this, "请确认新密码");
			}
		} else {
			//密码中数字，字母判断
			String numberOrchar = "(?=.*?[a-zA-Z])(?=.*?[0-9])[a-zA-Z0-9]{6,18}$";
			// The pattern accepts 6 to 18 ASCII letters and digits with at least one letter and
			// one digit: abc123 matches, while abcdef and abc12 do not.
			Pattern pattern = Pattern.compile(numberOrchar);
			pattern.matcher(passwordInput.getText().toString()).matches();
			if (StringUtils.isValidPassword(passwordInput.getText().toString())) {
				// The comparison is exact and case-sensitive, so Abc123 and abc123 count as
				// different.
				if (passwordInput.getText().toString().equals(confirmPasswordInput.getText().toString())) {
					boolean isChinese = StringUtils.containsChinese(passwordInput.getText().toString());
					if (isChinese) {
						MessageHelper.showToast(this, getString(R.string.no_chinese));
					} else {
						Intent intent = getIntent();
						// These extras are put by VerifyCodeHandler; the code is sent as received,
						// and only the mobile number is encrypted.
						String smsCode = intent.getStringExtra("smsCode");
						String userCode = intent.getStringExtra("userCode");
						// The confirmation field is encrypted; it equals the password field once
						// the match check above has passed.
						String pwdNew = AesCipher.encrypt(confirmPasswordInput.getText().toString());
						String mobile = AesCipher.encrypt(intent.getStringExtra("mobile"));
						try {
							Map<String,Object> params = new HashMap<String,Object>();
							String url =  Config.getUrl("forgetPwdUpdate_url");
							params.put("mobile", mobile);
							params.put("password", pwdNew);
							params.put("smsCode", smsCode);
							HttpRequests.post(url, params, this.resetHandler , null);
						}catch (Exception e) {
							Log.e(tag, String.valueOf(e.getMessage()));
						}
					}
				} else {
					MessageHelper.showToast(this,"两次输入密码不相同，请重新输入");
				}
			}else{
				MessageHelper.showToast(this,  com.torvivan.android.common.util.StringUtils.getResourceString(this,R.string.password_fromat));
			}
		}
	}
	
	
	@Click(R.id.backBtn)
	protected final void goBack(){
		finish();
	}

	/**
	 * 密码可见
	 */
	@Touch(R.id.seePwdBtn)
	protected final boolean togglePasswordVisibility(MotionEvent keyEvent){
		// Pressing down shows the password in clear, but only when the field is not empty.
		if(keyEvent.getAction() == MotionEvent.ACTION_DOWN){
			if(!passwordInput.getText().toString().equals("")){
				passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			}
		}
		// Lifting the finger masks the text again, whether or not it was shown.
		if(keyEvent.getAction() == MotionEvent.ACTION_UP){
			passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
		//为了不改变光标所在位置
		passwordInput.setSelection(passwordInput.getText().length());
		return false;
	}

	@Touch(R.id.seePwdBtn1)
	protected final boolean toggleConfirmPasswordVisibility(MotionEvent keyEvent){
		// Same press-to-show, release-to-hide handling as above, applied to the confirmation
		// field.
		if(keyEvent.getAction() == MotionEvent.ACTION_DOWN){
			if(!confirmPasswordInput.getText().toString().equals("")){
				confirmPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			}
		}
		if(keyEvent.getAction() == MotionEvent.ACTION_UP){
			confirmPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
		//为了不改变光标所在位置
		confirmPasswordInput.setSelection(confirmPasswordInput.getText().length());
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
