/*
 * Shows the pageable list of jobs attached to one task, lets the user tick jobs and delete them in
 * one request, and starts the flow that adds a job to the task. loadData and loadJobList fetch
 * pages through listHandler and deleteSelected posts ticked ids through deleteHandler; both
 * handlers, the receiver registration and taskId are set up by the TaskPostListActivity_ subclass.
 * selectedStates records which job ids are ticked and is read when rows redraw and when deleting.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.ComTaskJob;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.po.JobInfo;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.view.SwipeLayoutActivity;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.interview.ctrl.SelectJobListActivity_;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_task_post_list)
public class TaskPostListActivity extends SwipeLayoutActivity {
	private final String logTag = "TaskPostListActivity";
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
	ObjectRequestHandler listHandler;
	ObjectRequestHandler<Feedback> deleteHandler;
	@ViewById(R.id.backBtn)
	Button backButton;
	long taskId;
	@Click(R.id.backBtn)
	protected final void onBackClick() {
		finish();
	}

	@Click(R.id.delBtn)
	protected final void onDeleteClick() {
		MessageHelper.showConfirmDialog(this, "确定删除吗?",
				new TaskPostListConfirmDialogListener(this));
	}

	/**
	 * Maps job id to ticked state; an id with no entry counts as unticked, and only entries whose
	 * value is true are sent for deletion.
	 */
	protected Map<Long, Boolean> selectedStates = new HashMap<Long, Boolean>();

	@Click(R.id.headRight_btn)
	protected final void onAddClick() {
		Intent jobListIntent = new Intent(this, SelectJobListActivity_.class);
		startActivityForResult(jobListIntent, 132);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			if (requestCode == 132) {
				// Only result code 65537 with a non-null jobInfo extra continues to
				// AddTaskJobActivity_, which receives both the job and this task's id; any other
				// result code is ignored.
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
			} else if (requestCode == CommonCmd.LoginRequestCode) {
				// A cancelled or failed login ends here without retrying anything.
				if (resultCode != CommonCmd.LoginResultCode) {
					return;
				}

				// after re-login, repeat the request that was interrupted
				if (pendingAction == actionDelete) {
					deleteSelected();
				} else {
					// Any pendingAction other than actionDelete, including the initial -1, reloads
					// the list.
					loadJobList();
				}
			}
		} catch (Exception e) {
			Log.e(logTag, e.getMessage(), e);
		}

	}

	@Override
	protected void onDestroy() {
		try {
			// unregisterReceiver throws IllegalArgumentException for a receiver that was never
			// registered, for example when afterViews did not run, so the failure is caught and
			// logged and super.onDestroy still runs.
			this.unregisterReceiver(this.receiver);
		} catch (Exception e) {
			Log.e(logTag, e.getMessage(), e);
		}
		super.onDestroy();
	}

	/**
	 * Created with the activity itself; it is registered for the job-list update action in the
	 * generated subclass and unregistered in onDestroy.
	 */
	TaskPostListUpdateReceiver receiver = new TaskPostListUpdateReceiver(this);

	final void deleteSelected() {
		// selectedIds is rebuilt on every call, so ids from an earlier delete attempt are not
		// carried over; for example states {5=true, 7=false, 9=true} give [5, 9] in map iteration
		// order.
		selectedIds = new ArrayList<Long>();
		if (selectedStates != null && selectedStates.size() > 0) {
			for (Map.Entry<Long, Boolean> stateEntry : selectedStates.entrySet()) {
				Long jobId = stateEntry.getKey();
				if (stateEntry.getValue()) {
					selectedIds.add(jobId);
				}
			}
		}
		// With no ticked ids only a prompt toast is shown and no request is sent.
		if (selectedIds.size() == 0) {
			MessageHelper.showSingleToast(this, "请选择需要删除的职位");
		} else {
			List<Long> ids = selectedIds;
			try {
				Map<String, Object> params = new HashMap<String, Object>();
				params.put("ids", JsonHelper.toJson(ids));

				HttpRequests.post(Config.getUrl("delTaskPost_url"), params,
						deleteHandler, "请稍候...");
			} catch (Exception e) {
				Log.e(logTag, e.getMessage(), e);
			}
		}
	}

	final void loadJobList() {
		try {
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("comTaskId", taskId);
			params.put("pageSize", getPageSize());
			params.put("currentpage", getPage());

			HttpRequests.post(Config.getUrl("getTaskJobList_url"), params,
					listHandler, "请稍候...");
		} catch (Exception e) {
			Log.e(logTag, e.getMessage(), e);
		}
	}

	@Override
	public final View getItemView(int position, View convertView) {
		TaskPostViewHolder holder;
		// Rows are inflated once and their child views cached in a TaskPostViewHolder tag;
		// recycled rows reuse that holder.
		if (convertView == null) {
			convertView = LayoutInflater.from(this).inflate(
					R.layout.item_task_post, null);
			holder = new TaskPostViewHolder(this);
			holder.checkBox = (CheckBox) convertView
					.findViewById(R.id.item_checkBox);
			holder.titleView = (TextView) convertView.findViewById(R.id.postName);
			holder.numView = (TextView) convertView.findViewById(R.id.numText);
			holder.descView = (TextView) convertView.findViewById(R.id.descText);
			holder.educationView = (TextView) convertView
					.findViewById(R.id.educationRequire);
			holder.professionView = (TextView) convertView
					.findViewById(R.id.professionRequire);
			convertView.setTag(holder);
		} else {
			holder = (TaskPostViewHolder) convertView.getTag();
		}

		ComTaskJob item = (ComTaskJob) adapter.getItem(position);
		holder.titleView.setText(item.getJobName());
		holder.educationView.setText(item.getEducationRequire());
		// A null count shows the label alone; a count of 3 shows "人数:3".
		holder.numView.setText("人数:"
				+ (item.getNum() == null ? "" : (item.getNum() + "")));
		holder.descView.setText(item.getJobDesc());
		holder.professionView.setText(item.getProfessionRequire());

		// The new listener, bound to this row's item, is set before setChecked so that setChecked
		// on a recycled row cannot fire the previous item's listener and change that item's state.
		holder.checkBox
				.setOnCheckedChangeListener(new TaskPostCheckChangeListener(this, item));
		boolean isSelected = selectedStates.containsKey(item.getId()) ? selectedStates
				.get(item.getId()) : false;
		holder.checkBox.setChecked(isSelected);
		return convertView;
	}

	@Override
	public final String getTag() {
		return "TaskPostListActivity";
	}

	@Override
	public final void loadData() {
		swipeLayout.setRefreshing(true);
		loadJobList();
	}

	List<Long> selectedIds = null;

	/**
	 * Action codes compared against pendingAction after a re-login; -1 means neither was recorded.
	 */
	Integer actionLoad = 1, actionDelete = 2;
	Integer pendingAction = -1;

}
