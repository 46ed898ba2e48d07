/*
 * Lists job posts in a paged, swipe-to-refresh list with keyword search; each row has a select
 * button and a row click listener. loadData turns the spinner on and calls requestData with the
 * shared searchParams. requestData copies the current page and filter fields into a form map and
 * posts it with listHandler. searchKeyword doubles as the loading message: a search sets it for
 * the duration of onRefresh and then clears it. After a login result, onActivityResult calls
 * requestData again.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.dt.DT;
import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.JobInfo;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.util.ColorUtil;
import com.torvivan.android.job.view.SwipeLayoutActivity;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.jobpost.po.JobPostInfo;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.EditorAction;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_jobpost_list)
public class SelectJobListActivity extends SwipeLayoutActivity {

	@ViewById(R.id.result_list)
	TorvivanListView resultListView;

	@ViewById(R.id.swipeLayout)
	SwipeRefreshLayout swipeLayout;

	@ViewById(R.id.headTitle)
	TextView titleView;

	@ViewById(R.id.backBtn)
	Button backButton;

	@ViewById(R.id.publicsBtn)
	Button publishButton;

	@ViewById(R.id.stopBtn)
	Button stopButton;

	@ViewById(R.id.headRight_btn)
	Button headRightButton;

	@ViewById(R.id.searchKey)
	EditText searchEdit;

	@ViewById(R.id.linerButton)
	LinearLayout buttonGroup;

	@ViewById(R.id.noThingsTips)
	RelativeLayout emptyTipsLayout;

	
	ObjectRequestHandler listHandler;
	private final String logTag = "SelectJobListActivity";
	
	/**
	 * A single filter object reused by every load; a search changes only its job title, and
	 * requestData overwrites its page fields on each call.
	 */
	JobPostInfo searchParams = new JobPostInfo();
	
	/**
	 * When non-empty, this is shown as the loading message; null or "" posts with a null message.
	 */
	String searchKeyword = "";
	
	void requestData(JobPostInfo info){
		 try {
			 // 设置请求参数
			 Map<String, Object> params = new HashMap<String, Object>();
			 // With null info the post is sent with an empty parameter map and no paging values.
			 if (info != null) {
				 // The page values are written into the shared info object and then read back into
				 // the form map.
				 info.setPage(getPage());
				 info.setPageSize(getPageSize());
				 // 岗位标题
				 params.put("jobName", info.getJobTitle());
				 // 发布状态
				 params.put("jobState", info.getSalaryMin());
				 params.put("jobNature", info.getSalaryMax());
				 // 发布时间
				 params.put("startDate", info.getStartDate());
				 params.put("endDate", info.getEndDate());
				 params.put("workAreaId", info.getEducateLevel());
				 params.put("workPlace", info.getWorkPlace());
				 // 分页
				 params.put("pageSize", info.getPageSize());
				 // 显示的页码
				 params.put("currentpage", info.getPage());
			 }
			 String getPostListUrl = Config.getUrl("getPostList_url");
			 String loading = null;
			 if(searchKeyword != null && !searchKeyword.equals("")){
				 loading = searchKeyword;
			 }
			 HttpRequests.post(getPostListUrl, params, listHandler, loading);
		 } catch (Exception e) {
			 // Exceptions from URL lookup or posting are logged with their stack trace and not
			 // rethrown.
			 Log.e(logTag, e.getMessage(), e);
		 }
	}

	@Override
	public View getItemView(int postion, View convertView) {
		SelectJobViewHolder holder = null;
		if (convertView == null) {
			// 使用打气筒得到要装载的view
			convertView = LayoutInflater.from(this).inflate(
					R.layout.item_select_job_post, null);
			// 封装要显示的view
			holder = new SelectJobViewHolder(this);
			// 标题
			holder.titleView = (TextView) convertView.findViewById(R.id.postName);
			// 工作性质
			holder.jobTypeView = (TextView) convertView.findViewById(R.id.jobType);

			// 发布时间
			holder.issueTimeView = (TextView) convertView.findViewById(R.id.issueTime);
			// 工作地点
			holder.workplaceView = (TextView) convertView.findViewById(R.id.workplace);
			// 薪资
			holder.salaryView = (TextView) convertView.findViewById(R.id.salary);
			// 岗位状态
			holder.stateView = (TextView) convertView.findViewById(R.id.postStatu);
			// 选择岗位按钮
			holder.confirmButton = (Button) convertView.findViewById(R.id.chooseJobBtn);

			// 绑定view
			convertView.setTag(holder);
		} else {
			// A recycled view reuses the holder stored in its tag when it was inflated.
			holder = (SelectJobViewHolder) convertView.getTag();
		}
		// 获取需要显示的数据
		JobInfo info = (JobInfo) adapter
				.getItem(postion);
		// 获取工作性质的显示
		DT natureDT = DTEnum.JobNature.valueOfId(info.getJobNature());
		// 岗位状态
		DT stateDT = DTEnum.JobState.valueOfId(info.getJobState());
		// 获取工资类型
		DTEnum.SalaryType salaryType = DTEnum.SalaryType
				.valueOfId(info.getSalaryType());
		// 获取要显示的岗位名称
		String name = info.getJobName()==null?"":info.getJobName();
		// 获取发布时间
		String issueTime = info.getStartTime()==null?"":DateUtil
				.formatMillisMinute(info.getStartTime().getTime());

		// 显示岗位名称
		holder.titleView.setText(name);
		// 工作性质
		holder.jobTypeView.setText((natureDT == null) ? "" : natureDT.getDtName());
		// A missing nature maps to -1. Ids other than 1, 2 and 3 clear the background.
		switch (Integer.valueOf((natureDT == null) ? -1 : natureDT.getId())) {
		case 1: {
			holder.jobTypeView.setBackgroundResource(R.drawable.shape_worktype_blue);
		}
			break;
		case 2: {
			holder.jobTypeView.setBackgroundResource(R.drawable.shape_worktype_green);
		}
			break;
		case 3: {
			holder.jobTypeView.setBackgroundResource(R.drawable.shape_worktype_zong);
		}
			break;
		default:
			holder.jobTypeView.setBackgroundResource(0);
		}

		// 发布时间
		holder.issueTimeView.setText(issueTime);

		// 岗位地点
		String workArea = info.getWorkArea();
		// 解析工作地点
		String[] workPlaceSplit = StringUtils.split(workArea, "-");
		// With three or more pieces the third is shown, with two the second, with one the first; a
		// null split result leaves the raw workArea text.
		if (workPlaceSplit != null) {
			if (workPlaceSplit.length >= 3) {
				// xxx省-xxx市-xxx区
				workArea = workPlaceSplit[2];
			}
			if (workPlaceSplit.length == 2) {
				// xxx省-xxx市-
				workArea = workPlaceSplit[1];
			}
			if (workPlaceSplit.length == 1) {
				// xxx省--
				workArea = workPlaceSplit[0];
			}
		}
		// 工作地点
		holder.workplaceView.setText(workArea);

		// A missing salary type or one with id 0 shows "面议". Otherwise a non-empty salary name is
		// joined with a slash, e.g. name "5000" and type name T give "5000/T", and an empty name
		// shows only T.
		if (salaryType != null && salaryType.getId() != 0) {
			// 薪资
			String salaryName = info.getSalaryName();

			if (salaryName == null || salaryName.equals("")) {
				salaryName = "";
			} else {
				salaryName = salaryName + "/";
			}

			holder.salaryView.setText(salaryName + salaryType.getDtName());
		} else {
			holder.salaryView.setText("面议");
		}
		// 岗位状态
		holder.stateView.setText((stateDT == null) ? "" : stateDT.getDtName());
		
		// A missing state maps to -1 and matches no case, and ids outside 0 to 3 also match none;
		// in those cases the text color is left as it was. State 2 also replaces the state text
		// with "已暂停".
		switch (Integer.valueOf(stateDT == null ? -1 : stateDT.getId())) {
		case 1: {
			holder.stateView.setTextColor(ColorUtil
					.getColorSafely(R.color.stopPosted_color));
			break;
		}
		case 0: {
			holder.stateView.setTextColor(ColorUtil
					.getColorSafely(R.color.unposted_color));
			break;
		}
		case 2: {
			holder.stateView.setText(stateDT == null ? "": "已暂停");
			holder.stateView
					.setTextColor(ColorUtil.getColorSafely(R.color.posted_color));
			break;
		}
		case 3: {
			holder.stateView.setTextColor(ColorUtil
					.getColorSafely(R.color.outDate_color));
			break;
		}
		}
		// 选择岗位点击事件
		holder.confirmButton.setOnClickListener(new JobSelectToastClickListener(this, info));
		// The select button and the whole row get separate listeners, both built with the job
		// shown in this row.
		convertView.setOnClickListener(new JobSelectDialogClickListener(this, info));
		return convertView;
	}
	
	@EditorAction(R.id.searchKey)
	protected void onEditorAction(int actionId) {
	    // Only the search action is handled; any other editor action is ignored.
	    switch (actionId) {
	        case EditorInfo.IME_ACTION_SEARCH:
	            String searchKey = searchEdit.getText().toString();
	            searchParams.setJobTitle(searchKey);
	            // The message is set only for the duration of the onRefresh call and cleared right
	            // after. requestData shows it only if it runs within that call; later loads pass a
	            // null message.
	            searchKeyword = "正在匹配查询...";
		        onRefresh();
		        searchKeyword = null;
	            
	            break;
	        default:
	    }
	}

	@Override
	public void loadData() {
		// The spinner is turned on here, while the login reload in onActivityResult calls
		// requestData directly and does not turn it on.
		swipeLayout.setRefreshing(true);
		requestData(searchParams);
	}
	
	@Override
	public String getTag() {
		return logTag;
	}

	@Click(R.id.backBtn)
	protected void onBackClick() {
		// Finishing the activity goes back without returning a result.
		this.finish();
	}
	
	/**
	 * The list is reloaded only when both the request code and the result code match the login
	 * codes; any other result is ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 未登陆
		if(requestCode == CommonCmd.LoginRequestCode && resultCode == CommonCmd.LoginResultCode) {
			// 重新加载
			requestData(searchParams);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
}
