/*
 * Shows a pull-to-refresh list of job posts with counts for each post. loadData turns on the
 * spinner and passes query to requestData. When a user is logged in, requestData posts paging and
 * filter fields to the getMyPostStatsList_url endpoint, with requestHandler handling the reply;
 * otherwise it just ends the load. getItemView builds or reuses rows through a
 * PositionListViewHolder, filling in the nature label and colour, the job name and three counts,
 * and giving each row a click listener for its job. onDestroy unregisters the local receiver.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.content.Context;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.dt.DT;
import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.bo.JobHurlInfo;
import com.torvivan.android.job.util.CommonBroadcastReceiver;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.job.view.SwipeLayoutActivity;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.jobpost.po.JobPostInfo;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/******************************************************************************
 * 安排面试职位列表activity
 ******************************************************************************/
@EActivity(R.layout.activity_positionlist)
public class PositionListActivity extends SwipeLayoutActivity {
	@ViewById(R.id.swipeLayout)
	SwipeRefreshLayout swipeLayout;
	@ViewById(R.id.result_list)
	TorvivanListView resultList;
	@ViewById(R.id.headTitle)
	TextView headTitle;
	@ViewById(R.id.noThingsTips)
	RelativeLayout noThingsTips;
	
	/**
	 * It must be set before the first requestData, because it is passed straight to
	 * HttpRequests.post as the reply handler.
	 */
	ObjectRequestHandler requestHandler;
	Context context;
	/***
	 * 触发广播类
	 */
	LocalBroadcastManager broadcastManager = null;
	/**
	 * 刷新广播类
	 */
	CommonBroadcastReceiver receiver = null;
	
	@Override
	public final String getTag() {
		return null;
	}

	@Override
	public final void loadData() {
		// When no user is logged in, requestData ends the load itself through onLoadComplete
		// instead of sending anything.
		this.swipeLayout.setRefreshing(true);
		this.requestData(query);
	}
	/** 布局填充器 */
	LayoutInflater inflater = null;
	@Override
	public final View getItemView(int position, View convertView) {
		JobHurlInfo jobInfo;
		PositionListViewHolder selecter = null;
		DT positionNature = null;
		try {
			// The adapter must hold JobHurlInfo items; if the cast or any later step throws, the
			// error is logged and convertView is returned as it stands, which is null for a row
			// that was never inflated.
			jobInfo = (JobHurlInfo) this.adapter.getItem(position);
			positionNature = DTEnum.JobNature.valueOfId(jobInfo
					.getJobNature());
			// A row is inflated only when no recycled view is offered; the holder is stored as the
			// tag so that recycled rows skip the findViewById lookups.
			if (convertView == null) {
				selecter = new PositionListViewHolder(this);
				convertView = this.inflater.inflate(
						R.layout.item_homepositiion, null);
				selecter.container = (LinearLayout) convertView
						.findViewById(R.id.postLayout);
				selecter.text1 = (TextView) convertView
						.findViewById(R.id.workType);
				selecter.text2 = (TextView) convertView
						.findViewById(R.id.positionName);
				selecter.text3 = (TextView) convertView
						.findViewById(R.id.newResumeCount);
				selecter.text4 = (TextView) convertView
						.findViewById(R.id.is_browsed);
				selecter.text5 = (TextView) convertView
						.findViewById(R.id.is_interview);
				convertView.setTag(selecter);
			} else {
				selecter = (PositionListViewHolder) convertView
						.getTag();
			}
			
			selecter.text1.setText(positionNature == null ? "" : positionNature.getDtName());
			// A missing nature becomes -1 so that it reaches the default branch; for example, a
			// null nature gives an empty label with no background.
			Integer type = Integer.valueOf(positionNature == null ? -1 : positionNature.getId());
			// Ids 1, 2 and 3 each set a background colour. Any other id clears the background.
			switch (type.intValue()) {
			case 1:
				selecter.text1.setBackgroundResource(R.drawable.shape_worktype_blue);
				break;
			case 2:
				selecter.text1.setBackgroundResource(R.drawable.shape_worktype_green);
				break;
			case 3:
				selecter.text1.setBackgroundResource(R.drawable.shape_worktype_zong);
				break;
			default:
				selecter.text1.setBackgroundResource(0);
			}
			
			selecter.text2.setText(jobInfo.getJobName());// 职位抬头
			// Null counts are shown as 0; any other value is turned into text by appending an
			// empty string.
			selecter.text3.setText(jobInfo.getNewsDeliverNum() == null ? "0": jobInfo.getNewsDeliverNum() + "");// 新投递
			selecter.text4.setText(jobInfo.getBrowsedNum() == null ? "0": jobInfo.getBrowsedNum() + "");// 被浏览
			selecter.text5.setText(jobInfo.getInterviewNum() == null ? "0": jobInfo.getInterviewNum() + "");// 已面试
			// A new listener is attached on every bind, so a recycled row always opens the job it
			// currently shows.
			selecter.container.setOnClickListener(new PositionListItemClickListener(this, jobInfo));
		} catch (Exception e) {
			LogUtil.logException(getClass(), e);
		}
		return convertView;
	}

	int currentPage = 0;
	/**
	 * The filter that loadData sends; its page and page size are overwritten from the activity on
	 * every request.
	 */
	JobPostInfo query = new JobPostInfo();
	String requestTag = "";

	void requestData(JobPostInfo jobPostInfo) {
		try {
			if (LoginCmd.loggedIn) {
				Map<String, Object> formData = new HashMap<String, Object>();
				// With a null jobPostInfo, the form is posted empty.
				if (jobPostInfo != null) {
					jobPostInfo.setPage(this.getPage());
					jobPostInfo.setPageSize(this.getPageSize());
					
					formData.put("jobName", jobPostInfo.getJobTitle()); // 职位抬头
					formData.put("jobKey", jobPostInfo.getWorkDescription());// 关键字
					formData.put("jobState", jobPostInfo.getSalaryMin());
					formData.put("jobNature", jobPostInfo.getSalaryMax());
					formData.put("startDate", jobPostInfo.getStartDate());
					formData.put("endDate", jobPostInfo.getEndDate());
					formData.put("workAreaId", jobPostInfo.getEducateLevel());
					formData.put("workPlace", jobPostInfo.getWorkPlace());
					formData.put("pageSize", jobPostInfo.getPageSize());
					formData.put("currentpage", jobPostInfo.getPage());// 当前页
				}
				// A null or empty requestTag sends the request with a null tag.
				String tag = this.requestTag != null && !this.requestTag.equals("") ? this.requestTag : null;
				/** 提交信息 */
				HttpRequests.post(Config.getUrl("getMyPostStatsList_url"), formData, requestHandler, tag);
			} else {
				onLoadComplete();
			}
		} catch (Exception e) {
			LogUtil.logException(getClass(), e);
		}
	}

	@Click(R.id.backBtn)
	public final void onBackClicked() {
		finish();
	}

	
	@Override
	public void onDestroy() {
		try {
			// Removes the receiver that the wiring subclass registered; an exception from this
			// call or from super.onDestroy is logged and not rethrown.
			broadcastManager.unregisterReceiver(receiver);
			super.onDestroy();
		} catch (Exception e) {
			LogUtil.logException(getClass(), e);
		}
	}
}
