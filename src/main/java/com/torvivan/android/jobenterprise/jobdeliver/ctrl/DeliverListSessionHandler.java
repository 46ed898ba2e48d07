/*
 * Reacts to a session error. The single-login error code goes to LoginCmd.handleSingleLogin, while
 * any other code, null included, starts an automatic re-login whose callback reloads the delivery
 * list.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class DeliverListSessionHandler implements SessionErrorListener {
	final JobDeliverListActivity activity;
    
    DeliverListSessionHandler(JobDeliverListActivity activity) {
    	this.activity = activity;
    }
    
    @Override
	public final void onSessionError(String code) {
    	if(code!=null && 
				code.equals(DTEnum.FeedBackCode.SessionSingleError.getId()+"")){
			LoginCmd.handleSingleLogin(activity,true);
		}else{
			LoginCmd.autoLogin(activity, true, new SessionReloginCallback(this));
		}
	}
}
