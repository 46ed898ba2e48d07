/*
 * Screen for creating or updating a presentation meeting (宣讲会) at a school site. Time and school
 * pickers open DialogFrameActivity_ and the site picker opens SelectPlaceActivity_.
 * onActivityResult writes each result into its view and into schoolId or siteId, checking the
 * start against the current time and the end against the start. submit validates the form in a
 * fixed order, builds string parameters and posts to the update URL when talkId is nonzero,
 * otherwise to the add URL.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.TextUtil;
import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.publics.frame.DialogFrameActivity_;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.task.vo.Talkinfo;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_new_addtalk)
public class New_AddTaskActivity extends BaseActivity
{
	@ViewById(R.id.backBtn)
	Button backButton;
	@ViewById(R.id.headTitle)
	TextView titleView;
	@ViewById(R.id.headRight_btn)
	Button rightButton;

	@ViewById(R.id.taskName)
	EditText nameEdit;
	@ViewById(R.id.startTimeV)
	TextView startTimeView;
	@ViewById(R.id.endTimeV)
	TextView endTimeView;
	@ViewById(R.id.schoolV)
	TextView schoolView;
	@ViewById(R.id.tv_place)
	TextView placeView;
	@ViewById(R.id.edt_profession)
	EditText professionEdit;
	@ViewById(R.id.edt_process)
	EditText processEdit;
	@ViewById(R.id.edt_state)
	EditText stateEdit;

	RequestHandler<Feedback> addCallback;
	RequestHandler<Feedback> updateCallback;
	
	String startTime;

	String logTag = "New_AddTaskActivity";
	/**
	 * 0 means no school picked yet; pickSite will not open the site list while it stays 0.
	 */
	Long schoolId = 0l;
	/**
	 * Site id as returned by SelectPlaceActivity_ under "siteId"; submit parses it with
	 * Long.parseLong.
	 */
	String siteId = null;

	// 宣讲会参数
	Long talkId = 0l;
	Talkinfo talkinfo = null;

	@Click(R.id.startTimeV)
	protected final void pickStartTime() {
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 130);
		// Both time pickers share request code 130; onActivityResult tells start from end by the
		// returned "chooseType" extra, 0 meaning start.
		intent.putExtra("order", 0);
		intent.putExtra("headerName", "选择开始时间");
		startActivityForResult(intent, 130);
	}

	@Click(R.id.endTimeV)
	protected final void pickEndTime() {
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 130);
		intent.putExtra("order", 1);
		intent.putExtra("headerName", "选择结束时间");
		startActivityForResult(intent, 130);
	}

	@Click(R.id.schoolV)
	protected final void pickSchool() {
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 118);
		intent.putExtra("headerName", "选择主办学校");
		startActivityForResult(intent, 118);
	}

	@Click(R.id.tv_place)
	protected final void pickSite() {
		// A school must be chosen first; if the school text is set but schoolId is still 0, the
		// click does nothing.
		if (TextUtil.isEmpty(schoolView)) {
			MessageHelper.showToast(this, "请先选择主办学校,再选择场次");
		} else if (schoolId != 0) {
			Intent intent = new Intent(this, SelectPlaceActivity_.class);
			intent.putExtra("schoolId", "" + schoolId);
			startActivityForResult(intent, 134);
		}
	}

	@Click(R.id.headRight_btn)
	protected final void submit() {
		// Checks run top to bottom and only the first failure is toasted; stateEdit is optional.
		// The limit applies to the trimmed name, so 51 characters after trimming are refused.
		if (TextUtil.isEmpty(nameEdit)) {
			MessageHelper.showToast(this, "请输入宣讲会主题（50字以内）");
		} else if (nameEdit.getText().toString().trim().length() > 50) {
			MessageHelper.showToast(this, "宣讲会主题要在50字以内");
		} else if (TextUtil.isEmpty(startTimeView)) {
			MessageHelper.showToast(this, "请选择开始时间");
		} else if (TextUtil.isEmpty(endTimeView)) {
			MessageHelper.showToast(this, "请选择结束时间");
		} else if (TextUtil.isEmpty(schoolView)) {
			MessageHelper.showToast(this, "请选择主办学校");
		} else if (TextUtil.isEmpty(placeView)) {
			MessageHelper.showToast(this, "请选择学校的场次");
		} else if (TextUtil.isEmpty(professionEdit)) {
			MessageHelper.showToast(this, "请输入宣讲会面向专业关键词");
		} else if (TextUtil.isEmpty(processEdit)) {
			MessageHelper.showToast(this, "请输入宣讲会流程");
		} else {

			talkinfo = new Talkinfo();

			String name = nameEdit.getText().toString();
			talkinfo.setName(name);

			String schoolid = schoolId + "";
			talkinfo.setSchoolId(schoolId);

			String schoolname = schoolView.getText().toString();
			talkinfo.setSchoolName(schoolname);

			String siteid = siteId;
			// Long.parseLong throws NumberFormatException for a null or non-numeric siteId, before
			// the request's try block, so nothing is sent.
			talkinfo.setSiteId(Long.parseLong(siteid));

			String meetingType = 0 + "";
			talkinfo.setMeetingType(Integer.parseInt(meetingType));

			// The picker text has no seconds, so ":00" is appended; this full string is both
			// parsed into talkinfo and sent as the startTime parameter.
			String startTime = startTimeView.getText().toString() + ":00";
			talkinfo.setStartTime(DateUtil.parseMinute(startTime));

			String endTime = endTimeView.getText().toString() + ":00";
			talkinfo.setEndTime(DateUtil.parseMinute(endTime));

			String professionalName = professionEdit.getText().toString();
			talkinfo.setProfessionalName(professionalName);

			String des = stateEdit.getText().toString();
			talkinfo.setDes(des);
			
			//宣讲会流程
			String process = processEdit.getText().toString();
			
			try {
				Map<String, Object> params = new HashMap<>();
				params.put("name", name);
				params.put("schoolId", schoolid);
				params.put("schoolName", schoolname);
				params.put("siteId", siteid);
				params.put("meetingType", meetingType);
				params.put("startTime", startTime);
				params.put("endTime", endTime);
				params.put("professionalName", professionalName);
				params.put("des", des);
				params.put("process", process);
				
				//编辑已存在的宣讲会
				if (talkId!= 0) {					
					// Reached only for a nonzero talkId, whose value is added as "id" so the
					// request names the talk to update.
					String url = Config.getUrl("new_updatetalk_url");
					params.put("id", talkId);
					HttpRequests.post(url, params, updateCallback, "请稍候...");
				}
				//新建宣讲会
				else {					
					HttpRequests.post(Config.getUrl("new_addtalk_url"), params, addCallback, "请稍候...");
				}
			} catch (Exception e) {
				LogUtil.logError(logTag, e);
			}
		}
	}

	@Click(R.id.backBtn)
	protected final void onBackClicked() {
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// School results are accepted whenever data is present, regardless of result code.
		if (requestCode == 118 && data != null) {
			BaseChoose chooseJob = (BaseChoose) data.getSerializableExtra("choose");
			schoolId = chooseJob.getChooseId();
			System.out.println(schoolId);
			schoolView.setText(chooseJob.getChooseName());
		}

		if (requestCode == 130 && resultCode == 65537) {
			String result = data.getStringExtra("result");
			Long now = DateUtil.getNowMillis();
			int type = data.getIntExtra("chooseType", 0);
			if (type == 0) {
				Long chosen = DateUtil.parseDateTimeMillis(result +":00");
				// A start earlier than the current moment is refused and the previous start kept;
				// a start equal to now is accepted.
				if (now>chosen)
				{
					MessageHelper.showToast(this, "开始时间要大于当前时间");
				}
				else
				{
					startTime = result;
					startTimeView.setText(result);
				}
			} else {
				boolean isPass;
				try {
					// Both times are reduced to digits and the first two year digits dropped, so
					// yyyy-MM-dd HH:mm becomes yyMMddHHmm and they compare as numbers; e.g.
					// same-day 09:30 against 10:00 ends in 0930 against 1000, so that end is
					// accepted.
					String startTimeStr = startTimeView.getText().toString().trim().replaceAll("-", "").replaceAll(":", "")
							.replaceAll(" ", "").substring(2);
					String endTimeStr = result.trim().replaceAll("-", "").replaceAll(":", "").replaceAll(" ", "").substring(2);

					// True when the end is not after the start, which rejects it; equal times are
					// rejected too.
					isPass = Long.parseLong(startTimeStr) >= Long.parseLong(endTimeStr);
				} catch (Exception e) {
					LogUtil.logError(getClass(), e);
					// If either text cannot be reduced, e.g. no start chosen yet, the end is
					// accepted without comparison.
					isPass = false;
				}

				if (isPass) {
					MessageHelper.showToast(this, "结束时间不能早于开始时间");
				} else {
					endTimeView.setText(result);
				}
			}
		}

		if (requestCode == 134 && resultCode == 65537) {
			// The site picker returns an id and a classroom name; only the name is shown, and the
			// id is kept for submit.
			siteId = data.getStringExtra("siteId");
			System.out.println(siteId);
			String classroom = data.getStringExtra("classroom");
			placeView.setText(classroom);
		}

	}
}
