/*
 * Handles the server's answer to the user-name existence check that RegisterActivity posts when
 * the name field loses focus. On a successful reply whose vo is true, it shows a toast and clears
 * the name field.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.content.Context;
import android.widget.Toast;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;

/**检查账号是否存在回调**/
final class CheckNameCallback extends ObjectRequestHandler<Feedback>{
	final RegisterActivity activity;
	CheckNameCallback(RegisterActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}
	
	 @Override
	 public final void onSuccess(Object responseBody) {
		 Feedback data = (Feedback)responseBody;
		 
		 boolean isSuccess = data.isSuccess();
		 if(isSuccess){
			// The vo is cast straight to Boolean, so a successful reply with a null or non-Boolean
			// vo throws here.
			boolean result = (Boolean)data.getVo();//获取结果符 true存在 false不存在
			if (result) {
				Toast.makeText(activity,"用户账号已经存在,请重新输入", Toast.LENGTH_SHORT).show();
			 	activity.userCodeEdit.setText("");
				activity.userCodeEdit.setFocusable(true);
			}
		 }
	 }
}
