/*
 * Handles a failed delivery-list request by reading the error code and, for an audit error or a
 * low score, replacing the current screen with the common error screen.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.content.Intent;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.OnErrorListener;
import com.torvivan.android.common.http.handler.RequestError;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;

final class DeliverListErrorHandler implements OnErrorListener {
	final JobDeliverListActivity activity;
	
	DeliverListErrorHandler(JobDeliverListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onError(RequestError error) {
		try{
			// A code that cannot be parsed becomes -1 instead of throwing.
			Integer code = StringUtils.parseIntOrDefault(error.getCode(), -1);
			if(code.intValue() == DTEnum.FeedBackCode.AuditError.getId() || 
					code.intValue() == DTEnum.FeedBackCode.lowScore.getId()){
				Intent it= new Intent(activity,CommonErrorActivity_.class);
				it.putExtra("feedback",error);
				activity.startActivity(it);
               // Finishing the list activity means Back does not return to it after the error
               // screen opens.
               activity.finish();
			}
		}catch(Exception ex){
			// Any failure while handling is only logged, and any other code is ignored.
			LogUtil.logError(getClass(), ex);
		}
	}
}
