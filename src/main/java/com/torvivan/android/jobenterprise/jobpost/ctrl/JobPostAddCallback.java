/*
 * Handles the server's reply to adding a job post. An error reply with the audit or low-score code
 * opens CommonErrorActivity_ with the feedback. A successful reply shows a toast, announces the
 * change through both a global broadcast and a local broadcast, and closes the add screen. Any
 * other reply, or any exception, shows a failure toast.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.http.handler.RequestError;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;

/***新增职位回调*/
final class JobPostAddCallback extends ObjectRequestHandler<Feedback>{

	/**
	 * The screen that sent the request; it supplies jobInfo for the broadcast and is finished
	 * after a successful save.
	 */
	final JobPostAddActivity activity;
	
	JobPostAddCallback(JobPostAddActivity activity, Context context) {
		super(context, true);
		this.activity = activity;
	}

	@Override
	public final void onSuccess(Object responseBody) {
		try {
			Feedback feedback  = (Feedback) responseBody;
			// 接受返回值，判断是否该错误信息
			if (feedback.isError()) {
				// The code arrives as a string and is converted with StringUtils.toInt before it
				// is compared with the two enum ids; any other error code ends here with no toast
				// and no screen change.
				int code = StringUtils.toInt(feedback.getCode());
				// 判断错误代码（企业未审核和低诚意）
				if (code == DTEnum.FeedBackCode.AuditError.getId()
						|| code == DTEnum.FeedBackCode.lowScore.getId()) {
					Intent intent = new Intent(activity,
							CommonErrorActivity_.class);
					// The Feedback is turned into JSON and back to copy its matching fields into a
					// RequestError, which is the type put into the feedback extra.
					RequestError error = JsonHelper.fromJson(
							JsonHelper.toJson(feedback), RequestError.class);
					intent.putExtra("feedback", error);
					activity.startActivity(intent);
				}
			} else if (feedback != null && feedback.isSuccess()) {
				// 保存成功时显示提示信息
				MessageHelper.showSingleToast(this.getContext(), "保存成功");
				
				// 发送广播更新主界面
				Intent changeIntent = new Intent("com.torvivan.update.post_list");
				// updateFrom set to add lets receivers of this global broadcast tell an add apart,
				// and the saved job travels with it.
				changeIntent.putExtra("updateFrom", "add");
				changeIntent.putExtra("jobInfo", activity.jobInfo);
				activity.sendBroadcast(changeIntent);

				//广播更新列表
				Intent intent = new Intent("updateJobpost");
				// updateJobpost is the local action PositionListActivity_ builds its receiver for,
				// so that list learns of the new post.
				LocalBroadcastManager bdManager = LocalBroadcastManager.getInstance(activity);
				bdManager.sendBroadcast(intent);
				
				// The activity is finished only after both broadcasts are sent, because the first
				// one reads activity.jobInfo.
				activity.finish();
			} else {
				MessageHelper.showSingleToast(this.getContext(), "添加失败");
				System.out.println(responseBody);
			}
		} catch (Exception e) {
			// Any exception, including a failed cast of the response, ends with the same failure
			// toast as an unsuccessful reply and is logged.
			MessageHelper.showSingleToast(getContext(), "添加失败");
			Log.e("JobPostAddActivity", e.getMessage(), e);
		}

	}

}
