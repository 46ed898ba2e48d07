/*
 * Registers an account with a user code and password and no SMS step, and turns part of an
 * agreement line into a tappable terms link. initViews creates the preferences, the account DAO
 * and the submit handler, and sets up the clickable span. onRegisterClick checks the three fields
 * in turn and posts the user code as typed, with an AesCipher-encrypted password, through
 * registerHandler. saveAcount stores the last user name in preferences and inserts or updates the
 * encrypted credentials through AcountDao.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.util.AesCipher;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.job.util.LoginPrefs;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.login.dao.AcountDao;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Touch;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_register_acount_new)
public class RegisterAcountActivity1 extends BaseActivity {

	/**
	 * Tag passed to LogUtil when a registration post fails.
	 */
	private final String logTag = "RegisterAcountActivity1";

	@ViewById(R.id.headTitle)
	TextView headTitle;
	@ViewById(R.id.acount_edt)
	EditText accountInput;
	@ViewById(R.id.passWord_edt)
	EditText passwordInput;
	@ViewById(R.id.confirm_passWord_edt)
	EditText confirmPasswordInput;
	@ViewById(R.id.agreementText)
	TextView agreementText;
	RequestHandler registerHandler;
	/**
	 * userPrefs and acountDao are created in initViews, so saveAcount must not be called before
	 * the views are bound.
	 */
	LoginPrefs userPrefs;
	AcountDao acountDao;

	LocalBroadcastManager broadcastManager = null;

	@AfterViews
	final void initViews() {
		broadcastManager = LocalBroadcastManager
				.getInstance(RegisterAcountActivity1.this);
		userPrefs = new LoginPrefs(this, LoginPrefs.prefsName);
		acountDao = new AcountDao();
		headTitle.setText("注册帐号");
		// A transparent highlight means tapping the span shows no coloured background.
		agreementText.setHighlightColor(getResources().getColor(
				android.R.color.transparent));
		String text = "已阅读并同意乐业通 服务条款";
		SpannableString ss = new SpannableString(text);
		// agreementClickListener is set by a field initializer at construction, so it already
		// exists here. Offsets 10 to 14 cover characters 10, 11, 12 and 13, which are the four
		// characters after the space at index 9.
		ss.setSpan(new ClickableProtocolSpan(this, agreementClickListener), 10, 14,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		agreementText.setText(ss);
		// LinkMovementMethod is needed for the clickable span to receive taps.
		agreementText.setMovementMethod(LinkMovementMethod.getInstance());

		// Built once and reused for every submit.
		registerHandler = new Register1SubmitHandler(this, this);
	}

	public RegisterAcountActivity1() {
	}

	/**
	 * 保存注册的帐号和加密后的密码到本地
	 */
	void saveAcount(String userCode, String password) {
		// The user name is kept as typed under lastUsername, while the DAO below only receives
		// encrypted values.
		userPrefs.putString("lastUsername", userCode);
		String encryptedUserCode = AesCipher.encrypt(userCode);
		String encryptedPassword = AesCipher.encrypt(password);
		// Uses the encrypted user code as the key: a count of 0 inserts a new row, and any other
		// count updates the existing one.
		if (acountDao.getTotal(encryptedUserCode) == 0) {
			acountDao.insertAcount(encryptedUserCode, encryptedPassword);
		} else {
			acountDao.updateAcount(encryptedUserCode, encryptedPassword);
		}
	}

	/**
	 * 协议点击
	 */
	private View.OnClickListener agreementClickListener = new OpenProtocolClickListener(
			RegisterAcountActivity1.this);

	/**
	 * 新密码显示或隐藏
	 */
	@Touch(R.id.seePwdBtn)
	protected final boolean onPasswordTouch(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN
				&& !passwordInput.getText().toString().equals("")) {
			passwordInput.setTransformationMethod(HideReturnsTransformationMethod
					.getInstance());
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			passwordInput
					.setTransformationMethod(PasswordTransformationMethod
							.getInstance());
		}
		// Moves the cursor to the end of the text after the transformation change.
		passwordInput.setSelection(passwordInput.getText().length());
		return false;
	}

	/**
	 * 点击"注册"按钮监听
	 */
	@Click(R.id.registerBtn_new)
	protected final void onRegisterClick() {
		// Any empty field gives one generic toast, without naming which field it is.
		if (TextUtils.isEmpty(accountInput.getText().toString())
				|| TextUtils.isEmpty(passwordInput.getText().toString())
				|| TextUtils.isEmpty(confirmPasswordInput.getText().toString())) {
			MessageHelper.showToast(RegisterAcountActivity1.this, "信息填写未完整");
		} else {
			// The checks run in this order: format, then match, then Chinese characters. The
			// Chinese check is reached only for passwords that isValidPassword already accepted
			// and that match the confirm field.
			if (StringUtils.isValidPassword(passwordInput.getText().toString())) {
				if (passwordInput.getText().toString().equals(
						confirmPasswordInput.getText().toString())) {
					if (StringUtils.containsChinese(passwordInput.getText()
							.toString())) {
						MessageHelper.showSingleToast(RegisterAcountActivity1.this,getString(R.string.no_chinese));
					} else {
						String userCode = accountInput.getText().toString();
						String password = passwordInput.getText().toString();
						// Only the password is encrypted; userCode is posted as typed.
						String inputPwd = AesCipher
								.encrypt(passwordInput.getText().toString());
						try {
							String url = Config.getUrl("registerApp_new_url");
							Map<String, Object> params = new HashMap<String, Object>();
							params.put("userCode", userCode);
							params.put("password", inputPwd);
							// Failures in building the URL or posting are only logged, with no
							// message to the user.
							HttpRequests.post(url, params, registerHandler, "请稍候...");
						} catch (Exception e) {
							LogUtil.logError(logTag, e);
						}
					}
				} else {
					MessageHelper.showToast(this, "两次输入密码不相同，请重新输入");
				}
			} else {
				MessageHelper.showToast(RegisterAcountActivity1.this, StringUtils.getResString(this, R.string.password_fromat));
			}

		}
	}

	/**
	 * 新的确认密码显示或隐藏
	 */
	@Touch(R.id.seePwdBtn1)
	protected final boolean onConfirmPasswordTouch(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN
				&& !confirmPasswordInput.getText().toString().equals("")) {
			confirmPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			confirmPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
		// Moves the cursor to the end of the text after the transformation change.
		confirmPasswordInput.setSelection(confirmPasswordInput.getText().length());
		return false;
	}

	/**
	 * 点击"返回"按钮监听
	 */
	@Click(R.id.backBtn)
	protected final void onBackClick() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
