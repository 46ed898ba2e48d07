/*
 * Processes the server reply that tells CopyOfTalentPersonDetailActivity whether the resume is
 * already collected. It writes isAdd, jobId and jobName from the returned map into the activity's
 * basketCollected, oldJobId and jobTitle fields. A null map leaves every field unchanged. On any
 * exception the error is logged under the activity's tag and its invite flag is set to false.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.util.JsonHelper;

import java.util.Map;

/**
 * 是否收藏在人才库状况服务器回调处理器
 * @see com.torvivan.android.jobenterprise.talent.ctrl.CopyOfTalentPersonDetailActivity
 */
final class CopyOfCheckInTalentLibHandler extends ObjectRequestHandler<Map> {
	final CopyOfTalentPersonDetailActivity activity;
 
  
  CopyOfCheckInTalentLibHandler(final CopyOfTalentPersonDetailActivity activity_, final Context owningContext) {
  	super(owningContext);
  	this.activity = activity_;
  }

  /**
	 * 是否收藏在人才库状况服务器回调处理器
	 * @param resultObject 服务器端返回参数。
	 */
  @Override
  public final void onSuccess(final Object resultObject) {
  	try {
  		final Map returnMap = (Map) resultObject;
      if(null != returnMap) {
      	if(returnMap.containsKey("isAdd")) {
      		activity.basketCollected =
      				JsonHelper.fromJson(JsonHelper.toJson(
      						returnMap.get("isAdd")), Boolean.class);
      	}
      	// Only a true isAdd copies the job fields. A false or unset value clears oldJobId and
      	// leaves jobTitle as it was.
      	if(null != activity.basketCollected && activity.basketCollected) {
      		if(returnMap.containsKey("jobId")) {
      			activity.oldJobId =
      					JsonHelper.fromJson(JsonHelper.toJson(
      							returnMap.get("jobId")), Long.class);
      		}
      		if(returnMap.containsKey("jobName")) {
      			activity.jobTitle =
      					JsonHelper.fromJson(JsonHelper.toJson(
      							returnMap.get("jobName")), String.class);
      		}
      	} else {
      		activity.oldJobId = null;
      	}
      }
  	} catch (Exception e) {
  		Log.e(activity.tag, e.getMessage(), e);
  		activity.invite = false;
  	}
	}
}
