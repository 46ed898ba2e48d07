/*
 * Lists the enterprise's job posts and lets the user publish or stop the ones ticked in the list.
 * initViews builds two request handlers: listHandler for page loads and operateHandler for publish
 * and stop calls. It then registers a receiver for the post-list update action and starts the
 * first refresh. loadData checks the audit state and calls requestData, which posts the query to
 * the job-list URL. getItemView draws each JobInfo row and records tick state in checkedItems by
 * job id; publicsBtn and stopBtn read those ids and send them through operatePosts, and
 * pendingAction lets onActivityResult rerun the last action after a re-login.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.util.ColorUtil;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.job.view.SwipeLayoutActivity;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;
import com.torvivan.android.jobenterprise.jobpost.po.JobPostInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.EditorAction;
import org.androidannotations.annotations.ViewById;

@Deprecated
@EActivity(R.layout.activity_jobpost_list)
public class JobPostListActivity extends SwipeLayoutActivity {

	/**
	 * Used as the tag for every Log call here and returned by getTag.
	 */
	private final String logTag = "JobPostListActivity";

	// 加载数据完成的handler
	ObjectRequestHandler listHandler;
	// 执行其他操作的handler,如发布、暂停
	ObjectRequestHandler operateHandler;

	@ViewById
	Button backBtn;

	@ViewById
	Button headRight_btn;

	@ViewById(R.id.headTitle)
	TextView headTitle;

	@ViewById
	TorvivanListView result_list;

	@ViewById
	RelativeLayout noThingsTips;

	@ViewById
	Button stopBtn;

	@ViewById
	Button publicsBtn;
	// 加载的查询条件
	JobPostInfo jobPostQuery = new JobPostInfo();
	// 搜索的关键字
	@ViewById
	EditText searchKey;

	/**
	 * Holds the progress text that requestData passes to HttpRequests.post, where null or empty
	 * means no message; initViews and onEditorAction set it only around their onRefresh calls and
	 * reset it to null afterwards.
	 */
	String searchKeyword = "";

	@ViewById
	LinearLayout keywordSearch;

	@ViewById
	RelativeLayout noJobTips;

	@ViewById
	SwipeRefreshLayout swipeLayout;

	/**
	 * 重新登录后继续执行之前的操作
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the login request and result pair is handled. After a re-login, the action stored
		// in pendingAction runs again; a reload also requires the account to still be audited, and
		// otherwise the error screen replaces this activity.
		if (requestCode == CommonCmd.LoginRequestCode
				&& resultCode == CommonCmd.LoginResultCode) {// 重新登录后执行
			if (pendingAction == actionLoad) {
				if (LoginCmd.isAudited()) {
					requestData(jobPostQuery);
				} else {
					startActivity(new Intent(this, CommonErrorActivity_.class));
					finish();
				}
			} else if (pendingAction == actionPublish) {
				publicsBtn();
			} else if (pendingAction == actionStop) {
				stopBtn();
			}
		}

	}

	/**
	 * 注册监听广播加广播持有者
	 */
	private JobPostListUpdateReceiver updateReceiver = new JobPostListUpdateReceiver(
			this);

	/** 初始化视图 */
	@AfterViews
	protected final void initViews() {
		headTitle.setText(StringUtils.getString(this, R.string.job_post_add));
		headRight_btn.setText(StringUtils.getString(this, R.string.add_text));
		keywordSearch.setVisibility(View.GONE);

		// Both handlers must exist before any request, because requestData and operatePosts pass
		// them straight to HttpRequests.post.
		listHandler = new JobPostListCallback(this, this);
		listHandler.setErrorListener(new JobPostListAuditErrorHandler(this));
		// session失效后重新登录
		listHandler
				.setSessionErrorListener(new JobPostListSessionRefreshHandler(
						this));
		// 发布、暂停返回的回调
		operateHandler = new JobPostListFeedbackCallback(this, this);
		operateHandler
				.setSessionErrorListener(new JobPostListSessionCheckHandler(
						this));

		requestDataWithEmptyView(listHandler, noThingsTips);

		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.torvivan.update.post_list");
		// Unregistered in onDestroy; the receiver listens only for the
		// "com.torvivan.update.post_list" action.
		registerReceiver(updateReceiver, intentFilter);
		bindViews(swipeLayout, result_list);
		// If onRefresh reaches requestData while this text is set, the first load shows it as its
		// message; requests made after the reset pass no message.
		searchKeyword = "请稍候...";
		onRefresh();
		searchKeyword = null;
	}

	/** 加载数据 */
	@Override
	public final void loadData() {
		// The refresh spinner starts before the audit check, so an unaudited user sees it briefly
		// before this activity finishes.
		swipeLayout.setRefreshing(true);
		if (LoginCmd.isAudited()) {
			requestData(jobPostQuery);
		} else {
			startActivity(new Intent(this, CommonErrorActivity_.class));
			finish();
		}

	}

	/** 请求数据 */
	void requestData(JobPostInfo jobPostQuery) {
		try {
			// 把查询条件用Map存储方便查询
			Map<String, Object> paramsMap = new HashMap<String, Object>();
			// A null query still sends a request, just with an empty parameter map.
			if (jobPostQuery != null) {
				// The base class's current page and page size are written into the query first, so
				// the pageSize and currentpage entries below carry them.
				jobPostQuery.setPage(getPage());
				jobPostQuery.setPageSize(getPageSize());
				paramsMap.put("jobName", jobPostQuery.getJobTitle());
				paramsMap.put("jobKey", jobPostQuery.getWorkDescription());
				paramsMap.put("jobState", jobPostQuery.getSalaryMin());
				paramsMap.put("jobNature", jobPostQuery.getSalaryMax());
				paramsMap.put("startDate", jobPostQuery.getStartDate());
				paramsMap.put("endDate", jobPostQuery.getEndDate());
				paramsMap.put("workAreaId", jobPostQuery.getEducateLevel());
				paramsMap.put("workPlace", jobPostQuery.getWorkPlace());
				paramsMap.put("pageSize", jobPostQuery.getPageSize());
				paramsMap.put("currentpage", jobPostQuery.getPage());
			}
			// For example, "" and null both become a null message, while "请稍候..." is passed
			// through unchanged.
			String message = searchKeyword != null
					&& !searchKeyword.equals("") ? searchKeyword : null;
			HttpRequests.post(Config.getUrl("getManagerJobList_url"),
					paramsMap, listHandler, message);
		} catch (Exception e) {
			// Failures while building or sending the request are logged and not rethrown.
			Log.e(logTag, e.getMessage(), e);
		}
	}

	/** 回车搜索 */
	@EditorAction(R.id.searchKey)
	protected final void onEditorAction(int actionId) {
		switch (actionId) {
		case EditorInfo.IME_ACTION_SEARCH:
			// The same typed key is used as both the title and the description filter, so one
			// search box matches either field.
			String key = searchKey.getText().toString();
			jobPostQuery.setJobTitle(key);
			jobPostQuery.setWorkDescription(key);
			// As in initViews, the text is a request message only for the duration of this
			// onRefresh call.
			searchKeyword = "正在匹配查询...";
			onRefresh();
			searchKeyword = null;
			break;
		default:
			break;
		}
	}

	/**
	 * pendingAction is compared to these codes with ==, which compares Integer objects. That works
	 * because autoboxed values from -128 to 127 are shared instances, so keep the codes in that
	 * range.
	 */
	Integer actionLoad = 1;// 加载数据
	Integer actionPublish = 2;// 发布操作
	Integer actionStop = 3;// 暂停操作
	Integer pendingAction = -1;

	/**
	 * 发布操作
	 */
	@Click
	protected final void publicsBtn() {
		// This is recorded before the selection check, so even a tap with nothing selected
		// replaces the previously pending action.
		pendingAction = actionPublish;
		// 执行发布
		List mJobIds = new ArrayList();

		// Only entries whose value is true count as selected. For example, {5=true, 7=false} gives
		// the list [5].
		if (checkedItems != null && checkedItems.size() > 0) {
			Set<Entry<Long, Boolean>> mEnt = checkedItems.entrySet();
			for (Entry<Long, Boolean> ent : mEnt) {
				Long jobId = ent.getKey();
				if (ent.getValue()) {
					mJobIds.add(jobId);
				}
			}
		}

		// With nothing selected, the user sees a toast and no request is sent.
		if (mJobIds.size() == 0) {
			MessageHelper.showSingleToast(this, "请选择需要发布的职位");
		} else {
			String operate = "publish";
			operatePosts(mJobIds, operate);
		}

	}

	/**
	 * 暂停发布操作
	 */
	@Click
	protected final void stopBtn() {
		// As with publishing, the action is recorded before the selection is checked.
		pendingAction = actionStop;
		// 执行暂停
		List mJobIds = new ArrayList();

		if (checkedItems != null && checkedItems.size() > 0) {
			Set<Entry<Long, Boolean>> mEnt = checkedItems.entrySet();
			for (Entry<Long, Boolean> ent : mEnt) {
				Long jobId = ent.getKey();
				if (ent.getValue()) {
					mJobIds.add(jobId);
				}
			}
		}

		if (mJobIds.size() == 0) {
			MessageHelper.showSingleToast(this, "请选择需要暂停的职位");
		} else {
			String operate = "stopPublish";
			operatePosts(mJobIds, operate);
		}
	}

	/**
	 * 增加职位
	 */
	@Click(R.id.doSomething)
	protected final void floatAddBtn() {
		Intent addIntent = new Intent(this, JobPostAddActivity_.class);
		startActivity(addIntent);
	}

	@Click
	protected final void backBtn() {
		finish();
	}

	/**
	 * 增加职位
	 */
	@Click
	protected final void headRight_btn() {
		startActivity(new Intent(this, JobPostAddActivity_.class));
	}

	/** 请求处理其他操作,如发布、暂停 */
	private void operatePosts(List jobIds, String operate) {
		try {
			Map<String, Object> paramsMap = new HashMap<String, Object>();
			// The ids travel as one JSON array string, so [5, 9] is sent as the single parameter
			// "[5,9]".
			paramsMap.put("ids", JsonHelper.toJson(jobIds));
			paramsMap.put("operate", operate);
			HttpRequests.post(Config.getUrl("operatePost_url"), paramsMap,
					operateHandler, "请稍候...");
		} catch (Exception e) {
			Log.e(logTag, e.getMessage(), e);
		}
	}

	@Override
	protected void onDestroy() {
		try {
			// unregisterReceiver throws IllegalArgumentException for a receiver that was never
			// registered, for example if initViews did not run; catching it still lets
			// super.onDestroy run.
			unregisterReceiver(updateReceiver);
		} catch (Exception e) {
			Log.e(logTag, e.getMessage(), e);
		}

		super.onDestroy();
	}

	/**
	 * 为了获取勾选状态,把选中的后台传过来的id放到map集合中
	 * 
	 */
	protected Map<Long, Boolean> checkedItems = new HashMap<Long, Boolean>();

	/**
	 * 设置ListView的内容
	 */
	@Override
	public final View getItemView(final int position, View view) {
		// The first time a row view is inflated, its child views are looked up once and stored in
		// the tag; recycled views reuse that holder.
		JobPostListViewHolder viewHolder = null;
		if (view == null) {
			view = LayoutInflater.from(this).inflate(
					R.layout.item_post_list_layout, null);
			viewHolder = new JobPostListViewHolder(this);
			viewHolder.checkBox = (CheckBox) view.findViewById(R.id.item_checkBox);
			viewHolder.postName = (TextView) view.findViewById(R.id.postName);
			viewHolder.jobType = (TextView) view.findViewById(R.id.jobType);
			viewHolder.issueTime = (TextView) view.findViewById(R.id.issueTime);
			viewHolder.workplace = (TextView) view.findViewById(R.id.workplace);
			viewHolder.salary = (TextView) view.findViewById(R.id.salary);
			viewHolder.postStatus = (TextView) view.findViewById(R.id.postStatu);

			view.setTag(viewHolder);
		} else {
			viewHolder = (JobPostListViewHolder) view.getTag();
		}

		// 控件赋值
		final JobInfo jobInfo = (JobInfo) adapter.getItem(position);
		DT nature = DTEnum.JobNature.valueOfId(jobInfo
				.getJobNature());
		DT state = DTEnum.JobState.valueOfId(jobInfo.getJobState());
		DTEnum.SalaryType type = DTEnum.SalaryType.valueOfId(jobInfo
				.getSalaryType());
		// A missing start time or job name shows as an empty string rather than "null".
		String idate = jobInfo.getStartTime() == null ? "" : DateUtil
				.formatMillisMinute(jobInfo.getStartTime().getTime());
		String jobName = jobInfo.getJobName() == null ? "" : jobInfo
				.getJobName();
		viewHolder.postName.setText(jobName);
		viewHolder.jobType.setText(nature == null ? "" : nature.getDtName());
		viewHolder.issueTime.setText(idate);
		String workArea = jobInfo.getWorkArea();
		// Only the last part of a dash-separated area is shown, up to the third part. "A-B-C" or
		// "A-B-C-D" shows "C", "A-B" shows "B", and when split returns null the whole string is
		// kept.
		String[] arr = StringUtils.split(workArea, "-");
		if (arr != null) {
			if (arr.length >= 3)
				workArea = arr[2];
			if (arr.length == 2)
				workArea = arr[1];
			if (arr.length == 1)
				workArea = arr[0];

		}
		viewHolder.workplace.setText(workArea);

		String thisSalary = "";
		// A missing salary type, or type id 0, shows "面议". Otherwise the salary name, if present,
		// is joined to the type name, so "3000" with type name "X" gives "3000/X".
		if (type != null && type.getId() != 0) {
			if (jobInfo.getSalaryName() != null
					&& !jobInfo.getSalaryName().equals("")) {
				thisSalary = jobInfo.getSalaryName() + "/";
			}
			thisSalary += type.getDtName();
		} else {
			thisSalary = "面议";
		}

		viewHolder.salary.setText(thisSalary);
		viewHolder.postStatus.setText(state == null ? "" : state.getDtName());

		// 判断状态显示
		switch (state == null ? -1 : state.getId()) {
		case 0:
			viewHolder.postStatus.setTextColor(ColorUtil
					.getColorSafely(R.color.unposted_color));

			break;
		case 1:
			viewHolder.postStatus.setTextColor(ColorUtil
					.getColorSafely(R.color.stopPosted_color));

			break;
		case 2:
			viewHolder.postStatus.setTextColor(ColorUtil
					.getColorSafely(R.color.posted_color));

			break;
		default:
			break;
		}

		// 判断职位性质显示
		switch (nature == null ? -1 : nature.getId()) {
		case 1:
			viewHolder.jobType.setBackgroundColor(ColorUtil
					.getColorSafely(R.color.fullTime_color));
			break;
		case 2:
			viewHolder.jobType.setBackgroundColor(ColorUtil
					.getColorSafely(R.color.partTime_color));
			break;
		case 3:
			viewHolder.jobType.setBackgroundColor(ColorUtil
					.getColorSafely(R.color.practice_color));
			break;
		default:
			break;
		}

		// 处理勾选状态
		viewHolder.checkBox
				.setOnCheckedChangeListener(new JobPostListCheckChangeListener(
						this, jobInfo));

		// 获取当前状态
		boolean checked = checkedItems.containsKey(jobInfo.getId()) ? checkedItems
				.get(jobInfo.getId()) : false;
		// setChecked runs after this row's listener is attached, so a change it fires reports this
		// job rather than the one the recycled view showed before. A job id missing from
		// checkedItems counts as unchecked.
		viewHolder.checkBox.setChecked(checked);

		// 点击事件
		view.setOnClickListener(new JobPostListItemClickListener(this, position,
				jobInfo));

		return view;
	}

	@Override
	public final String getTag() {
		return logTag;
	}

}
