/*
 * Form for publishing a talk session (ComTask). The place, type, profession and time fields are
 * filled by starting DialogFrameActivity_ with a whichFragment code, and onActivityResult copies
 * each answer back into its view and, for pickers, keeps the chosen BaseChoose. The save button
 * validates the form, builds a ComTask and posts it as JSON through callback, which
 * AddTaskActivity_ creates together with a session error listener. When a login flow returns
 * LoginResultCode, the same task is posted again.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Intent;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.ComTask;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.util.TextUtil;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.dt.dao.ProfessionDao;
import com.torvivan.android.job.publics.frame.DialogFrameActivity_;
import com.torvivan.android.job.util.ChooseUtil;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/***
 * 发布宣讲会任务
 */
@EActivity(R.layout.activity_add_task)
public class AddTaskActivity extends BaseActivity {
	@ViewById(R.id.backBtn)
	Button backButton;

	@ViewById(R.id.headTitle)
	TextView titleView;

	@ViewById(R.id.headRight_btn)
	Button rightButton;

	/**
	 * 宣讲会名称
	 */
	@ViewById(R.id.taskName)
	EditText taskNameEdit;

	/**
	 * 预计参会人数
	 */
	@ViewById(R.id.countV)
	EditText countEdit;

	/**
	 * 详细地址
	 */
	@ViewById(R.id.taskPlaceV)
	TextView taskPlaceView;

	/**
	 * 宣讲会类型
	 */
	@ViewById(R.id.taskTypeV)
	TextView taskTypeView;

	/***
	 * 专业类别
	 */
	@ViewById(R.id.professionV)
	TextView professionView;

	/**
	 * 开始时间
	 */
	@ViewById(R.id.startTimeV)
	TextView startTimeView;

	/**
	 * 结束时间
	 */
	@ViewById(R.id.endTimeV)
	TextView endTimeView;

	/**
	 * Response handler for the post; it is set in AddTaskActivity_.onViewChanged and passed
	 * unchanged to HttpRequests.post.
	 */
	ObjectRequestHandler callback;

	/**
	 * Last task built by onSubmitClick, kept so submitTask can post it again after a login.
	 */
	ComTask task;

	/**
	 * Null until a profession is picked, and null again when the picker returns no choice; in both
	 * cases the task is sent with a null profession name and id.
	 */
	private BaseChoose professionChoice;

	private BaseChoose meetingTypeChoice;
	String tag = "AddTaskActivity";

	@Click(R.id.backBtn)
	protected final void onBackClick() {
		finish();
	}

	@Click(R.id.headRight_btn)
	protected final void onSubmitClick() {
		String name = taskNameEdit.getText().toString();
		String place = taskPlaceView.getText().toString();
		String startTime = startTimeView.getText().toString();
		String endTime = endTimeView.getText().toString();
		String countVStr = countEdit.getText().toString();
		if (StringUtils.isEmpty(name)) {
			MessageHelper.showSingleToast(this, "请填写宣讲会主题");
		} else if (StringUtils.isEmpty(place)) {
			MessageHelper.showSingleToast(this, "请填写宣讲会地址");
		} else if (TextUtil.isEmpty(professionView)) {
			MessageHelper.showSingleToast(this, "请选择相关专业");
		} else {
			// This order check is the only one that covers the times. Start and end are compared
			// as milliseconds, so a start after the end is rejected, while equal times pass.
			Long startMillis = DateUtil.parseDateTimeMillis(startTime);
			Long endMillis = DateUtil.parseDateTimeMillis(endTime);
			if (startMillis > endMillis) {
				MessageHelper.showSingleToast(this, "开始时间不能大于结束时间");
			} else {
				task = new ComTask();
				task.setName(name);
				task.setAddress(place);
				task.setComName(LoginCmd.companyName);
				// The task stores the times through DateUtil.parseMinute, not the millisecond
				// values just compared.
				task.setEndTime(DateUtil.parseMinute(endTime));
				task.setStartTime(DateUtil.parseMinute(startTime));
				// 150 is passed as the default attendance for countVStr.
				task.setMaxNum(StringUtils.parseIntOrDefault(countVStr, 150));
				// Choice ids are narrowed with intValue and boxed; with no choice the field stays
				// null.
				task.setMeetingType(meetingTypeChoice == null ? null
						: Integer.valueOf(meetingTypeChoice.getChooseId().intValue()));
				task.setProfessionalName(
						professionChoice == null ? null : professionChoice
								.getChooseName());
				task.setProfessionalId(professionChoice == null ? null
						: Integer.valueOf(professionChoice.getChooseId().intValue()));
				submitTask();
			}
		}
	}

	/**
	 * 提交宣讲会信息
	 */
	final void submitTask() {
		// Posts task as a JSON string under the single form key comTask. It does nothing when task
		// is null, shows a toast when serialisation gives null, and prints any exception. It is
		// called from onSubmitClick and again after a successful login.
		try {
			if (task != null) {
				Map<String, Object> params = new HashMap<String, Object>();
				String jsonStr = JsonHelper.toJson(task);
				if (jsonStr != null) {
					params.put("comTask", jsonStr);
					HttpRequests.post(Config.getUrl("addConTask_url"), params,
							callback, "请稍候...");
				} else {
					MessageHelper.showSingleToast(this, "数据有误,请联系管理员");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Click(R.id.taskPlaceV)
	protected final void onPlaceClick() {
		// Request code 119 matches the whichFragment value. The view id sent as from lets
		// onActivityResult check which field the text belongs to.
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("from", R.id.taskPlaceV + "");
		intent.putExtra("title", "详细地址");
		intent.putExtra("text", taskPlaceView.getText().toString());
		intent.putExtra("whichFragment", 119);
		startActivityForResult(intent, 119);
	}

	/**
	 * 宣讲会类别
	 */
	@Click(R.id.taskTypeV)
	protected final void onCategoryClick() {
		List list = ChooseUtil.buildMeetingTypeChoices();
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 120);
		intent.putExtra("list", (Serializable) list);
		intent.putExtra("from", taskTypeView.getId() + "");
		startActivityForResult(intent, 120);
	}

	/***
	 * 专业
	 */
	@Click(R.id.professionV)
	protected final void onProfessionClick() {
		// The picker gets a ProfessionDao and isContainUnlimit set to true; a null choice in the
		// result is shown as 不限.
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 123);
		intent.putExtra("isContainUnlimit", true);
		intent.putExtra("title", "专业类别");
		intent.putExtra("littleCategoryStr", "专业小类");
		intent.putExtra("bigCategoryStr", "专业大类");
		intent.putExtra("dao", new ProfessionDao());
		startActivityForResult(intent, 123);
	}

	/**
	 * 开始时间
	 */
	@Click(R.id.startTimeV)
	protected final void onStartTimeClick() {
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		// Both time pickers share request code 130 and differ only by order 0 or 1.
		// onActivityResult relies on the returned chooseType to pick the field.
		intent.putExtra("whichFragment", 130);
		intent.putExtra("order", 0);// 第0项
		intent.putExtra("headerName", "选择开始时间");
		startActivityForResult(intent, 130);
	}

	/**
	 * 结束时间
	 */
	@Click(R.id.endTimeV)
	protected final void onEndTimeClick() {
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 130);
		intent.putExtra("order", 1);// 第1项
		intent.putExtra("headerName", "选择结束时间");
		startActivityForResult(intent, 130);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only resultCode 65537 updates a field. The 119 and 120 checks run independently, then at
		// most one branch of the 123/130/login chain. A missing Intent or extra throws, and the
		// catch below logs it, leaving the form unchanged.
		try {
			// 如果是详细地址
			if (requestCode == 119 && resultCode == 65537) {
				String from = data.getStringExtra("from");
				String text = data.getStringExtra("text");
				if (from.equals(R.id.taskPlaceV + ""))
					taskPlaceView.setText(text);
			}
			// 如果是宣讲会类别
			if (requestCode == 120 && resultCode == 65537) {
				String from = data.getStringExtra("from");
				BaseChoose result = (BaseChoose) data
						.getSerializableExtra("choose");
				// A null choice clears the text and the stored meetingTypeChoice.
				String text = result == null ? "" : result.getChooseName();
				if (from.equals(taskTypeView.getId() + "")) {
					taskTypeView.setText(text);
					meetingTypeChoice = result;
				}
			}
			// 如果是专业大类别
			if (requestCode == 123) {
				if (resultCode == 65537) {
					BaseChoose result = (BaseChoose) data
							.getSerializableExtra("choose");
					professionView.setText(result == null ? "不限" : result
							.getChooseName());
					professionChoice = result;
				}
			} else if (requestCode == 130) {
				if (resultCode == 65537) {
					String resultStr = data.getStringExtra("result");
					int type = data.getIntExtra("chooseType", 0);
					// chooseType 0, which is also the default when the extra is missing, fills the
					// start time; any other value fills the end time.
					if (type == 0) {
						startTimeView.setText(resultStr);
					} else {
						endTimeView.setText(resultStr);
					}
				}
			} else if (requestCode == CommonCmd.LoginRequestCode) {
				// A login returning LoginResultCode posts the task built earlier again, without
				// validating the form a second time.
				if (resultCode == CommonCmd.LoginResultCode) {
					submitTask();
				}
			}
		} catch (Exception e) {
			Log.e(tag, e.getMessage(), e);
		}
	}

	@Override
	protected void onStart() {
		// Runs on every start, so focus moves to professionView each time the activity becomes
		// visible.
		super.onStart();
		professionView.requestFocus();
	}
}
