/*
 * Lets a logged-in user change their password from three fields: old, new and confirm. submit
 * checks that all three are filled, that the new one passes isValidPassword, that it equals the
 * confirmation and that it has no Chinese characters. It then encrypts the old and confirmed
 * passwords and posts them to changePwd_url with changePwdHandler. Three touch handlers each
 * reveal one field while pressed, and the generated ChangePwdActivity_ binds the views and builds
 * both handlers.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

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
import com.torvivan.android.common.http.handler.StringRequestHandler;
import com.torvivan.android.common.util.AesCipher;
import com.torvivan.android.common.util.Config;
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
* 修改密码
*/
@EActivity(R.layout.activity_change_password)
public class ChangePwdActivity extends BaseActivity {
	/**
	 * headRightButton and rightButton name the same view; the generated subclass sets rightButton
	 * to headRightButton.
	 */
	@ViewById(R.id.headRight_btn)
	Button headRightButton;
	
	@ViewById(R.id.passWord)
	EditText passwordEdit;
	
	@ViewById(R.id.oldPassWord)
	EditText oldPasswordEdit;
	
	@ViewById(R.id.confirm_passWord)
	EditText confirmPasswordEdit;
	
	@ViewById(R.id.headTitle)
	TextView titleView;
	
	@ViewById(R.id.headRight_btn)
	Button rightButton;


    
   /**
    * Both handlers are created in ChangePwdActivity_.onViewChanged, and only changePwdHandler gets
    * a session error listener there.
    */
   RequestHandler changePwdHandler;
   StringRequestHandler resultHandler;
    

	
	private final String tag = "ChangePwdActivity";
	
	/**
	 * Sends the logout request, without parameters; the reply goes to resultHandler.
	 */
	void postResultRequest() {
		try {
			// The request carries an empty parameter map and null as its last argument.
			HashMap<String, Object> params = new HashMap<String, Object>();
			HttpRequests.post(Config.getLogoutUrl(), params, resultHandler, null);
		} catch (Exception e) {
			Log.e(tag, e.getMessage(), e);
		}
	}
	
	@Click(R.id.overBtn)
	protected final void submit() {		
		// Without braces, the else after the format check pairs with the inner if, and the final
		// else pairs with this check of the three fields.
		if (!TextUtils.isEmpty(confirmPasswordEdit.getText().toString())
				&& !TextUtils.isEmpty(oldPasswordEdit.getText().toString()) && !TextUtils.isEmpty(passwordEdit.getText().toString()))
			if(StringUtils.isValidPassword(passwordEdit.getText().toString())){
				// For example, if the format check passes, a new value abc123 with confirmation
				// abc124 fails here: the mismatch toast shows and nothing is sent.
				if (passwordEdit.getText().toString().equals(confirmPasswordEdit.getText().toString())) {
					if (StringUtils
							.containsChinese(passwordEdit.getText().toString()))
						MessageHelper.showSingleToast(this,
								getString(R.string.no_chinese));
					else {
						String oldpass = AesCipher.encrypt(oldPasswordEdit.getText().toString());
						// The confirm field is sent as the new password; by this point it equals
						// passwordEdit, which the check above ensures.
						String newpass = AesCipher.encrypt(confirmPasswordEdit.getText().toString());
						
						try {
							// 调用服务
							String url = Config.getUrl("changePwd_url");
							Map<String, Object> params = new HashMap<String, Object>();
							params.put("oldPassword", oldpass);
							params.put("password", newpass);
							
							HttpRequests.post(
									url,
									params,
									changePwdHandler, null);
							
						} catch (Exception e) {
							// String.valueOf turns a null exception message into the text "null"
							// before logging.
							Log.e(tag, String.valueOf(e.getMessage()));
						}
					}
				} else
					MessageHelper.showSingleToast(this,
							"两次输入密码不相同，请重新输入");
			}else{
				MessageHelper.showSingleToast(this, StringUtils.getResString(this,R.string.password_fromat));
			}
		else {
			// Each empty field gets its own toast call, checked in the order confirm, new, old, so
			// one tap can produce several calls.
			if (TextUtils.isEmpty(confirmPasswordEdit.getText()
					.toString())) {
				MessageHelper.showSingleToast(this, "请设置新密码");
			}
			if (TextUtils.isEmpty(passwordEdit.getText().toString())) {
				MessageHelper.showSingleToast(this, "请确认新密码");
			}
			if (TextUtils.isEmpty(oldPasswordEdit.getText()
					.toString())) {
				MessageHelper.showSingleToast(this, "请输入原密码");
			}
		}
	}
	
	@Touch(R.id.seePwdBtn)
	protected final boolean toggleNewPasswordVisibility(MotionEvent event) {
		// Same pattern for each field: plain text while pressed if not empty, masked again on
		// release, cursor kept at the end, and the touch left unconsumed.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (! passwordEdit.getText().toString().equals("")) {
				passwordEdit
						.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			}
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
		passwordEdit.setSelection(passwordEdit.getText().length());
		return false;
	}
	
	@Click(R.id.backBtn)
	public final void back(){
		finish();
	}
	
	/**
	 * Serves the confirm field, touched through seePwdBtn1.
	 */
	@Touch(R.id.seePwdBtn1)
	protected final boolean toggleConfirmPasswordVisibility(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (! confirmPasswordEdit.getText().toString().equals("")) {
				confirmPasswordEdit
						.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			}
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			confirmPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
		confirmPasswordEdit.setSelection(confirmPasswordEdit.getText().length());
		return false;
	}
	
	/**
	 * Serves the old password field, touched through seePwdBtn2.
	 */
	@Touch(R.id.seePwdBtn2)
	protected final boolean toggleOldPasswordVisibility(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (! oldPasswordEdit.getText().toString().equals("")) {
				oldPasswordEdit
						.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			}
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			oldPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
		oldPasswordEdit.setSelection(oldPasswordEdit.getText().length());
		return false;
	}
	
	 @Override
	    public void onDestroy() {
	        super.onDestroy();
	    }
}
