/*
 * Form for adding a job to an existing talk session. initView prefills the fields from a JobInfo
 * extra, reads the session id from taskId, then creates the response callback. Profession,
 * education and description are chosen through DialogFrameActivity_ and written back in
 * onActivityResult. The submit button validates the form, builds a ComTaskJob and posts it as
 * JSON, and a login returning LoginResultCode posts the same job again.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Intent;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.ComTaskJob;
import com.torvivan.android.common.po.JobInfo;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.dt.dao.ProfessionDao;
import com.torvivan.android.job.publics.frame.DialogFrameActivity_;
import com.torvivan.android.job.util.ChooseUtil;
import com.torvivan.android.jobenterprise.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 宣讲会添加职位
 */
@EActivity(R.layout.activity_add_task_job)
public class AddTaskJobActivity extends BaseActivity {
	@ViewById(R.id.backBtn)
	Button backButton;

	@ViewById(R.id.headTitle)
	TextView titleView;

	@ViewById(R.id.headRight_btn)
	Button rightButton;

	/**
	 * 职位名称
	 */
	@ViewById(R.id.jobName)
	EditText jobNameEdit;

	/**
	 * 需要人数
	 */
	@ViewById(R.id.countV)
	EditText countEdit;

	/**
	 * 相关专业
	 */
	@ViewById(R.id.professionV)
	TextView professionView;

	/**
	 * 学历要求
	 */
	@ViewById(R.id.educateLevel)
	TextView educateLevelView;

	/**
	 * 简短描述
	 */
	@ViewById(R.id.jobDescV)
	TextView jobDescView;

	/**
	 * Last job built by onSubmitClick, reused by the post after a login.
	 */
	ComTaskJob taskJob;
	ObjectRequestHandler callback;
	JobInfo jobInfo;
	/**
	 * 0 means no taskId extra arrived, and onSubmitClick refuses to submit in that case.
	 */
	long taskId;

	private BaseChoose professionChoice;

	private BaseChoose educateChoice;

	String tag = "AddTaskJobActivity";

	/**
	 * taskId is read before jobInfo is used, so a missing jobInfo, which makes getJobName throw,
	 * still leaves taskId set. The callback is created after the try block, so submission works
	 * either way.
	 */
	@AfterViews
	protected final void initView() {
		titleView.setText("添加职位");
		rightButton.setText("提交");
		try {
			jobInfo = (JobInfo) getIntent().getSerializableExtra("jobInfo");
			taskId = getIntent().getLongExtra("taskId", 0l);
			jobNameEdit.setText(jobInfo.getJobName());
			professionView.setText(jobInfo.getProfessionName());
			educateLevelView.setText(jobInfo.getMinEducationName());
			jobDescView.setText(jobInfo.getJobDesCn());
		} catch (Exception e) {
			Log.e(tag, e.getMessage(), e);
		}
		callback = new AddTaskJobSaveResponseHandler(this, this);
		callback.setSessionErrorListener(new AddTaskJobErrorHandler(this));
	}

	@Click(R.id.backBtn)
	protected final void onBackClick() {
		finish();
	}

	@Click(R.id.educateLevel)
	protected final void onEducateClick() {
		List list = ChooseUtil.buildEducationChoices();
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		// Request code 120 is reused as the whichFragment value, and the view id sent as from is
		// matched again on return.
		intent.putExtra("whichFragment", 120);
		intent.putExtra("list", (Serializable) list);
		intent.putExtra("from", educateLevelView.getId() + "");
		this.startActivityForResult(intent, 120);
	}

	/***
	 * 专业
	 */
	@Click(R.id.professionV)
	protected final void onProfessionClick() {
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
	 * 岗位描述
	 */
	@Click(R.id.jobDescV)
	protected final void onJobDescClick() {
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 119);
		intent.putExtra("text", jobDescView.getText().toString());
		intent.putExtra("title", "职位描述");
		// onActivityResult checks for the fixed from value jobDescription before writing the text.
		intent.putExtra("from", "jobDescription");
		startActivityForResult(intent, 119);
	}

	/**
	 * Checks run in order and the first failure shows a toast: a name, then a count above zero (0
	 * or -3 fail), then a profession, then a known session. Education level and description are
	 * not required.
	 */
	@Click(R.id.headRight_btn)
	protected final void onSubmitClick() {
		String jobName = jobNameEdit.getText().toString();
		String countStr = countEdit.getText().toString();
		String profession = professionView.getText().toString();
		String educateLevel = educateLevelView.getText().toString();
		String jobDesc = jobDescView.getText().toString();
		if (StringUtils.isEmpty(jobName)) {
			MessageHelper.showSingleToast(this, "请填写工作名称");
		} else if (StringUtils.parseIntOrZero(countStr) <= 0) {
			MessageHelper.showSingleToast(this, "请填写正确的人数");
		} else if (StringUtils.isEmpty(profession)) {
			MessageHelper.showSingleToast(this, "请选择相关专业");
		} else if (taskId == 0l) {
			MessageHelper.showSingleToast(this, "获取宣讲会信息失败,请关闭此页面重试!");
		} else {
			taskJob = new ComTaskJob();
			taskJob.setJobName(jobName);
			taskJob.setEducationRequire(educateLevel);
			// The description is cut to its first 50 characters, so an 80-character text sends
			// characters 0 to 49.
			String minJobDesc = jobDesc.length() > 50 ? jobDesc.substring(0, 50)
					: jobDesc;
			taskJob.setJobDesc(minJobDesc);
			taskJob.setNum(StringUtils.parseIntOrZero(countStr));
			taskJob.setProfessionRequire(profession);
			taskJob.setComTaskId(taskId);
			submitTaskJob();
		}
	}

	/**
	 * 提交宣讲会职位信息
	 */
	final void submitTaskJob() {
		// Posts taskJob as a JSON string under the form key comTaskJob. It returns silently when
		// taskJob is null and prints any exception.
		try {
			if (taskJob != null) {
				Map<String, Object> params = new HashMap<String, Object>();
				String jsonStr = JsonHelper.toJson(taskJob);
				params.put("comTaskJob", jsonStr);
				HttpRequests.post(Config.getUrl("addTaskJob_url"), params,
						callback, "请稍候...");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only resultCode 65537 fills a field. The description and education checks run
		// independently before the profession/login chain, and any exception, such as one from a
		// missing extra, is logged.
		try {
			// 如果是岗位描述
			if (requestCode == 119 && resultCode == 65537) {
				String from = data.getStringExtra("from");
				String text = data.getStringExtra("text");
				// Comparing from the constant side means an absent from simply skips the update.
				if ("jobDescription".equals(from))
					jobDescView.setText(text);
			}
			// 如果是学历要求
			if (requestCode == 120 && resultCode == 65537) {
				String from = data.getStringExtra("from");
				BaseChoose result = (BaseChoose) data
						.getSerializableExtra("choose");
				String text = result == null ? "" : result.getChooseName();
				// Here an absent from throws, and the outer catch logs it without changing the
				// field.
				if (from.equals(educateLevelView.getId() + "")) {
					educateLevelView.setText(text);
					educateChoice = result;
				}
			}
			// 如果是专业大类别
			if (requestCode == 123) {
				if (resultCode == 65537) {
					BaseChoose result = (BaseChoose) data
							.getSerializableExtra("choose");
					// A null choice is shown as 不限 and clears professionChoice.
					professionView.setText(result == null ? "不限" : result
							.getChooseName());
					professionChoice = result;
				}
			} else if (requestCode == CommonCmd.LoginRequestCode) {
				// After a successful login, the job built earlier is posted again without
				// re-validating the form.
				if (resultCode == CommonCmd.LoginResultCode) {
					submitTaskJob();
				}
			}
		} catch (Exception e) {
			Log.e(tag, e.getMessage(), e);
		}
	}
}
