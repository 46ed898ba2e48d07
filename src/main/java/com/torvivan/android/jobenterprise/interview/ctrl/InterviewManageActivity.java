/*
 * Lists the company's interviews page by page on the swipe-refresh list of its base class.
 * loadData posts a page request to listCallback. getItemView renders each interview as a row with
 * its name, time range and two counts, and gives the row's delete area a click listener that holds
 * the row's position and interview. Tapping a row opens the edit screen with the interview id. The
 * add button opens a job picker whose result starts the add screen with the chosen job.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.po.JobInfo;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.bo.ComInterview;
import com.torvivan.android.job.view.SwipeLayoutActivity;
import com.torvivan.android.jobenterprise.R;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

/**
 * 面试管理
 * 查看、添加面试
 */
@Deprecated
@EActivity(R.layout.interview_manager)
public class InterviewManageActivity extends SwipeLayoutActivity {

	
	@ViewById(R.id.headRight_btn)
	Button rightButton;
	
	@ViewById(R.id.interviewList)
	TorvivanListView listView4;

	@ViewById(R.id.swipeLayout)
	SwipeRefreshLayout swipeLayout;

	@ViewById(R.id.headTitle)
	TextView titleView;
	
	@ViewById(R.id.backBtn)
	Button backButton;
	
	/**
	 * Built and handed to the base class in onViewChanged of the subclass.
	 */
	RequestHandler listCallback;
	
	/**
	 * Receives a Feedback object from the delete request.
	 */
	ObjectRequestHandler<Feedback> deleteCallback;

	/** 删除面试 **/
	static void deleteInterview(InterviewManageActivity activity, long id) {
		// The id goes both into the URL path and into the parameters; for id 42 the URL is the
		// configured base followed by "/42". Exceptions are only logged.
		try {
			String url = new StringBuilder(String.valueOf(Config.getUrl("comInterviewDel_url")))
					.append("/").append(id).toString();
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("id", id);
			HttpRequests.post(url, params, activity.deleteCallback, "正在删除数据...");
		} catch (Exception e) {
			Log.e("InterviewManageActivity", String.valueOf(e.getMessage()));
		}
	}
	
	/** 添加按钮事件 **/
	@Click(R.id.headRight_btn)
	protected final void onAddClick(){
		// Request code 131 is handled in onActivityResult below.
		Intent intent = new Intent(this, SelectJobListActivity_.class);
		startActivityForResult(intent, 131);
	}
	
	@Click(R.id.backBtn)
	protected final void onBackClick(){
		this.finish();
	}
	
	/** Item列表点击事件  **/
	@ItemClick(R.id.interviewList)
	protected final void onItemClick(int position){
		// The position indexes the base class's adapter, whose items are ComInterview. The edit
		// screen reads the id with a default of 0.
		ComInterview interview = (ComInterview) adapter.getItem(position);
		Long id = interview.getId();
		Intent intent = new Intent();
		intent.putExtra("id", id);
		intent.setClass(this, InterviewEditActivity_.class);
		startActivity(intent);
	}

	/** 加载面试列表数据 **/
	@Override
	public final void loadData() {
		// The refresh spinner is switched on before the request is posted.
		swipeLayout.setRefreshing(true);
		try {
			String url = Config.getUrl("interviewList_url");
			Map<String, Object> params = new HashMap<String, Object>();
			// The page number and page size come from the base class.
			params.put("currentpage", getPage());
			params.put("pageSize", getPageSize());
			HttpRequests.post(url, params, listCallback, "正在加载数据,请稍等...");
		} catch (Exception e) {
			Log.e(getTag(), String.valueOf(e.getMessage()));
		}
	}

	@Override
	public final View getItemView(int position, View convertView) {
		// A holder is made only when a row is first inflated and is kept in the view's tag. Reused
		// rows skip the lookups and only have their contents refreshed.
		InterviewManageItemHolder holder = null;
		if (convertView == null) {
			convertView = this.getLayoutInflater().inflate(R.layout.item_interview, null);
			holder = new InterviewManageItemHolder(this, (byte) 0);
			holder.layout = (LinearLayout) convertView.findViewById(R.id.detailRoot);
			holder.titleView = (TextView) convertView.findViewById(R.id.interViewName);
			holder.timeView = (TextView) convertView.findViewById(R.id.interviewDate);
			holder.statusView = (TextView) convertView.findViewById(R.id.interviewNum);
			holder.detailView = (TextView) convertView.findViewById(R.id.interviewAgreeNum);
			holder.footer = (LinearLayout) convertView.findViewById(R.id.interviewDelGroup);
			convertView.setTag(holder);
		} else {
			holder = (InterviewManageItemHolder) convertView.getTag();
		}
		ComInterview c = (ComInterview) adapter.getItem(position);
		String title = c.getName();
		// Upper-casing affects only letters that have case; a null name stays null.
		title = title == null ? null : title.toUpperCase();
		String date = DateUtil.formatDate(c.getInterviewTime(), "MM-dd HH:mm");
		Date endTime = c.getEndTime();
		String endDate = DateUtil.formatDate(endTime, "MM-dd HH:mm");
		// With no end time, the joiner between the two times is empty.
		String joinWord = endTime == null ? "" : "至";
		/**面试人数 **/
		Integer nums = c.getCandidateNum();
		// A null count is shown as 0. The text is HTML, so the font tag colours the number once
		// passed through Html.fromHtml.
		String num = "&nbsp;面试人数: <font color='#f59320'>" + (nums == null ? 0 : nums) + "</font>";
		/** 同意人数 **/
		Integer agree = c.getAgreeNum();
		String joinNum = "&nbsp;同意人数: <font color='#f59320'>" + (agree == null ? 0 : agree) + "</font>";
		holder.titleView.setText(title);
		/**时间 **/
		holder.timeView.setText(new StringBuilder(String.valueOf(date)).append(" ").append(joinWord).append(" ").append(endDate).toString());
		/** 面试人数 **/
		holder.statusView.setText(Html.fromHtml(num));
		/** 同意人数  **/
		holder.detailView.setText(Html.fromHtml(joinNum));
		/** 设置删除事件 **/
		holder.footer.setOnClickListener(new InterviewManageDeleteClickListener(this, position, c));
		return convertView;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Only request 131 with result code 65537 is handled. A missing job shows a retry toast
		// instead of opening the add screen.
		if( requestCode == 131 ){
			if( resultCode == 65537 ){
				try{
					JobInfo jobInfo = (JobInfo) intent.getSerializableExtra("jobInfo");
					if( jobInfo==null ){
						MessageHelper.showSingleToast(this, "获取职位失败,请重试!");
					}else{
						Intent addIntent = new Intent(this, InterviewAddActivity_.class);
						addIntent.putExtra("jobInfo", jobInfo);
						startActivity (addIntent);
					}
					
				}catch(Exception e){
					Log.e(getTag(), e.getMessage(), e);
				}
			}
		}
	}

	@Override
	public final String getTag() {
		return "InterviewManageActivity";
	}

	@Override
	protected void onDestroy() {
		// Pairs with the registration done in onViewChanged of the subclass.
		unregisterReceiver(refreshReceiver);
		super.onDestroy();
	}

	/**
	 * Created with the activity, so it already exists when the subclass registers it.
	 */
	InterviewManageReceiver refreshReceiver = new InterviewManageReceiver(this);
	
}
