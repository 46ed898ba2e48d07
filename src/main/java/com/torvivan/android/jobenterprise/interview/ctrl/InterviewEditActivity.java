/*
 * Loads one interview into an editable form and posts the edited version back. init reads the
 * interview id from the launching intent, wires click listeners on the buttons, grid and
 * selectable fields, builds the three request callbacks and posts a detail request to
 * detailCallback. bindInterview fills the form and candidate grid from a loaded interview. The
 * type, start, end and address fields are set by other screens whose results come back through
 * onActivityResult. saveInterview reads every field back from the views, checks them in a fixed
 * order and posts the interview as JSON, using the comInterview, chooseType and count fields kept
 * since loading.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.bo.Candidate;
import com.torvivan.android.job.bo.ComInterview;
import com.torvivan.android.job.dt.vo.Choose;
import com.torvivan.android.job.view.MyGridView;
import com.torvivan.android.jobenterprise.R;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@Deprecated
@EActivity(R.layout.interview_edit)
public class InterviewEditActivity extends BaseActivity {

	@ViewById(R.id.headTitle)
	TextView headTitleView;

	@ViewById(R.id.interviewName)
	EditText nameEdit;

	@ViewById(R.id.interviewPhone)
	EditText phoneEdit;

	@ViewById(R.id.interviewType)
	TextView typeView;

	@ViewById(R.id.interviewDate)
	TextView dateView;
	
	@ViewById(R.id.interviewAddr)
	TextView addrView;

	@ViewById(R.id.backBtn)
	Button backButton;

	@ViewById(R.id.headRight_btn)
	Button rightButton;

	@ViewById(R.id.managerDeliverStudent)
	RelativeLayout deliverLayout;

	@ViewById(R.id.deliverNum)
	TextView deliverNumView;

	@ViewById(R.id.managerInterviewStudent)
	RelativeLayout interviewStudentLayout;

	@ViewById(R.id.interviewGrid)
	MyGridView gridView;

	@ViewById(R.id.editInterviewBtn)
	Button editButton;
	
	@ViewById(R.id.endTime)
	TextView endTimeView;

	/**
	 * Null until bindInterview runs; it is replaced with a new adapter on each bind.
	 */
	InterviewEditAdapter adapter;

	RequestHandler detailCallback;
	
	RequestHandler chooseCountCallback;

	RequestHandler editCallback;

	/**
	 * The loaded interview. loadChooseCount reads its job id, so it must be set before that call;
	 * saveInterview creates one from interviewId if it is still null.
	 */
	ComInterview comInterview;
	
	/**
	 * Taken from the "id" extra; it is 0 when the extra is missing.
	 */
	Long interviewId;
	
	/**
	 * These two counts are copied from the loaded interview and written onto the saved one, so a
	 * save carries them over even when comInterview had to be rebuilt.
	 */
	Integer candidateNum;
	
	Integer agreeNum;
	
	/**
	 * Set by bindInterview and replaced by a request code 120 result; its id becomes the saved
	 * interview type.
	 */
	BaseChoose chooseType;

	private final String tag = "InterviewDetailActivity";

	public final int editMode = 1;

	/**
	 * Fills the form from a loaded interview and appends a placeholder candidate to the list, so
	 * the list must accept add and the grid always holds at least one entry. Start and end times
	 * are shown as "yyyy-MM-dd HH:mm", the same text saveInterview parses back.
	 */
	static void bindInterview(InterviewEditActivity activity, ComInterview interview, List list) {
		String name = interview.getName();
		interview.getInterviewer();
		String startTime = DateUtil.formatDate(interview.getInterviewTime(), "yyyy-MM-dd HH:mm");
		String endTime = DateUtil.formatDate(interview.getEndTime(), "yyyy-MM-dd HH:mm");
		// When the formatted end time is null or empty, the current time is shown instead, so the
		// end field is never left blank.
		if (endTime == null || "".equals(endTime)) {
			endTime = DateUtil.formatDate(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm");
		}
		String addr = interview.getAddr();
		String phone = interview.getPhone();
		// A null type counts as 0 and any value other than 1 keeps the first label; for example,
		// null gives type 0 with the on-site label.
		Integer type = interview.getInterviewType() == null ? 0 : interview.getInterviewType().intValue();
		String typeName = "现场面试";
		if (type.intValue() == 1) {
			typeName = "网络面试";
		}
		activity.chooseType = new Choose(type, typeName);
		activity.candidateNum = interview.getCandidateNum();
		activity.agreeNum = interview.getAgreeNum();
		activity.nameEdit.setText(name);
		activity.phoneEdit.setText(phone);
		activity.addrView.setText(addr);
		activity.dateView.setText(startTime);
		activity.endTimeView.setText(endTime);
		activity.typeView.setText(typeName);
		/** id为-1的占位项 **/
		Candidate candidate = new Candidate();
		candidate.setId(-1L);
		list.add(candidate);
		// The adapter receives the list with the placeholder already added as its last item.
		activity.adapter = new InterviewEditAdapter(activity, list);
		activity.gridView.setAdapter(activity.adapter);
	}

	/**
	 * Posts the interview's job id with no loading text. If comInterview is still null, the
	 * exception is only printed.
	 */
	static void loadChooseCount(InterviewEditActivity activity) {
		try {
			String url = Config.getUrl("getChooseDataCount");
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("jobId", activity.comInterview.getJobId());
			HttpRequests.post(url, params, activity.chooseCountCallback, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only the first failing check shows a toast. The order is name, type, phone, start, end and
	 * address, then start not after end, then the same calendar day. For example, a start of 23:00
	 * and an end of 01:00 on the next day passes the order check but fails the same-day check.
	 */
	static void saveInterview(InterviewEditActivity activity) {
		try {
			String url = Config.getUrl("editInterview_url");
			Map<String, Object> params = new HashMap<String, Object>();
			String name = activity.nameEdit.getText().toString();
			String phone = activity.phoneEdit.getText().toString();
			String startTime = activity.dateView.getText().toString();
			String endTime = activity.endTimeView.getText().toString();
			String addr = activity.addrView.getText().toString();
			String type = activity.typeView.getText().toString();
			// Because of the else-if chain, this counter ends at 0 or 1. The request is posted
			// only when it is 0.
			int errors = 0;
			if (name == null || "".equals(name)) {
				MessageHelper.showSingleToast(activity, "请填写面试名称");
				errors++;
			} else if (type == null || "".equals(type)) {
				MessageHelper.showSingleToast(activity, "请选择面试方式");
				errors++;
			} else if (phone == null || "".equals(phone)) {
				MessageHelper.showSingleToast(activity, "请填写联系电话");
				errors++;
			} else if (startTime == null || "".equals(startTime)) {
				MessageHelper.showSingleToast(activity, "请填写开始时间");
				errors++;
			} else if (endTime == null || "".equals(endTime)) {
				MessageHelper.showSingleToast(activity, "请填写结束时间");
				errors++;
			} else if (addr == null || "".equals(addr)) {
				MessageHelper.showSingleToast(activity, "请填写面试地址");
				errors++;
			} else {
				// If parsing throws, control jumps to the catch below and nothing is posted.
				Date startDate = DateUtil.parseMinute(startTime);
				Date endDate = DateUtil.parseMinute(endTime);
				// The deprecated Date getters compare year, month and day in the local time zone.
				boolean sameDay = startDate.getYear() == endDate.getYear()
						&& startDate.getMonth() == endDate.getMonth()
						&& startDate.getDate() == endDate.getDate();
				// Equal start and end times pass this check.
				if (DateUtil.getMillis(startDate) > DateUtil.getMillis(endDate)) {
					MessageHelper.showSingleToast(activity, "结束时间不能小于开始时间");
					errors++;
				} else if (!sameDay) {
					MessageHelper.showSingleToast(activity, "整个面试安排只能在当天完成");
					errors++;
				} else {
					// Covers a save made before the detail response arrived.
					if (activity.comInterview == null) {
						activity.comInterview = new ComInterview(activity.interviewId.longValue());
					}
					activity.comInterview.setName(name);
					activity.comInterview.setPhone(phone);
					activity.comInterview.setInterviewTime(startDate);
					activity.comInterview.setEndTime(endDate);
					activity.comInterview.setAddr(addr);
					activity.comInterview.setId(activity.interviewId);
					activity.comInterview.setCandidateNum(activity.candidateNum);
					activity.comInterview.setAgreeNum(activity.agreeNum);
					// The type is sent as null when no choice exists.
					activity.comInterview.setInterviewType(activity.chooseType == null ? null
							: Integer.valueOf(activity.chooseType.getChooseId().intValue()));
					params.put("interview", JsonHelper.toJson(activity.comInterview));
					params.put("interviewst", "");
				}
			}
			// The request is posted with a loading message only when every check passed.
			if (errors <= 0) {
				HttpRequests.post(url, params, activity.editCallback, "数据加载中...");
			}
		} catch (Exception e) {
			Log.e("InterviewDetailActivity", String.valueOf(e.getMessage()));
		}
	}

	/**
	 * Runs once the views are bound. The callbacks are created before loadInterview because the
	 * request is handed detailCallback. The receiver registered here is the one unregistered in
	 * onDestroy.
	 */
	@AfterViews
	public final void init() {
		interviewId =  getIntent().getLongExtra("id", 0L);
		headTitleView.setText("面试信息");
		rightButton.setVisibility(View.GONE);
		IntentFilter filter = new IntentFilter();
		// The action is the Class toString, "class
		// com.torvivan.android.jobenterprise.interview.ctrl.InterviewEditActivity", so a broadcast
		// must use that exact text to reach refreshReceiver.
		filter.addAction("" + InterviewEditActivity.class);
		registerReceiver(refreshReceiver, filter);
		backButton.setOnClickListener(new InterviewEditCloseListener(this));
		gridView.setOnItemClickListener(new InterviewEditCandidateClickListener(this));
		editButton.setOnClickListener(new InterviewEditActionClickListener(this));
		deliverLayout.setOnClickListener(new InterviewEditSelectClickListener(this));
		interviewStudentLayout.setOnClickListener(new InterviewEditResumeListClickListener(this));
		typeView.setOnClickListener(new InterviewEditWayClickListener(this));
		dateView.setOnClickListener(new InterviewEditStartTimeClickListener(this));
		endTimeView.setOnClickListener(new InterviewEditEndTimeClickListener(this));
		addrView.setOnClickListener(new InterviewEditAddressClickListener(this));
		detailCallback = new InterviewEditDetailHandler(this, this);
		editCallback = new InterviewEditSaveHandler(this, this);
		chooseCountCallback = new InterviewEditAddressHandler(this, this);
		loadInterview();
	}

	/**
	 * Posts the interview id with a loading message; the result goes to detailCallback.
	 */
	final void loadInterview() {
		try {
			String url = Config.getUrl("getInterview_url");
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("id", interviewId);
			HttpRequests.post(url, params, detailCallback, "数据加载中...");
		} catch (Exception e) {
			Log.e(tag, String.valueOf(e.getMessage()));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	/**
	 * Request code 119 applies address text and 120 applies the type choice, both only when the
	 * result code is 65537. Request code 130 has no result-code check and writes the picked time.
	 * A null intent throws inside each try and is only logged.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		switch (requestCode) {
		case 119:
			try {
				if (resultCode == 65537) {
					String tag = intent.getStringExtra("from");
					String text = intent.getStringExtra("text");
					// The local tag shadows the field. The text is applied only when "from" equals
					// addrView's id as a string; a missing "from" throws and is logged.
					if (tag.equals(addrView.getId() + "")) {
						addrView.setText(text);
					}
				}
			} catch (Exception e) {
				Log.e(tag, e.getMessage(), e);
			}
			break;
		case 120:
			try {
				if (resultCode == 65537) {
					BaseChoose choose = (BaseChoose) intent.getSerializableExtra("choose");
					chooseType = choose;
					// A null choice clears the type text, so a later save stops at the type
					// prompt.
					typeView.setText(choose == null ? "" : choose.getChooseName());
				}
			} catch (Exception e) {
				Log.e(tag, e.getMessage(), e);
			}
			break;
		case 130:
			try {
				final String defBirthday = intent.getStringExtra("result");
				// A chooseType extra of 0, or none at all, fills the start field; any other value
				// fills the end field.
				if (intent.getIntExtra("chooseType", 0) == 0) {
					dateView.setText(defBirthday);
				} else {
					endTimeView.setText(defBirthday);
				}
			} catch (Exception e) {
				Log.e(tag, e.getMessage(), e);
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// Pairs with the registerReceiver call in init; if init had not run, this call would
		// throw.
		unregisterReceiver(refreshReceiver);
		super.onDestroy();
	}

	/**
	 * Created with the activity, so it already exists when init registers it.
	 */
	InterviewEditReceiver refreshReceiver = new InterviewEditReceiver(this);

}
