/*
 * Stores the info reply on the QR activity and then redraws the title and name. The name shown
 * still comes from LoginCmd, not from the stored comInfo.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import android.content.Context;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.ComInfo;

/** 读取企业信息处理器  */
final class QuickMarkInfoHandler extends ObjectRequestHandler<ComInfo> {
	
	final QuickMarkActivity activity;
	
	QuickMarkInfoHandler(QuickMarkActivity activity,Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object response) {
		try {
			activity.comInfo = (ComInfo)response;
			activity.showTitleAndName();
		} catch (Exception e) {
		}
		
		
	}
}
