/*
 * Handles the server reply to a resume action sent from CopyOfTalentPersonDetailActivity and picks
 * a toast message from the feedback's success flag and the activity's pendingAction. For the
 * job-reserve action it also copies the returned isAdd, jobId and jobName values into the
 * activity's basketCollected, oldJobId and jobTitle fields. The activity must therefore set
 * pendingAction before the request goes out. Any exception, such as a failed cast, is logged
 * instead of thrown, and no toast is shown if it happens before the last step.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.content.Context;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;

import java.util.Map;

/**
 * 企业HR进行人才库中简历操作时服务器回调函数。 
 * @see com.torvivan.android.jobenterprise.talent.ctrl.CopyOfTalentPersonDetailActivity
 */
final class CopyOfActionHandler extends ObjectRequestHandler<Feedback> {
	
	 /** 操作人才库简历明细界面。 */
	final CopyOfTalentPersonDetailActivity activity;

	/**
	 * 企业HR进行人才库中简历操作时服务器回调函数构造方法。
	 * @param activity_ 操作人才库简历明细界面。
	 * @param owningContext 人才库明细界面程上下文环境。
	 */
	CopyOfActionHandler(final CopyOfTalentPersonDetailActivity activity_, final Context owningContext) {
    super(owningContext);
    this.activity = activity_;
  }
	
	/**
	 * 请求处理完成的反馈信息处理。
	 * @param resultObject 服务器端返回参数。
	 */
  @Override
  public final void onSuccess(final Object resultObject) {
  	try {
      final Feedback f = (Feedback) resultObject;
      String msg = "";
      if (f.isSuccess()) {
        // If pendingAction matches none of the four codes, msg stays empty and is still passed to
        // showSingleToast.
        if (activity.pendingAction == activity.selectJobCode) {
        	// 成功邀请
        	msg = "\u9080\u8bf7\u6210\u529f,\u8bf7\u5728\u7f51\u9875\u7aef\u8fdb\u884c\u5b89\u6392\u9762\u8bd5";
        	activity.invite = true;
        } else if (activity.pendingAction == activity.selectJobReserveCode) {
        	// The vo payload is cast to Map. Any other type throws ClassCastException, which the
        	// catch below logs.
        	final Map returnMap = (Map) f.getVo();
        	if(null != returnMap) {
        		if(returnMap.containsKey("isAdd")) {
	      			// The value is serialized to JSON and parsed back as Boolean, so it becomes
	      			// that type whatever the parser first produced. A missing key leaves the
	      			// previous basketCollected in place.
	      			activity.basketCollected =
	      					JsonHelper.fromJson(JsonHelper.toJson(
	      							returnMap.get("isAdd")), Boolean.class);
	      		}
        		// basketCollected is null-checked before unboxing, because it may never have been
        		// set.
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
	      				msg = "\u5df2\u52a0\u5165\u4eba\u624d\u5e93";
      				} else {
	      				msg = "\u5df2\u52a0\u5165\u4eba\u624d\u5e93";
      				}
        		} else {
	      			// When the resume is not collected, the stored job id is cleared, but jobTitle
	      			// keeps its previous value.
	      			activity.oldJobId = null;
	      			msg = "\u5df2\u52a0\u5165\u4eba\u624d\u5e93";
	      		}
        	} else {
        		msg = "\u5df2\u52a0\u5165\u4eba\u624d\u5e93";
        	}
        	
        } else if (activity.pendingAction == activity.reserveActionCode) {
        	msg = "\u5df2\u52a0\u5165\u4eba\u624d\u7bee,\u8bf7\u5728\u7f51\u9875\u7aef\u8fdb\u884c\u5b89\u6392\u9762\u8bd5";
        } else if (activity.pendingAction == activity.addBasketCode) {
        	msg = "\u5df2\u52a0\u5165\u4eba\u624d\u7bee,\u8bf7\u5728\u7f51\u9875\u7aef\u8fdb\u884c\u5b89\u6392\u9762\u8bd5";
        }
      } else {
        // Failure messages depend only on which action was pending. No activity field changes
        // here.
        if (activity.pendingAction == activity.selectJobCode) {
        	msg = "\u9080\u8bf7\u5931\u8d25";
        } else if (activity.pendingAction == activity.selectJobReserveCode) {
        	msg = "\u52a0\u5165\u4eba\u624d\u5e93\u5931\u8d25";
        } else if (activity.pendingAction == activity.reserveActionCode) {
        	msg = "\u52a0\u5165\u4eba\u624d\u7bee\u5931\u8d25";
        } else if (activity.pendingAction == activity.addBasketCode) {
        	msg = "\u52a0\u5165\u4eba\u624d\u7bee\u5931\u8d25";
        }
      }
      // Runs after every branch, success or failure.
      MessageHelper.showSingleToast(activity, msg);
    } catch (Exception e) {
      LogUtil.logError(getClass(), e);
    }
  }
}
