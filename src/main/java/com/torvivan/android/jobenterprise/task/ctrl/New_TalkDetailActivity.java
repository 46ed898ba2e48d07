/*
 * Base class for the screen that shows one talk; AndroidAnnotations binds its annotated views and
 * clicks in the generated subclass. initViews runs after binding. It reads the "talkID" extra,
 * registers a receiver for "com.torvivan.update.task_item", builds the detail and delete handlers,
 * and posts the detail request. A delete click asks for confirmation first. An edit click opens
 * the add-task screen with the loaded talk. onDestroy unregisters the receiver.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseFragmentActivity;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.task.vo.Talkinfo;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_talkdetail)
public class New_TalkDetailActivity extends BaseFragmentActivity {
	@ViewById(R.id.title)
	TextView titleView;

	@ViewById(R.id.hostmodelvalue)
	TextView hostModelValue;
	@ViewById(R.id.personnumvalue)
	TextView personNumValue;
	@ViewById(R.id.timevalue)
	TextView timeValue;
	@ViewById(R.id.areavalue)
	TextView areaValue;// 地点
	@ViewById(R.id.comnamevalue)
	TextView comNameValue;// 企业名称
	@ViewById(R.id.majorvalue)
	TextView majorValue;// 专业要求

	@ViewById(R.id.position_container)
	LinearLayout positionContainer;// 岗位布局
	@ViewById(R.id.lin_gone_new)
	LinearLayout linGoneNew;
	@ViewById(R.id.taskJobBtn)
	RelativeLayout jobButton;
	@ViewById(R.id.stuContainer)
	LinearLayout stuContainer;// 学生布局
	@ViewById(R.id.lin_process)
	LinearLayout processContainer;// 流程布局
	@ViewById(R.id.taskStudentBtn)
	RelativeLayout studentButton;
	@ViewById(R.id.jobCount)
	TextView jobCount;
	@ViewById(R.id.joincount)
	TextView joinCount;
	@ViewById(R.id.comname)
	TextView comName;
	@ViewById(R.id.tv_peotitle)
	TextView peopleTitle;// 报名人数标题
	@ViewById(R.id.delBtn)
	TextView delButton;
	@ViewById(R.id.editBtn)
	TextView editButton;
	@ViewById(R.id.tv_process)
	TextView processView;
	ObjectRequestHandler<Feedback> detailCallback;
	ObjectRequestHandler<Feedback> deleteCallback;
	String logTag = "New_TalkDetailActivity";

	/**
	 * 0 means no "talkID" extra was given; onDeleteClick does nothing while the id is 0.
	 */
	Long talkId = (long) 0;
	/**
	 * An edit click is ignored while this field is still null.
	 */
	Talkinfo talkInfo = null;

	// 用于接收更新消息的广播接收者
	TaskItemReceiver updateReceiver = new TaskItemReceiver(this);

	@AfterViews
	protected final void initViews() {
		// One section of the shared layout is hidden and the process section shown, and the count
		// title is relabelled for this screen.
		linGoneNew.setVisibility(View.GONE);
		processContainer.setVisibility(View.VISIBLE);
		peopleTitle.setText("报名人数");
		if (this.getIntent().hasExtra("talkID")) {
			talkId = this.getIntent().getLongExtra("talkID", 0);
		}
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.torvivan.update.task_item");
		// The matching unregisterReceiver is in onDestroy.
		registerReceiver(updateReceiver, filter);
		detailCallback = new TalkDetailLoadHandler(this, this);
		detailCallback.setSessionErrorListener(new TalkDetailErrorHandler(this));
		deleteCallback = new TalkDetailDeleteHandler(this, this);
		deleteCallback.setSessionErrorListener(new TalkDetailNetworkErrorHandler(this));
		// The request is posted even when talkId is still 0, with 0 as the "id" parameter.
		loadDetail();
	}

	protected final void loadDetail() {
		// Any exception from the URL lookup or the post is only logged, so the screen stays
		// unfilled.
		try {
			String url = Config.getUrl("new_talkdetail_url");
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("id", talkId);
			HttpRequests.post(url, params, detailCallback, "请稍候...");
		} catch (Exception ex) {
			LogUtil.logError(logTag, ex);
		}
	}

	@Click(R.id.delBtn)
	protected final void onDeleteClick() {
		if (talkId != 0) {
			// The delete request is not sent here; the dialog listener gets this activity as its
			// target.
			MessageHelper.showConfirmDialog(this, "确定删除吗?", new TalkDetailConfirmDialogListener(this));
		}

	}

	@Click(R.id.editBtn)
	protected final void onEditClick() {
		if (talkInfo != null) {
			Intent intent = new Intent(this, New_AddTaskActivity_.class);
			// The talk goes as a Serializable extra under "talkinfo", the key New_AddTaskActivity_
			// reads to enter edit mode.
			intent.putExtra("talkinfo", talkInfo);
			startActivity(intent);
		}
	}

	protected final void deleteTalk() {
		try {
			String url = Config.getUrl("new_deltalk_url");
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("id", talkId);
			HttpRequests.post(url, params, deleteCallback, "请稍候...");
		} catch (Exception ex) {
			LogUtil.logError(logTag, ex);
		}
	}

	/**
	 * Maps 0 and 1 to the two meeting forms and any other value to the fallback label; for
	 * example, 2 yields "举办模式".
	 */
	protected static String getMeetingTypeName(int meetingType) {
		// 开会形式
		switch (meetingType) {
		case 0:
			return "现场演讲";
		case 1:
			return "视频直播";
		}
		return "举办模式";
	}

	@Click(R.id.return_btn)
	protected final void onBackClick() {
		finish();
	}

	@Override
	protected void onDestroy() {
		try {
			// unregisterReceiver throws if the receiver is not registered, for example when
			// initViews never ran; that case is logged, and super.onDestroy still runs.
			unregisterReceiver(updateReceiver);
		} catch (Exception e) {
			Log.e(logTag, e.getMessage(), e);
		}
		super.onDestroy();
	}
}
