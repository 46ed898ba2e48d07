/*
 * Screen where a company arranges an interview for one candidate or for a batch of selected resume
 * deliveries. initViews reads the intent extras, builds the request handlers and prefills the
 * form. The pickers open DialogFrameActivity_ with request codes 119, 120 and 130, and
 * onActivityResult writes the picked values back into the views. On the arrange button,
 * validateInput copies the checked form into the shared interview object. Once login and audit
 * checks pass, that object goes as JSON to the single or batch endpoint.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.dt.InterviewType;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.util.TextUtil;
import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.bo.ComInterview;
import com.torvivan.android.job.bo.ResumeDeliver;
import com.torvivan.android.job.dt.vo.Choose;
import com.torvivan.android.job.publics.frame.DialogFrameActivity_;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;
import com.torvivan.android.jobenterprise.interview.ctrl.dao.ArrangeInterviewDao;
import com.torvivan.android.jobenterprise.interview.ctrl.vo.ArrangeInterViewRecord;
import com.torvivan.android.jobenterprise.interview.ctrl.vo.JobAndDeliverVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 安排面试*
 */
@EActivity(R.layout.activity_arrange_interview)
public class ArrangeInterViewActivity extends BaseActivity {
	
	/** 日志标记 **/
	private String logTag = "ArrangeInterViewActivity";
	/** 返回按钮 **/
	@ViewById(R.id.backBtn)
	Button backButton;
	/** 标题 **/
	@ViewById(R.id.headTitle)
	TextView headTitleView;
	/** 头部右按钮 **/
	@ViewById(R.id.headRight_btn)
	Button headRightButton;
	/** 面试名称 **/
	@ViewById(R.id.interviewName)
	EditText interviewNameInput;
	/** 面试类型 **/
	@ViewById(R.id.interviewType)
	TextView interviewTypeView;
	/** 面试手机 **/
	@ViewById(R.id.interviewPhone)
	EditText interviewPhoneInput;
	/** 面试开始时间 **/
	@ViewById(R.id.interviewDate)
	TextView interviewDateView;
	/** 面试结束时间 **/
	@ViewById(R.id.endTime)
	TextView endTimeView;
	/** 面试地址 **/
	@ViewById(R.id.interviewAddr)
	TextView interviewAddrView;
	/** 安排面试按钮 **/
	@ViewById(R.id.editInterviewBtn)
	Button editInterviewButton;

	/** 面试记录dao **/
	ArrangeInterviewDao arrangeInterviewDao = new ArrangeInterviewDao();
	/** 选中的面试类型 **/
	BaseChoose selectedChoose;
	/** 面试安排实体bo **/
	ComInterview interview = new ComInterview();
	/** 上次安排面试的信息 **/
	ArrangeInterViewRecord interViewRecord;
	/** 学生id、职位id **/
	Long studentId = -1l, jobId = -1l;
	/** 学生姓名、职位名称 **/
	String studentName = "", jobName = "";
	/** 安排的模式 **/
	int arrangeMode = -1;
	/**
	 * Values for arrangeMode: onArrangeClick sets modeMulti for a batch and modeSingle otherwise,
	 * and the field stays -1 until a submission passes the audit check.
	 */
	final int modeSingle = 0, modeMulti = 1;
	/** 当前已选中的投递简历 **/
	List selectedDelivers;
	/** 网络请求句柄 **/
	RequestHandler arrangeHandler/*安排面试*/, interviewNumHandler/*批量面试编号*/;

	/** 加载批量面试编号 **/
	final void loadInterviewNum() {
		// The reply goes to interviewNumHandler, which initViews creates before it calls this
		// method.
		try {
			Map<String, Object> params = new HashMap<String, Object>();
			HttpRequests.post(Config.getUrl("interviewNum_url"), params,
					interviewNumHandler, "");
		} catch (Exception e) {
			LogUtil.logException(getClass(), e);
		}
	}

	/** 表单输入验证 **/
	private boolean validateInput() {
		// Empty fields are checked in a fixed order (name, type, phone, start, end, address), and
		// only the first one gets a toast. Any exception, including a time text DateUtil cannot
		// parse, reaches the catch below, which shows a generic error toast and returns false.
		try {
			String interviewName = interviewNameInput.getText().toString();
			String phone = interviewPhoneInput.getText().toString();
			String startTime = interviewDateView.getText().toString();
			String endTime = endTimeView.getText().toString();
			String addr = interviewAddrView.getText().toString();
			String interviewType = interviewTypeView.getText().toString();

			if (interviewName == null || "".equals(interviewName)) {
				MessageHelper.showToast(this, "请填写面试名称");
				return false;
			}

			if (interviewType == null || "".equals(interviewType)) {
				MessageHelper.showToast(this, "请选择面试方式");
				return false;
			}

			if (phone == null || "".equals(phone)) {
				MessageHelper.showToast(this, "请填写联系电话");
				return false;
			}

			if (startTime == null || "".equals(startTime)) {
				MessageHelper.showToast(this, "请填写开始时间");
				return false;
			}

			if (endTime == null || "".equals(endTime)) {
				MessageHelper.showToast(this, "请填写结束时间");
				return false;
			}

			if (addr == null || "".equals(addr)) {
				MessageHelper.showToast(this, "请填写面试地址");
				return false;
			}

			Date startTimeDate = DateUtil.parseMinute(startTime);

			Date endTimeDate = DateUtil.parseMinute(endTime);
			
			// 按年月日比较是否为同一天
			int startDay, endDay;
			// Builds a per-day key from Date's year-since-1900, zero-based month and day of month.
			// With the day limited to 1..31, each calendar day gets a distinct key. For example,
			// the last day of December gives (y*12+12)*31 and the first of the next January gives
			// (y*12+12)*31+1.
			startDay = (startTimeDate.getYear() * 12 + startTimeDate.getMonth()) * 31 + startTimeDate.getDate();
			endDay = (endTimeDate.getYear() * 12 + endTimeDate.getMonth()) * 31 + endTimeDate.getDate();
			

			long startMils = DateUtil.getMillis(startTimeDate);
			long endMils = DateUtil.getMillis(endTimeDate);
			long currentMils = new Date().getTime();

			// A start earlier than the current clock time is refused; an end equal to the start
			// passes the next check, since only start > end is rejected.
			if (startMils < currentMils) {
				MessageHelper.showToast(this, "面试不能安排在过去,请重新选择面试时间");
				return false;
			}

			if (startMils > endMils) {
				MessageHelper.showToast(this, "结束时间不能小于开始时间");
				return false;
			}
			// Start and end must share the same day key computed above, even when the end is
			// later.
			if (startDay != endDay) {
				MessageHelper.showToast(this, "整个面试安排只能在当天完成");
				return false;
			}
			// The shared interview object is written only after all checks pass, so a failed
			// validation leaves its previous values in place.
			interview.setName(interviewName);
			interview.setPhone(phone);
			interview.setInterviewTime(startTimeDate);
			interview.setEndTime(endTimeDate);
			interview.setAddr(addr);

			// The type is resolved from the displayed text, which comes from the picker, a saved
			// record or the default site name; an unknown name throws here and ends in the generic
			// error toast.
			InterviewType interType = (InterviewType) InterviewType
					.valueOfName(interviewTypeView.getText().toString());
			if (interType == null) {
				throw new Exception();
			}
			interview.setInterviewType(interType.getId());
			
			interview.setCompanyId(LoginCmd.comId);


			// A passing validation also stores type, phone and address as the user's last record,
			// which initViews reads back to prefill the next form; nothing is stored without a
			// user id.
			if (LoginCmd.userId != null)
				arrangeInterviewDao.insert(new ArrangeInterViewRecord(
						LoginCmd.userId, interviewTypeView.getText().toString(),
						phone, addr));

			return true;
		} catch (Exception e) {
			MessageHelper.showToast(this, "出错啦,请退出重试");
			LogUtil.logException(getClass(), e);
		}
		return false;
	}

	/** 提交安排面试申请到服务器 **/
	final void submitArrange() {
		try {
			// -1 is the default initViews uses when the studentId or jobId extra is missing, so a
			// single arrangement without both ids stops here with an error toast.
			if (studentId.longValue() == -1l || jobId.longValue() == -1l) {
				MessageHelper.showToast(this, "出错啦,请退出重试");
				return;
			}
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("studentId", studentId);
			params.put("jobId", jobId);
			// Sends the interview object filled by validateInput, so validateInput must have
			// returned true first; the reply is handled by arrangeHandler.
			params.put("interviewJson", JsonHelper.toJson(interview));
			HttpRequests.post(Config.getUrl("arrangeInterview_url"), params,
					arrangeHandler, "正在努力提交中...");
		} catch (Exception e) {
			LogUtil.logException(getClass(), e);
		}
	}

	/** UI初始化 **/
	@AfterViews
	public final void initViews() {
		headTitleView.setText("安排面试");
		headRightButton.setVisibility(View.GONE);
		studentId = getIntent().getLongExtra("studentId", -1l);
		jobId = getIntent().getLongExtra("jobId", jobId);
		studentName = getIntent().getStringExtra("studentName") == null ? ""
				: getIntent().getStringExtra("studentName");
		jobName = getIntent().getStringExtra("jobName") == null ? "" : getIntent()
				.getStringExtra("jobName");
		try {
			// 安排面试成功或失败
			arrangeHandler = new InterviewArrangeCallback(this, this);
			arrangeHandler
					.setSessionErrorListener(new ArrangeInterviewSessionHandler(this));
			interviewNumHandler = new InterViewTitleCallback(this, this);
			interviewNumHandler
					.setSessionErrorListener(new ArrangeInterViewSessionCallback(
							this));
		} catch (Exception e) {
			LogUtil.logException(getClass(), e);
		}

		// The from extra selects the batch flow; onArrangeClick tests the same extra again to
		// choose the endpoint.
		boolean isFast = "MutilArrangeInterview".equals(getIntent()
				.getStringExtra("from"));// 判断是否为批量面试

		// 批量面试默认名称:批量面试_日期,否则:职位_日期_姓名
		if (isFast) {
			// Only the batch flow loads the interview number. Its default name is the fixed prefix
			// plus today's yyyy-MM-dd, while a single arrangement uses jobName_date_studentName,
			// with blanks for missing extras.
			interviewNameInput.setText("批量面试_" + DateUtil.formatNow("yyyy-MM-dd"));
			loadInterviewNum();
		} else
			interviewNameInput.setText(jobName + "_" + DateUtil.formatNow("yyyy-MM-dd")
					+ "_" + studentName);

		// Site is set first so the field is never empty; a saved record with a non-empty way
		// replaces it below.
		interviewTypeView.setText(InterviewType.site.getDtName());

		interViewRecord = arrangeInterviewDao.getInterViewRecord(LoginCmd.userId);

		// Each non-empty value in the saved record wins. Otherwise the company's address and phone
		// from the login state are used, falling back to empty text when those are null.
		if (interViewRecord != null) {
			String addr = LoginCmd.comAddr == null ? "" : LoginCmd.comAddr;
			String tel = LoginCmd.comPhone == null ? "" : LoginCmd.comPhone;
			interviewPhoneInput
					.setText(StringUtils.isEmpty(interViewRecord.getPhone()) ? tel
							: interViewRecord.getPhone());
			interviewAddrView
					.setText(StringUtils.isEmpty(interViewRecord
							.getInterviewPlace()) ? addr : interViewRecord
							.getInterviewPlace());
			interviewTypeView
					.setText(StringUtils.isEmpty(interViewRecord.getInterviewWay()) ? InterviewType.site
							.getDtName() : interViewRecord.getInterviewWay());
		} else {
			String addr = LoginCmd.comAddr == null ? "" : LoginCmd.comAddr;
			String tel = LoginCmd.comPhone == null ? "" : LoginCmd.comPhone;
			interviewPhoneInput.setText(tel);
			interviewAddrView.setText(addr);
		}
	}

	/** 安排面试 **/
	@Click(R.id.editInterviewBtn)
	protected final void onArrangeClick() {
		try {
			// Validation runs before the login check, so the interview object and saved record are
			// already updated when autoLogin starts. When a login request returns LoginResultCode,
			// onActivityResult calls this method again and validation repeats.
			if (!validateInput())
				return;

			if (!LoginCmd.loggedIn) {
				LoginCmd.autoLogin(this, true,
						new ArrangeInterViewReloadCallback(this));
				return;
			}

			// 验证通过，进行面试安排
			if ("MutilArrangeInterview".equals(getIntent()
					.getStringExtra("from"))) {// 批量面试
				// The selected deliveries arrive as a JSON list in the selevtDeliverList extra. An
				// absent or empty list stops the batch with a toast; otherwise the list size
				// becomes the candidate count.
				List<JobAndDeliverVo> selectedDelivers = JsonHelper.parseList(
						getIntent().getStringExtra("selevtDeliverList"),
						JobAndDeliverVo.class);
				if (selectedDelivers == null || selectedDelivers.size() == 0) {
					MessageHelper.showToast(this, "安排面试出错,请退出重试");
					return;
				}
				interview.setCandidateNum(selectedDelivers.size());
				this.selectedDelivers = selectedDelivers;
				// In both flows, an unaudited company is sent to CommonErrorActivity_ and this
				// screen finishes before any request is posted.
				if (LoginCmd.isAudited()) {
					arrangeMode = modeMulti;
				} else {
					this.startActivity(
							new Intent(this, CommonErrorActivity_.class));
					this.finish();
					return;
				}
				
				try {
					List<Long> jobAndDeliverListVoIds = new ArrayList<Long>();
					if (selectedDelivers == null
							|| selectedDelivers.size() == 0) {
						MessageHelper.showToast(this, "出错啦,请退出重试");
						return;
					}
					StringBuilder deliverIds = new StringBuilder();
					StringBuilder jobIds = new StringBuilder();
					// Delivery ids are joined with commas in list order, while job ids are
					// collected without duplicates in first-seen order. For example, deliveries 5,
					// 8, 9 under job groups 2, 2, 3 give deliverIds 5,8,9 and jobIds 2,3.
					for (int i = 0; i < selectedDelivers.size(); i++) {
						ResumeDeliver ed = selectedDelivers.get(i)
								.getResumeDeliver();
						if (i == 0) {
							deliverIds.append(ed.getId());
						} else {
							deliverIds.append("," + ed.getId());
						}
						if (!jobAndDeliverListVoIds.contains(selectedDelivers
								.get(i).getJobAndDeliverListVoId()))
							jobAndDeliverListVoIds
									.add(selectedDelivers.get(i)
											.getJobAndDeliverListVoId());
					}
					for (int i = 0; i < jobAndDeliverListVoIds.size(); i++) {
						if (i == 0) {
							jobIds.append(jobAndDeliverListVoIds.get(i));
						} else {
							jobIds.append("," + jobAndDeliverListVoIds.get(i));
						}
					}
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("deliverIds", deliverIds);
					params.put("jobIds", jobIds);
					params.put("interviewJson", JsonHelper.toJson(interview));

					HttpRequests.post(Config.getUrl("arrangeMutilInterview_url"),
							params, arrangeHandler, "正在努力提交中...");
				} catch (Exception e) {
					MessageHelper.showToast(this, "安排面试出错啦,请退出重试");
					LogUtil.logException(getClass(), e);
				}

			} else {
				// A single arrangement always counts one candidate and goes through submitArrange,
				// which also checks the student and job ids.
				interview.setCandidateNum(1);
				if (LoginCmd.isAudited()) {
					arrangeMode = modeSingle;
					submitArrange();
				} else {
					this.startActivity(
							new Intent(this, CommonErrorActivity_.class));
					this.finish();
					return;
				}
				
			}
		} catch (Exception e) {
			MessageHelper.showToast(this, "安排面试出错,请退出重试");
			LogUtil.logException(getClass(), e);
		}

	}

	/** 面试类型选择 **/
	@Click(R.id.interviewType)
	protected final void onInterviewTypeClick() {
		// Only the site and internet types are offered; request code 120 equals the whichFragment
		// value and selects the case in onActivityResult that stores the chosen BaseChoose.
		List<Choose> chooses = new ArrayList<Choose>();
		chooses.add(new Choose(InterviewType.site));
		chooses.add(new Choose(InterviewType.internet));
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 120);
		intent.putExtra("from", interviewTypeView.getId() + "");
		intent.putExtra("title", "选择面试方式");
		intent.putExtra("list", (Serializable) chooses);
		startActivityForResult(intent, 120);
	}

	/** 选择开始时间 **/
	@Click(R.id.interviewDate)
	protected final void onStartTimeClick() {
		// The start picker is sent order 0 and a laterTime of 30; its result returns a chooseType
		// that onActivityResult uses to pick between the start and end views.
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 130);
		intent.putExtra("order", 0);
		intent.putExtra("headerName", "选择开始时间");
		intent.putExtra("laterTime", 30);
		startActivityForResult(intent, 130);
	}

	/** 选择结束时间 **/
	@Click(R.id.endTime)
	protected final void onEndTimeClick() {

		try {
			Intent intent = new Intent(this, DialogFrameActivity_.class);
			intent.putExtra("whichFragment", 130);

			try {
				// With a start time set, the end picker defaults to one minute after it: 10:20
				// gives 10:21, 10:59 gives 11:00, and 23:59 wraps to hour 0. Without a start, it
				// gets laterTime 30 like the start picker.
				if (!TextUtil.isEmpty(interviewDateView)) {
					Date startTime = DateUtil.parseDate(interviewDateView.getText()
							.toString(), "yyyy-MM-dd HH:mm");
					Calendar c = Calendar.getInstance();
					c.setTime(startTime);
					int min = c.get(Calendar.MINUTE);
					int hour = c.get(Calendar.HOUR_OF_DAY);

					if (min + 1 < 60) {
						intent.putExtra("defaultMin", min + 1);
						intent.putExtra("defaultHour", hour);
					} else {
						intent.putExtra("defaultMin", 0);
						intent.putExtra("defaultHour", (hour + 1) % 24);
					}
				} else {
					intent.putExtra("laterTime", 30);
				}
			} catch (Exception e) {
				// A start text that fails to parse only skips the defaults; the picker still opens
				// with order 1.
				LogUtil.logException(getClass(), e);
			}

			intent.putExtra("order", 1);
			intent.putExtra("headerName", "选择结束时间");
			startActivityForResult(intent, 130);
		} catch (Exception e) {
			LogUtil.logException(getClass(), e);
		}

	}

	/** 选择面试地址 **/
	@Click(R.id.interviewAddr)
	protected final void onAddressClick() {
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		// The current address is passed as editable text, and the view id sent as from is checked
		// when the result returns under request code 119.
		intent.putExtra("from", interviewAddrView.getId() + "");
		intent.putExtra("title", "面试地址");
		intent.putExtra("text", interviewAddrView.getText().toString());
		intent.putExtra("whichFragment", 119);
		startActivityForResult(intent, 119);
	}

	/** 返回按钮 **/
	@Click(R.id.backBtn)
	protected final void onBackClick() {
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			switch (requestCode) {
			// 地址
			case 119:
				// 65537 is the result code accepted as a confirmed edit for both address and type;
				// any other code leaves the view unchanged.
				if (resultCode == 65537) {
					String from = data.getStringExtra("from");
					String text = data.getStringExtra("text");

					if (from.equals(interviewAddrView.getId() + ""))
						interviewAddrView.setText(text);
				}
				break;
			// 选择面试方式
			case 120:
				if (resultCode == 65537) {
					BaseChoose choose = (BaseChoose) data.getSerializableExtra("choose");

					selectedChoose = choose;
					interviewTypeView.setText(
							selectedChoose == null ? "" : selectedChoose
									.getChooseName());
				}
				break;
			// 选择开始时间、结束时间
			case 130:
				// Time results are applied whatever the resultCode; chooseType 0 or a missing
				// value means start time, and any other value means end time.
				String date = data.getStringExtra("result");

				// 开始时间
				if (data.getIntExtra("chooseType", 0) == 0)
					interviewDateView.setText(date);
				else
					endTimeView.setText(date);
				break;
			default:
				break;
			}

			// Login results are handled after the switch: success repeats the arrange flow from
			// validation, and any other result closes the screen.
			if (requestCode == LoginCmd.LoginRequestCode) {
				if (resultCode == LoginCmd.LoginResultCode) {
					onArrangeClick();
				} else
					ArrangeInterViewActivity.this.finish();
				// 重新登录成功,安排面试,重新登录失败退出
			}

		} catch (Exception e) {
			Log.e(logTag, e.getMessage(), e);
		}

	}

	@Override
	protected void onPause() {
		try {

			String phone = interviewPhoneInput.getText().toString();
			String addr = interviewAddrView.getText().toString();
			String interview = interviewTypeView.getText().toString();

			// Stores the last phone, address and type whenever phone or address is non-empty, so
			// leaving the screen prefills the next visit even without a submission.
			if (!StringUtils.isEmpty(phone) || !StringUtils.isEmpty(addr))
				arrangeInterviewDao.insert(new ArrangeInterViewRecord(
						LoginCmd.userId, interview, phone, addr));
		} catch (Exception e) {
			LogUtil.logException(getClass(), e);
		}
		super.onPause();
	}
}
