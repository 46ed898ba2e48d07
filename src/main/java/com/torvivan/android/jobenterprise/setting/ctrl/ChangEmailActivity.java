/*
 * Lets the user bind an email address after entering their password. submit checks, in order, that
 * both fields are filled, that the password passes isValidPassword, that it holds no Chinese
 * characters and that the email is well formed, showing a toast at the first failure. Only then
 * does it encrypt the password and post both values to bindEmail_url with httpHandler. Views and
 * httpHandler are set by the generated ChangEmailActivity_.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.util.AesCipher;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.jobenterprise.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Touch;
import org.androidannotations.annotations.ViewById;

/**
* 绑定邮箱
*/
@EActivity(R.layout.activity_chang_email)
public class ChangEmailActivity extends Activity {
	// the generated subclass implements HasViews.findViewById(int)
	@Override
	public View findViewById(int id) {
		return super.findViewById(id);
	}


	@ViewById(R.id.headTitle)
	TextView titleView;
	
	@ViewById(R.id.email_edt)
	EditText emailEdit;
	
	@ViewById(R.id.oldPassWord_edt)
	EditText oldPasswordEdit;
	
	private final String tag = "ChangEmailActivity";
	
	/**
	 * Built in ChangEmailActivity_.onViewChanged; submit hands it to the bind request as the reply
	 * handler.
	 */
	ObjectRequestHandler httpHandler;
	
	@Click(R.id.finish_Btn_new)
	protected final void submit() {
		// This if has no braces: the else after the format check pairs with the inner if, and the
		// last else pairs with this one and handles empty fields.
		if (!TextUtils.isEmpty(emailEdit.getText().toString())
				&& !TextUtils.isEmpty(oldPasswordEdit.getText().toString()))
			if(StringUtils.isValidPassword(oldPasswordEdit.getText().toString())){
				if (StringUtils.containsChinese(oldPasswordEdit
						.getText().toString()))
					MessageHelper.showSingleToast(this,
							getString(R.string.no_chinese));
				else{
					if (StringUtils.isEmail(emailEdit.getText()
							.toString())) {
						// A failure in the URL lookup, the encryption or the post is logged, and
						// no toast is shown.
						try {
							String url = Config.getUrl("bindEmail_url");
							String email = emailEdit.getText().toString();						
							oldPasswordEdit.getText().toString();
							// Only the encrypted password is put in the request parameters.
							String password = AesCipher.encrypt(oldPasswordEdit.getText().toString());
						
							Map<String, Object> params = new HashMap<String, Object>();
							params.put("email", email);
							params.put("password", password);
							
							HttpRequests.post(
									url,
									params,
									httpHandler,
									"请稍候...");
							
						} catch (Exception e) {
							LogUtil.logError(tag, e);
						}
					}else {
						MessageHelper.showToast(this,
								"请输入正确的邮箱格式");
						}
				}
			}else{
				MessageHelper.showSingleToast(this, StringUtils.getResString(this,R.string.password_fromat));
			}else{
				// Only one message is shown: with both fields empty the user sees the email
				// prompt, and the password prompt appears only once the email is filled.
				if (TextUtils.isEmpty(emailEdit.getText().toString())) {
					MessageHelper.showToast(this, "邮箱未填写");
				} else if (TextUtils.isEmpty(oldPasswordEdit.getText().toString())) {
					MessageHelper.showToast(this, StringUtils.getResString(this,R.string.password_fromat));
				}
			}

	}
	

	
	@Touch(R.id.seePwdBtn2)
	protected final boolean togglePasswordVisibility(MotionEvent event) {
		// The password shows in plain text only while a finger is down and only if something is
		// typed; lifting the finger masks the field again.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (! oldPasswordEdit.getText().toString().equals("")) {
				oldPasswordEdit
						.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			}
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			oldPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
		// The cursor is moved to the end on every event so it stays after the last character when
		// the transformation changes.
		oldPasswordEdit.setSelection(oldPasswordEdit.getText().length());
		// Returning false leaves the touch unconsumed, so the button still gets its normal
		// handling.
		return false;
	}
	
	@Click(R.id.backBtn)
	protected final void back(){
		finish();
	}

	/**
	 * Layout and view binding happen in the generated subclass, not here.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
