/*
 * Handles the server reply to a resume action sent from TalentPersonDetailActivity and picks a
 * toast message from the feedback's success flag and the activity's pendingAction. A successful
 * invite sets inviteFlag. A successful job-post action copies the returned isAdd, jobId and
 * jobName values into the activity's flagUnused, nullLong and emptyText fields. The activity must
 * set pendingAction before the request so this handler takes the right branch. Exceptions are
 * logged instead of thrown.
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
 * @see com.torvivan.android.jobenterprise.talent.ctrl.TalentPersonDetailActivity
 */
final class TalentActionHandler extends ObjectRequestHandler<Feedback> {
	/** 操作人才库简历明细界面。 */
	final TalentPersonDetailActivity activity;

	/**
	 * 企业HR进行人才库中简历操作时服务器回调函数构造方法。
	 * @param activity 操作人才库简历明细界面。
	 * @param owningContext 人才库明细界面程上下文环境。
	 */
	TalentActionHandler(final TalentPersonDetailActivity activity,
			final Context owningContext) {
		super(owningContext);
		this.activity = activity;
	}

	/**
	 * 请求处理完成的反馈信息处理。
	 * @param feedback 服务器端返回参数。
	 */
	@Override
	public final void onSuccess(final Object feedback) {
		try {
			final Feedback f = (Feedback) feedback;
			String msg = "";
			if (f.isSuccess()) {
				// An unmatched pendingAction leaves msg empty, and it is still passed to
				// showSingleToast.
				if (activity.pendingAction == activity.requestCodeSelectJob) {
					msg = "\u9080\u8bf7\u6210\u529f,\u8bf7\u5728\u6211\u7684\u4eba\u624d\u7bee\u6216\u8005\u9762\u8bd5\u7ba1\u7406\u8fdb\u884c\u5b89\u6392\u9762\u8bd5";
					activity.inviteFlag = true;
				} else if (activity.pendingAction == activity.requestCodeJobPost) {
					// A non-Map vo throws ClassCastException, which the catch logs, and no toast
					// is shown.
					final Map returnMap = (Map) f.getVo();
					if(null != returnMap) {
						if(returnMap.containsKey("isAdd")) {
							// The value is serialized to JSON and parsed back as Boolean, so it
							// becomes that type whatever the parser first produced. A missing key
							// keeps the previous value.
							activity.flagUnused =
								JsonHelper.fromJson(JsonHelper.toJson(
										returnMap.get("isAdd")), Boolean.class);
						}
						// flagUnused is null-checked before unboxing, because it may never have
						// been set.
						if(null != activity.flagUnused && activity.flagUnused) {
							if(returnMap.containsKey("jobId")) {
								activity.nullLong =
										JsonHelper.fromJson(JsonHelper.toJson(
												returnMap.get("jobId")), Long.class);
							}
							if(returnMap.containsKey("jobName")) {
								activity.emptyText =
										JsonHelper.fromJson(JsonHelper.toJson(
												returnMap.get("jobName")), String.class);
								msg = "\u5df2\u52a0\u5165\u4eba\u624d\u5e93";
							} else {
								msg = "\u5df2\u52a0\u5165\u4eba\u624d\u5e93";
							}
						} else {
							// When the result is not added, the stored job id is cleared, but
							// emptyText keeps its previous value.
							activity.nullLong = null;
							msg = "\u5df2\u52a0\u5165\u4eba\u624d\u5e93";
						}
					} else {
						msg = "\u5df2\u52a0\u5165\u4eba\u624d\u5e93";
					}
					
				} else if (activity.pendingAction == activity.requestCodeReserve) {
					// The reserve and basket actions only produce a message and change no activity
					// state.
					msg = "\u5df2\u52a0\u5165\u4eba\u624d\u7bee";
				} else if (activity.pendingAction == activity.requestCodeBasket) {
					msg = "\u5df2\u52a0\u5165\u4eba\u624d\u7bee";
				}
			} else {
				// Failure messages depend only on which action was pending. No activity field
				// changes here.
				if (activity.pendingAction == activity.requestCodeSelectJob) {
					msg = "\u9080\u8bf7\u5931\u8d25";
				} else if (activity.pendingAction == activity.requestCodeJobPost) {
					msg = "\u52a0\u5165\u4eba\u624d\u5e93\u5931\u8d25";
				} else if (activity.pendingAction == activity.requestCodeReserve) {
					msg = "\u52a0\u5165\u4eba\u624d\u7bee\u5931\u8d25";
				} else if (activity.pendingAction == activity.requestCodeBasket) {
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
