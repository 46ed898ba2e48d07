/*
 * Handles the company info reply. A non-null ComInfo is stored on the activity and shown through
 * the static showComInfo. A null reply or any exception shows the same try-again-later toast.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.ComInfo;
import com.torvivan.android.common.util.MessageHelper;

/** 读取企业信息处理器  */
final class ComInfoLoadHandler extends ObjectRequestHandler<ComInfo> {
	final ComInfoEditActivity activity ;
	ComInfoLoadHandler(ComInfoEditActivity activity, Context context) {
		super(context);
		this.activity = activity ;
	}
	@Override
	public void onSuccess(Object response) {
		try {
			ComInfo comInfo = (ComInfo)response;
			if (null != comInfo) {
				// comInfo is stored before showComInfo runs, because showComInfo receives only the
				// activity and reads the info from it.
				this.activity.comInfo = comInfo ;
				ComInfoEditActivity.showComInfo(activity);
			} else {
				MessageHelper.showSingleToast(getContext(), "获取详情失败,请稍候再试!");
			}
		} catch (Exception e) {
			// A bad cast or a display error is logged, and the user sees the same toast as for a
			// null reply.
			Log.e("ComInfoEditActivity", e.getMessage(), e);
			MessageHelper.showSingleToast(getContext(), "获取详情失败,请稍候再试!");
		}
	}
	
}
