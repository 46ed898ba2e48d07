/*
 * Handles the registration reply. On a successful Feedback, it shows a toast asking the user to
 * log in, starts LoginActivity_ and finishes the register screen. A failed reply leaves the form
 * open and shows nothing here.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;

/**注册提交回调**/
final class RegisterResultCallback extends ObjectRequestHandler<Feedback>{
	final RegisterActivity activity;
	RegisterResultCallback(RegisterActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}
	
	 @Override
	 public final void onSuccess(Object responseBody) {
		 Feedback data = (Feedback)responseBody;
		 boolean successful = data.isSuccess();
		 if(successful){
			 Toast.makeText(activity,"注册成功,请登录", Toast.LENGTH_SHORT).show();
		 }
		 if(data.isSuccess()){
			 Intent intent = new Intent();
			 intent.setClass(activity, LoginActivity_.class);
			 activity.startActivity(intent);
			 activity.finish();
		 }
	 }
}
