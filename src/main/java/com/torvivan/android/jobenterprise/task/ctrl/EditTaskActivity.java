/*
 * Screen for editing an existing presentation meeting (宣讲会) passed in as the "comTask" intent
 * extra. initViews fills the form from that task and keeps the profession and meeting-type choices
 * in fields. Picker dialogs in DialogFrameActivity_ update the form through onActivityResult, and
 * each request code equals the whichFragment value it sends. onSubmitClicked validates the form
 * and copies values and choices back into comTask, and updateTask posts it as JSON, with
 * EditTaskSaveResponseHandler receiving the reply.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Intent;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.dt.DTEnum.MeetingType;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.po.ComTask;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.TextUtil;
import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.dt.dao.ProfessionDao;
import com.torvivan.android.job.dt.vo.Choose;
import com.torvivan.android.job.publics.frame.DialogFrameActivity_;
import com.torvivan.android.job.util.ChooseUtil;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_add_task)
public class EditTaskActivity extends BaseActivity {

	@ViewById(R.id.backBtn)
	Button backButton;
	@ViewById(R.id.headTitle)
	TextView titleView;
	@ViewById(R.id.headRight_btn)
	Button rightButton;

	@ViewById(R.id.taskName)
	EditText nameEdit;
	@ViewById(R.id.countV)
	EditText countEdit;
	@ViewById(R.id.taskPlaceV)
	TextView placeView;
	@ViewById(R.id.taskTypeV)
	TextView typeView;

	@ViewById(R.id.professionV)
	TextView professionView;

	@ViewById(R.id.startTimeV)
	TextView startTimeView;
	@ViewById(R.id.endTimeV)
	TextView endTimeView;

	/**
	 * Created in initViews and reused for every update request, so updateTask must not run before
	 * initViews.
	 */
	RequestHandler httpHandler;

	/**
	 * Task being edited and also the object that submit mutates and serializes, so fields the form
	 * never sets keep their loaded values.
	 */
	ComTask comTask;

	private BaseChoose professionChoice;
	private BaseChoose meetingChoice;

	String logTag = "EditTaskActivity";

	@AfterViews
	protected final void initViews() {
		titleView.setText("修改宣讲会");
		rightButton.setText("更新");
		httpHandler = new EditTaskSaveResponseHandler(this, this);

		httpHandler.setSessionErrorListener(new EditTaskSessionErrorHandler(this));
		
		try {
			comTask = (ComTask) getIntent().getSerializableExtra("comTask");
			if (comTask != null) {
				nameEdit.setText(comTask.getName());
				// A null maxNum shows an empty field; otherwise the number is concatenated into
				// text, e.g. 30 becomes "30".
				countEdit.setText(comTask.getMaxNum() == null ? "" : ""
						+ comTask.getMaxNum());
				placeView.setText(comTask.getAddress());
				professionView.setText(StringUtils.isEmpty(comTask.getProfessionalName()) ? "不限"
						: comTask.getProfessionalName());
				// professionChoice is set only when both id and name exist. Otherwise it stays
				// null and submit leaves the task's profession fields as loaded (until 不限 is picked).
				if (comTask.getProfessionalId() != null && !StringUtils.isEmpty(comTask.getProfessionalName())) {
					professionChoice = new Choose(comTask.getProfessionalId(),
							comTask.getProfessionalName());
				}
				// The null check below covers an id with no matching MeetingType, leaving typeView
				// empty; meetingChoice is created either way.
				MeetingType meetingType = MeetingType.valueOfId(comTask
						.getMeetingType());
				meetingChoice = new Choose(meetingType);
				typeView.setText(meetingType == null ? null : meetingType
						.getDtName());
				// Both times are shown as yyyy-MM-dd HH:mm; submit later reads these same texts
				// back from the views.
				startTimeView.setText(DateUtil.formatDate(comTask.getStartTime(),
						"yyyy-MM-dd HH:mm"));
				endTimeView.setText(DateUtil.formatDate(comTask.getEndTime(),
						"yyyy-MM-dd HH:mm"));
			}

		} catch (Exception e) {
			// Any failure while filling the form is only logged, and views not yet filled keep
			// their layout text.
			Log.e(logTag, e.getMessage(),e);
		}

	}

	@Click(R.id.backBtn)
	protected final void onBackClicked() {
		finish();
	}

	@Click(R.id.headRight_btn)
	protected final void onSubmitClicked() {
		try{
			String name = nameEdit.getText().toString();
			String address = placeView.getText().toString();
			String startTime = startTimeView.getText().toString();
			String endTime = endTimeView.getText().toString();
			String count = countEdit.getText().toString();
	
			// Checks run in order and only the first failure is toasted: name, address, then
			// profession text, then the time order. The count field is not checked;
			// parseIntOrDefault receives 150 as its fallback.
			if (StringUtils.isEmpty(name)) {
				MessageHelper.showToast(this, "请填写宣讲会主题");
			} else if (StringUtils.isEmpty(address)) {
				MessageHelper.showToast(this, "请填写宣讲会地址");
			}
			else if (TextUtil.isEmpty(professionView)) {
				MessageHelper.showToast(this, "请选择相关专业");
			} else {
				// Both texts become milliseconds so start and end compare numerically; if parsing
				// throws, or returns null so unboxing in the comparison fails, the catch below
				// logs it and nothing is sent.
				Long sTime = DateUtil.parseDateTimeMillis(startTime);
				Long eTime = DateUtil.parseDateTimeMillis(endTime);
	
				// Equal times pass; only a start strictly after the end is refused.
				if (sTime>eTime) {
					MessageHelper.showToast(this, "开始时间不能大于结束时间");
				} else {
	
					// When no task came in the intent, a fresh one is filled instead, so the
					// update request still goes out.
					if (comTask == null)
						comTask = new ComTask();
	
					comTask.setName(name);
					comTask.setAddress(address);
					// The company name comes from the session held in LoginCmd, overwriting
					// whatever the loaded task had.
					comTask.setComName(LoginCmd.companyName);
					comTask.setEndTime(DateUtil.parseMinute(endTime));
					comTask.setStartTime(DateUtil.parseMinute(startTime));
					comTask.setMaxNum(StringUtils.parseIntOrDefault(count, 150));
	
					// A null meetingChoice leaves the stored meeting type unchanged; the Long
					// choice id is narrowed with intValue.
					if (meetingChoice != null) {
						comTask.setMeetingType(meetingChoice.getChooseId()
								.intValue());
					}
					if (professionChoice != null) {
						comTask.setProfessionalName(professionChoice
								.getChooseName());
						comTask.setProfessionalId(professionChoice.getChooseId()
								.intValue());
					}
					updateTask();
				}
	
			}
		}catch(Exception e)
		{
			Log.e(logTag, e.getMessage(),e);
		}
	}

	@Click(R.id.taskPlaceV)
	protected final void onPlaceClicked() {

		Intent intent = new Intent(this, DialogFrameActivity_.class);
		// The "from" extra carries this view's id as text, and onActivityResult compares it before
		// accepting the returned address; 119 is both the fragment selector and the request code.
		intent.putExtra("from", String.valueOf(R.id.taskPlaceV));
		intent.putExtra("title", "详细地址");
		intent.putExtra("text", placeView.getText()
				.toString());
		intent.putExtra("whichFragment", 119);
		startActivityForResult(intent, 119);
	}

	@Click(R.id.taskTypeV)
	protected final void onTypeClicked() {
		List list = ChooseUtil.buildMeetingTypeChoices();

		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 120);
		// The meeting-type options travel to the dialog as a Serializable extra; the returned
		// "choose" object becomes meetingChoice.
		intent.putExtra("list", (Serializable) list);
		intent.putExtra("from", typeView.getId() + "");

		startActivityForResult(intent, 120);
	}

	@Click(R.id.professionV)
	protected final void onProfessionClicked() {
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 123);
		intent.putExtra("isContainUnlimit", true);
		intent.putExtra("title", "专业类别");
		intent.putExtra("littleCategoryStr", "专业小类");
		intent.putExtra("bigCategoryStr", "专业大类");
		// A ProfessionDao instance goes to the picker as an extra; its result is read back under
		// request code 123.
		intent.putExtra("dao", new ProfessionDao());
		startActivityForResult(intent, 123);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			// Results are routed by request code, and each branch also requires result code 65537;
			// an exception in any branch is caught and logged, skipping the branches after it.
			if (requestCode == 119
					&& resultCode == 65537) {
				String from = data.getStringExtra("from");
				String text = data.getStringExtra("text");

				if (from.equals(String.valueOf(R.id.taskPlaceV))) {
					placeView.setText(text);
				}
			}
			if (requestCode == 120
					&& resultCode == 65537) {
				String from = data.getStringExtra("from");
				BaseChoose chosen = (BaseChoose) data
						.getSerializableExtra("choose");
				// A missing choice shows as empty text and still sets meetingChoice to null, so
				// submit then keeps the task's previous meeting type.
				String chosenName = chosen == null ? "" : chosen.getChooseName();
				if (from.equals(String.valueOf(typeView.getId()))) {
					typeView.setText(chosenName);
					meetingChoice = chosen;
				}
			}
			if (requestCode == 123
					&& resultCode == 65537) {
				BaseChoose cateChoose = (BaseChoose) data
						.getSerializableExtra("choose");
				// A null choice shows "不限" and clears professionChoice and the task's profession
				// id and name, so submit sends none.
				professionView.setText(cateChoose == null ? "不限" : cateChoose
						.getChooseName());
				professionChoice = cateChoose;
				if (cateChoose == null) {
					comTask.setProfessionalId(null);
					comTask.setProfessionalName(null);
				}
			}
		} catch (Exception e) {
			Log.e(logTag, e.getMessage(),e);
		}

	}

	@Override
	protected void onStart() {
		super.onStart();
		professionView.requestFocus();
	}

	/**
	 * Serializes the whole comTask to JSON and posts it under the single key "comTask" to the
	 * editComTask_url address; a null JSON result shows an error toast instead of sending, and the
	 * reply goes to httpHandler.
	 */
	final void updateTask() {
		try{
			if (comTask != null) {
				Map<String, Object> params = new HashMap<>();
	
				String dataStr = JsonHelper.toJson(comTask);
				if (dataStr == null) {
					MessageHelper.showToast(this, "数据有误,请联系管理员");
				} else {
					params.put("comTask", dataStr);
					HttpRequests.post(Config.getUrl("editComTask_url"), params, httpHandler, "正在更新...");
				}
			}
		}catch(Exception e)
		{
			// Unlike the other handlers here, failures are printed to standard error rather than
			// logged under logTag.
			e.printStackTrace();
		}
	}

}
