/*
 * Handles the SMS code reply. Success shows a sent notice, while failure shows the server's msg
 * and stops the timer started in onSendSmsClick.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.content.Context;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.MessageHelper;

/**发送短信回调**/
final class SmsCodeCallback extends ObjectRequestHandler<Feedback>{
	final RegisterActivity activity;
	SmsCodeCallback(RegisterActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}
	
	 @Override
	 public final void onSuccess(Object responseBody) {
		 Feedback data = (Feedback)responseBody;
		 boolean successful = data.isSuccess();
		 if(successful){
			 MessageHelper.showToast(activity, "手机验证码已发送,请注意查收");
		 }else {
			String msg = data.getMsg();
			MessageHelper.showToast(activity, msg);
			// onFinish is called directly and then cancel, bringing the timer to its end state at
			// once instead of letting it run on.
			activity.smsTimer.onFinish();
			activity.smsTimer.cancel();
		}
	 }
}
