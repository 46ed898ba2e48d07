/*
 * Shows the pageable list of students signed up for one task, ten per page, handing each row's
 * click and map to TaskStuListStudentClickListener. loadData turns on the refresh spinner and
 * loadStudents posts the page request through listHandler, which the TaskStuListActivity_ subclass
 * creates together with taskId and layoutInflater.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Grid;
import com.torvivan.android.common.po.JobInfo;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.view.SwipeLayoutActivity;
import com.torvivan.android.jobenterprise.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_task_stu_list)
public class TaskStuListActivity extends SwipeLayoutActivity {
	
	private final String logTag = "TaskStuListActivity";
	@ViewById(R.id.jobpost_list)
	TorvivanListView jobListView;
	@ViewById(R.id.swipeLayout)
	SwipeRefreshLayout swipeLayout;
	@ViewById(R.id.headTitle)
	TextView titleView;
	@ViewById(R.id.delBtn)
	Button deleteButton;
	@ViewById(R.id.headRight_btn)
	Button headRightButton;
	ObjectRequestHandler<Grid> listHandler;
	@ViewById(R.id.backBtn)
	Button backButton;
	long taskId;
	@Click(R.id.backBtn)
	protected final void onBackClick() {
		finish();
	}

	protected Map<Long, Boolean> selectedStates = new HashMap<Long, Boolean>();

	/**
	 * Set in afterViews; getItemView inflates rows with it, so rows can only be built after
	 * afterViews has run.
	 */
	LayoutInflater layoutInflater = null;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			// Request 132 with result 65537 and a jobInfo extra opens AddTaskJobActivity_ for that
			// job and this task's id; a null jobInfo gives a retry toast, other codes do nothing.
			if (requestCode == 132) {
				if (resultCode == 65537) {
					JobInfo jobInfo = (JobInfo) data.getSerializableExtra("jobInfo");
					if (jobInfo == null) {
						MessageHelper.showSingleToast(this, "获取职位失败,请重试!");
					} else {
						Intent addJobIntent = new Intent(this,
								AddTaskJobActivity_.class);
						addJobIntent.putExtra("jobInfo", jobInfo);
						addJobIntent.putExtra("taskId", taskId);
						startActivity(addJobIntent);
					}
				}
			}
		} catch (Exception e) {
			Log.e(logTag, e.getMessage(), e);
		}

	}

	final void loadStudents() {
		try {
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("currentpage", getPage());
			// Page size is fixed at 10 here rather than taken from getPageSize.
			params.put("pageSize", 10);
			params.put("id", taskId);

			// The fourth argument is null where TaskPostListActivity passes a waiting message.
			HttpRequests.post(Config.getUrl("get_stutalk_url"), params, listHandler,
					null);
		} catch (Exception e) {
			// Failures are only printed as a stack trace; no toast is shown.
			e.printStackTrace();
		}
	}

	@Override
	public final View getItemView(int position, View convertView) {
		TaskStuViewHolder holder;
		if (convertView == null) {
			holder = new TaskStuViewHolder(this);
			convertView = layoutInflater.inflate(R.layout.item_talkstu, null);
			
			holder.avatarView = (ImageView) convertView.findViewById(R.id.imageV);
			holder.sexView = (TextView) convertView.findViewById(R.id.sex);
			holder.nameView = (TextView) convertView.findViewById(R.id.stName);
			holder.educationView = (TextView) convertView.findViewById(R.id.birth);
			holder.schoolView = (TextView) convertView.findViewById(R.id.schoolName);
			holder.specialtyView = (TextView) convertView.findViewById(R.id.specialtyName);
			holder.dividerView = (TextView) convertView.findViewById(R.id.divider);
			convertView.setTag(holder);
		} else {
			holder = (TaskStuViewHolder) convertView.getTag();
		}

		// Each item is a raw map from the server reply, read by key below.
		Map item = (Map) adapter.getItem(position);
		
		try {
			// Concatenating with "" turns a missing key into the text "null", so a row without
			// "school" shows null as the school.
			holder.nameView.setText("" + item.get("student_name"));
			holder.educationView.setText("" + item.get("education"));
			// Sex and divider views are hidden on every row.
			holder.sexView.setVisibility(View.GONE);
			holder.dividerView.setVisibility(View.GONE);
			holder.schoolView.setText("" + item.get("school"));
			holder.specialtyView.setText("" + item.get("specialty_name"));
		} catch (Exception e) {
			LogUtil.logError(logTag, e);
		}
		
		
		// A new listener is attached on every bind, so a recycled row's click refers to the map it
		// currently shows.
		convertView.setOnClickListener(new TaskStuListStudentClickListener(this, item));

		
		
		return convertView;
	}

	@Override
	public final String getTag() {
		return "TaskStuListActivity";
	}

	@Override
	public final void loadData() {
		// The spinner is turned on before the request is sent.
		swipeLayout.setRefreshing(true);
		loadStudents();
	}

}
