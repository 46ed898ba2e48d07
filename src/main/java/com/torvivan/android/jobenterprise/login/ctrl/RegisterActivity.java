/*
 * Runs the registration form. Once the views are bound, initViews picks a folder for captcha
 * images, creates the reply handlers for the name check, the SMS code request and the registration
 * request, then asks for the first captcha. When the name field loses focus, the server is asked
 * whether the name exists. The code button validates the phone number, starts smsTimer and posts
 * the SMS request. The register button checks the fields in a fixed order, and only the first
 * failure is shown, as a toast, with nothing sent. smsTimer is shared with the SMS callbacks,
 * which stop it when sending fails.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.http.HttpConnectionUtil;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.jobenterprise.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.FocusChange;
import org.androidannotations.annotations.ViewById;

/**
 * 注册
 */
@EActivity(R.layout.register)
@Deprecated
public class RegisterActivity extends BaseActivity{
	//header
	private final String tag = "RegisterActivity";
	@ViewById(R.id.headTitle)
	TextView headTitle;
	@ViewById(R.id.headRight_btn)
	Button headRightBtn;
	@ViewById(R.id.backBtn)
	Button backBtn;
	Handler handler;
	RequestHandler smsHandler;//短信回调
	RequestHandler checkNameHandler;//检查用户名是否存在
	/**
	 * Receives the registration reply; a successful one opens the login screen and closes this
	 * one.
	 */
	RequestHandler registerHandler;
	
	//body
	@ViewById(R.id.userCode)
	EditText userCodeEdit;//用户名
	@ViewById(R.id.password)
	EditText passwordEdit;
	@ViewById(R.id.password2)
	EditText password2Edit;
	@ViewById(R.id.sysVerifyCode)
	EditText sysVerifyCodeEdit;//验证码
	@ViewById(R.id.sysCodeImage)
	ImageView sysCodeImage;
	@ViewById(R.id.mobile)
	EditText mobileEdit;//手机号码
	@ViewById(R.id.verifyCode)
	EditText verifyCodeEdit;//手机验证码
	@ViewById(R.id.verifyCodeBtn)
	Button verifyCodeBtn;
	@ViewById(R.id.email)
	EditText emailEdit; 
 	
	/**
	 * Set in initViews to image_cache under a folder named after the package on external storage,
	 * or under the app cache dir when storage is not mounted.
	 */
	File imageCacheDir;//系统验证码图片存放的目录 
	  
	public RegisterActivity() {
	}

	/**
	 * 正则匹配
	 */
	private static boolean matchesPattern(final String str,String patter){
		
		// Uses find rather than matches, so a pattern without ^ and $ passes when any substring
		// fits. The pattern is compiled again on every call.
		Matcher matcher = Pattern.compile(patter).matcher(str);
		if (matcher.find()) {
			return true;
			
		}else {
			return false;
		}
	}

	
	/**
	 * 解析验证码,保存到本地
	 * */
	private  void  loadCaptcha(){
	
		try {
			
			// The captcha is fetched from image_sms.jsp under the web root, posted with an empty
			// parameter map, and the reply goes to SavePhotoCallback.
			StringBuffer smsUrl = new StringBuffer();
			smsUrl.append(Config.getWebUrl()).append("/views/core/image_sms.jsp");
			Map<String, Object> params = new HashMap<String, Object>();
			SavePhotoCallback callback = new SavePhotoCallback(this);
			HttpConnectionUtil.request(smsUrl.toString(), params, HttpConnectionUtil.HttpMethod.POST, callback);
		} catch (Exception e) {
			Log.e(tag, String.valueOf(e.getMessage()));
		}
		
	
	}
        
	
	@AfterViews
	protected final void initViews() { 
		headTitle.setText("用户注册");
		headRightBtn.setVisibility(View.GONE);
		//建立系统图片存在的位置
		String appname=getApplicationContext().getPackageName();
		// Keeps the text after the last dot, so package a.b.app gives app. A name without a dot is
		// kept whole, because lastIndexOf returns -1 and the substring starts at 0.
		appname=appname.substring(appname.lastIndexOf(".")+1,appname.length());
		File cacheRoot;
		// External storage is used only when its state is exactly MEDIA_MOUNTED; otherwise the
		// images go to the app's own cache directory.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
			cacheRoot = new File(Environment.getExternalStorageDirectory(), appname);
		else
			cacheRoot = getApplicationContext().getCacheDir();
		imageCacheDir = new File(cacheRoot, "/image_cache/");
		if (!imageCacheDir.exists())
			imageCacheDir.mkdirs();
		
		// The handlers are created here, before any focus or click callback can pass them to a
		// request.
		handler = new SysCodeImageHandler(this);
		smsHandler = new SmsCodeCallback(this, this);
		// Request errors, network errors and timeouts on the SMS post all stop smsTimer through
		// these listeners.
		smsHandler.setErrorListener(new SmsRequestErrorCallback(this));
		smsHandler.setNetworkErrorListener(new SmsRequestLifecycleCallback(this));
		checkNameHandler = new CheckNameCallback(this,this);
		registerHandler = new RegisterResultCallback(this, this);
		
		
		loadCaptcha();
	}
	
	/**
	 * 当用户名失去焦点时验证用户名是否已经存在
	 * @param hasFocus 是否有焦点
	 */
	@FocusChange(R.id.userCode)
	protected final void onUserCodeFocusChanged(boolean hasFocus) {
		String userCode = userCodeEdit.getText().toString();
		// Runs only when focus leaves the field and the name is not empty; gaining focus, or
		// leaving the field empty, sends nothing.
		if (!hasFocus && userCode != null && !"".equals(userCode)) {
			try {
				String url = Config.getUrl("checkNameExist_url");
				Map<String, Object> params = new HashMap<String, Object>();
				params.put("userCode", userCode);
				HttpRequests.post(url,params,checkNameHandler,null);
			} catch (Exception e) {
				Log.e(tag, String.valueOf(e.getMessage()));
			}
			
		}
		
		
	}
	
	
	/**
	 * 返回按钮
	 */
	@Click(R.id.backBtn)
	protected final void onBackClick() {
		finish();
	}
	
	/**
	 *发送短信
	 */
	@Click(R.id.verifyCodeBtn)
	protected final void onSendSmsClick() {
		    String mobile = mobileEdit.getText().toString();//手机号码
		    String sysVerifyCode = sysVerifyCodeEdit.getText().toString();//验证码
		   
		    // Checks run in order: phone filled, captcha text filled, then phone format. The first
		    // failure shows a toast and nothing is sent.
		    if (mobile == null || "".equals(mobile)) {
		        MessageHelper.showToast(this, "请输入手机号码");
		    }else if(sysVerifyCode == null || "".equals(sysVerifyCode)){
		    	MessageHelper.showToast(this, "请输入系统验证码");
		    
		    }else{
		    	// Anchored by ^ and $, so the whole number must fit: 13x, 15x except 154, or 180
		    	// and 185-189, then 8 digits. For example, 13812345678 passes, while 15412345678
		    	// and 17012345678 fail.
		    	String regex = "^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$";
		    	Pattern p = Pattern.compile(regex);
				Matcher m = p.matcher(mobile);
				
				if (!m.find()) { //判断是否属于手机号码
					MessageHelper.showToast(this, "手机号码格式不正确");
				} else {
					//启动短信验证码等待
					smsTimer = new RegisterCodeTimer(this);
					smsTimer.start();
					try {
						String url = Config.getUrl("sendSMSVerifyCode_url");//发送短信接口
						Map<String, Object> params = new HashMap<String, Object>();
						params.put("mobile", mobile);
						params.put("sysVerifyCode", sysVerifyCode);
						HttpRequests.post(url,params,smsHandler,"");
					} catch (Exception e) {
						Log.e(tag, String.valueOf(e.getMessage()));
					}
				}
			}
		    
  }

	
	/**
	  * 刷新系统验证码
	  */
	@Click(R.id.sysCodeImage)
	protected final void onCaptchaRefreshClick() {
		 loadCaptcha();
	  
	}
	
	
	/**
	  * 注册提交
	  */
	@Click(R.id.registerBtn)
	protected final void onRegisterClick() {
		try {
			String userCode = userCodeEdit.getText().toString();//用户名
			String password = passwordEdit.getText().toString();//密码
			String password2 = password2Edit.getText().toString();//确定密码
			String sysVerifyCode = sysVerifyCodeEdit.getText().toString();//验证码
			String verifyCode = verifyCodeEdit.getText().toString();//手机验证码
			String mobile = mobileEdit.getText().toString();//手机号码
			String email = emailEdit.getText().toString();//邮箱
			// Fields are checked in this order: name, both passwords, password rule and match,
			// captcha text, mobile, SMS code, then email. Only the first problem is reported.
			if (userCode == null || "".equals(userCode)) {
				MessageHelper.showToast(this, "请输入用户账号");
			
			}else if(password == null || "".equals(password)){
				MessageHelper.showToast(this, "请输入登陆密码");
			
			}else if(password2 == null || "".equals(password2)){
				MessageHelper.showToast(this, "请输入确认密码");
			
			}else{
				String regex = "(?=.*?[a-zA-Z])(?=.*?[0-9])[a-zA-Z0-9]{6,18}$";
				matchesPattern(password, regex);
				// StringUtils.isValidPassword decides the password rule. When it fails, the
				// password_fromat text is shown and the match with password2 is never reached.
				if (StringUtils.isValidPassword(password)) {
					if (!password.equals(password2)) {
						MessageHelper.showToast(this,  "密码输入不一致");
						return;
					}
				}else{
					MessageHelper.showToast(this, StringUtils.getString(this, R.string.password_fromat));
					return;
				}
				
				if (sysVerifyCode == null || "".equals(sysVerifyCode)) {
					MessageHelper.showToast(this, "请输入系统验证码");
				
				}else if(mobile == null || "".equals(mobile)){
					MessageHelper.showToast(this, "请输入手机号码");
				
				}else if(verifyCode == null || "".equals(verifyCode)){
					MessageHelper.showToast(this, "请输入效验码");
				
				}else if(email == null || "".equals(email)){
					MessageHelper.showToast(this, "请输入邮箱");
				}else{
					boolean result=matchesPattern(email,"^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
					if(!result){
						MessageHelper.showToast(this, "邮箱格式不正确");
						emailEdit.setText("");
					}else{
						//验证码提交
						String url = Config.getUrl("registerApp_url");//用户注册接口
						Map<String, Object> params = new HashMap<String, Object>();
						params.put("userCode", userCode);
						params.put("password", password);
						params.put("verifyCode", verifyCode);
						params.put("mobile", mobile);
						params.put("email", email);
						HttpRequests.post(url,params,registerHandler,"正在提交数据...");
					}
				}
			}
		} catch (Exception e) {
			// An exception while reading fields or posting is only logged; the user sees no toast.
			Log.e(tag, String.valueOf(e.getMessage()));
		}
	}



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
	}

	/**
	 * Null until the code button gets past validation. It is stopped by SmsCodeCallback,
	 * SmsRequestErrorCallback and SmsRequestLifecycleCallback when sending fails.
	 */
	RegisterCodeTimer smsTimer;
}
