/*
 * Lists job posts from which the user picks several for an invitation, with keyword search and
 * swipe-to-refresh paging from SwipeLayoutActivity. loadData shows the refresh spinner and calls
 * loadPosts, which posts the keyword and paging values to the URL configured under
 * "getPostList_url"; postLoader receives the response. getItemView renders each JobInfo row and
 * restores its checkbox from selectedJobs, which is keyed by job id. postLoader must be assigned
 * before any load; InviteJobPostActivity_ does this in onViewChanged before its first refresh.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.po.JobInfo;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.view.SwipeLayoutActivity;
import com.torvivan.android.jobenterprise.R;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.EditorAction;
import org.androidannotations.annotations.ViewById;

@Deprecated
@EActivity(R.layout.invite_jobpost_list)
public class InviteJobPostActivity extends SwipeLayoutActivity {
	@ViewById(R.id.searchText)
	EditText searchEdit;
	@ViewById(R.id.headRight_btn)
	Button rightButton;
	@ViewById(R.id.headTitle)
	TextView titleText;
	@ViewById(R.id.inviteJobPostList)
	TorvivanListView jobPostList;
	@ViewById(R.id.swipeLayout)
	SwipeRefreshLayout swipeLayout;
	@ViewById(R.id.backBtn)
	Button backButton;

	/**
	 * Receives post-list responses. It stays null until view binding assigns it, so loadPosts must
	 * not run earlier.
	 */
	RequestHandler postLoader;
	public final int firstPage = 1;
	/**
	 * Chosen jobs keyed by job id. getItemView checks membership here to decide each row's checked
	 * state, so a selection survives row recycling and scrolling.
	 */
	HashMap<Long, JobInfo> selectedJobs = new HashMap<Long, JobInfo>();
	/**
	 * Sent as "jobKey". It starts empty, so the first load uses an empty keyword, and
	 * onSearchSubmit replaces it.
	 */
	String keyword = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	final void loadPosts() {
		// Any exception while building or sending the request is only logged; String.valueOf keeps
		// a null message from breaking the log call.
		try {
			String url = Config.getUrl("getPostList_url");
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("jobKey", keyword);
			params.put("pageSize", getPageSize());
			params.put("currentpage", getPage());

			// The handler and a loading text travel with the request; the results arrive in
			// postLoader, not here.
			HttpRequests.post(url, params, postLoader, "数据加载中...");
		} catch (Exception e) {
			Log.e("InviteJobPostActivity", String.valueOf(e.getMessage()));
		}
	}

	@Override
	public View getItemView(final int position, View convertView) {
		// On first use a row is inflated and its child views are cached in a holder stored as the
		// view's tag; a recycled view reuses that holder and skips the lookups.
		InviteJobViewHolder holder = null;
		JobCheckChangeListener listener = null;
		if (convertView == null) {
			convertView = getLayoutInflater().inflate(R.layout.item_invite_jobpost, null);
			holder = new InviteJobViewHolder(this);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
			holder.titleView = (TextView) convertView.findViewById(R.id.jobName);
			holder.jobTypeView = (TextView) convertView.findViewById(R.id.jobType);
			holder.dateView = (TextView) convertView.findViewById(R.id.createTime);
			holder.salaryView = (TextView) convertView.findViewById(R.id.salaryNameV);
			holder.cityView = (TextView) convertView.findViewById(R.id.workArea);
			convertView.setTag(holder);
		} else {
			holder = (InviteJobViewHolder) convertView.getTag();
		}
		// The item comes from the base class's adapter at this list position.
		JobInfo jobInfo = (JobInfo) adapter.getItem(position);
		// 职位名称
		String jobName = jobInfo.getJobName().toUpperCase();
		// 性质
		DTEnum.JobNature jobNature = (DTEnum.JobNature) DTEnum.JobNature.valueOfId(jobInfo.getJobNature());
		String jobType = jobNature.getDtName();
		// 发布时间
		Date postDate = jobInfo.getCreateTime();
		// A missing create time shows as empty text; otherwise it is shown as month-day
		// hour:minute.
		String postDateStr = postDate == null ? "" : DateUtil.formatDate(postDate, "MM-dd HH:mm");
		// 工作地区
		String city = jobInfo.getWorkArea();
		// 设置控件值
		holder.titleView.setText(jobName);
		holder.jobTypeView.setText(jobType);
		holder.dateView.setText(postDateStr);
		DTEnum.SalaryType type = DTEnum.SalaryType.valueOfId(jobInfo.getSalaryType());
		String salary;
		// The literal "面议" is shown when the salary type id is unknown, when the type's own name
		// is that literal, or when there is no salary name. Otherwise, a salary name "3k-5k" with
		// type name "T" gives "3k-5k/T".
		if (type == null || type.getDtName().equals("面议") || jobInfo.getSalaryName() == null) {
			salary = "面议";
		} else {
			salary = new StringBuilder().append(jobInfo.getSalaryName()).append("/").append(type.getDtName()).toString();
		}
		holder.salaryView.setText(salary);
		holder.cityView.setText(city);

		// A fresh listener carrying this row's jobInfo is attached before setChecked. Because
		// setChecked notifies the current listener when the state changes, the old listener of a
		// recycled view, bound to another job, never receives this change.
		listener = new JobCheckChangeListener(this, jobInfo);
		holder.checkBox.setOnCheckedChangeListener(listener);
		boolean contains = this.selectedJobs.containsKey(jobInfo.getId());
		holder.checkBox.setChecked(contains);

		return convertView;
	}

	@Override
	public String getTag() {
		return "InviteJobPostActivity";
	}

	@EditorAction(R.id.searchText)
	protected final void onSearchSubmit(int id) {
		// Only the search action triggers a reload; other editor actions are ignored.
		switch (id) {
		case EditorInfo.IME_ACTION_SEARCH:
			// The new keyword is stored first so that the reload started by onRefresh sends it.
			keyword = searchEdit.getText().toString();
			onRefresh();
			break;
		}
	}

	@Override
	public void loadData() {
		// The spinner is shown before the request goes out, covering the whole load.
		swipeLayout.setRefreshing(true);
		loadPosts();
	}

}
