/*
 * Shows interview sessions in a paged list with swipe-to-refresh and lets the user select sessions
 * and mark them. initViews registers a local broadcast receiver for updateJobpost, creates the
 * popup menu and two request handlers (one for the list, one for marking), binds the refresh
 * layout and list to the base class, and refreshes. Both loading and marking pass through login
 * and audit checks. requestType records which was last attempted so onActivityResult can resume it
 * after login. Selection state lives in selectMode, selectedMap and selectedIds; getItemView reads
 * them to draw each row, and onCancelClick clears them.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.dt.InterviewType;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.bo.InterviewInfoVo;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.job.view.InterviewPopupMenu;
import com.torvivan.android.job.view.SwipeLayoutActivity;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 面试管理列表Activity
 */
@EActivity(R.layout.activity_arrange_interview_list)
public class ArrangeInterViewListActivity extends SwipeLayoutActivity {

	/** baseView */
	@ViewById(R.id.swipeLayout)
	SwipeRefreshLayout refreshLayout5;

	/** listView */
	@ViewById(R.id.result_list)
	TorvivanListView listView3;

	/** noThingsLayout */
	@ViewById(R.id.noThingsTips)
	RelativeLayout noThingsLayout;

	/** titleView */
	@ViewById(R.id.headTitle)
	TextView titleView;

	/** rightButton */
	@ViewById(R.id.headRight_btn)
	TextView rightButton;

	/**
	 * Holds the mark and cancel buttons; onCancelClick hides it when leaving select mode.
	 */
	@ViewById(R.id.linerButton)
	LinearLayout buttonLayout;

	/**
	 * Receives the interview list response, with its own error and session listeners set in
	 * initViews.
	 */
	ObjectRequestHandler listHandler;
	/** 标示handler */
	ObjectRequestHandler markHandler;

	/**
	 * Opened by the top-right button, with an InterviewMenuListener bound to this activity
	 * handling the choice.
	 */
	private InterviewPopupMenu actionSheet;
	private final String logTag = "ArrangeInterViewListActivity";

	/**
	 * Stays -1 until a list or mark request is attempted. checkAndLoadList stores typeList and
	 * checkAndMark stores typeMark, so onActivityResult repeats the right request after login.
	 */
	int requestType = -1;
	final int typeList = 0;
	final int typeMark = 1;

	// ===========下面的是标记面试的setting==================
	JobpostUpdateReceiver refreshReceiver = new JobpostUpdateReceiver(this);
	/**
	 * selectedMap maps a session id to its selected flag for drawing check marks; selectedIds is
	 * what markInterviews sends. onCancelClick clears both together.
	 */
	Map<Long, Boolean> selectedMap = new HashMap<Long, Boolean>();
	List<Long> selectedIds = new ArrayList<Long>();
	/**
	 * While false, every row's select box is invisible and not clickable.
	 */
	boolean selectMode = false;

	/**
	 * 在onCreate后调
	 */
	@AfterViews
	public final void initViews() {
		// Registered through LocalBroadcastManager, so only local broadcasts in this process reach
		// it; onDestroy unregisters it the same way.
		IntentFilter filter = new IntentFilter();
		filter.addAction("updateJobpost");
		LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver,
				filter);
		titleView.setText("面试管理");
		rightButton.setBackgroundResource(R.drawable.more1);

		// 初始化弹出菜单
		actionSheet = new InterviewPopupMenu(this);
		// 初始化handler
		listHandler = new ArrangeInterviewListCallback(this, this);
		requestData(listHandler);

		// The list handler's error and session listeners are added after requestData has received
		// the handler.
		listHandler
				.setErrorListener(new ListLoadErrorListener(this));

		listHandler.setSessionErrorListener(new ListSessionErrorListener(
				this));
		// Marking has its own handler and listeners, so mark failures and session expiry are
		// reported apart from list loading.
		markHandler = new MarkInterviewedCallback(this, this);
		markHandler
				.setErrorListener(new MarkErrorListener(this));
		// 回话过期异常
		markHandler.setSessionErrorListener(new MarkSessionErrorListener(this));
		// The refresh layout and list are passed to the base class, and onRefresh then starts the
		// first load.
		bindViews(refreshLayout5, listView3);
		onRefresh();

	}

	/**
	 * 返回按钮
	 */
	@Click(R.id.backBtn)
	protected final void onBackClick() {
		finish();
	}

	/**
	 * 右上点击展开菜单
	 * 
	 * @param view
	 */
	@Click(R.id.headRight_btn)
	protected final void onActionClick(View view) {
		actionSheet.show(view, new InterviewMenuListener(this));
	}

	/**
	 * 标记面试事件
	 */
	@Click(R.id.markBtn)
	protected final void onMarkClick() {
		// An empty selection shows a toast. Otherwise marking goes ahead directly when logged in,
		// or after autoLogin through MarkLoginCallback.
		if (selectedIds.size() > 0) {
			if (LoginCmd.loggedIn) {
				checkAndMark();
			} else {
				LoginCmd.autoLogin(this, true,
						new MarkLoginCallback(this));
			}
		} else {
			MessageHelper.showSingleToast(this, "请选择面试场次");
		}

	}

	/**
	 * 取消
	 */
	@Click(R.id.cancelBtn)
	protected final void onCancelClick() {
		// Leaves select mode, empties both selection stores, and redraws the rows through the
		// inherited adapter so their boxes hide; then hides the button bar.
		selectMode = false;
		selectedMap.clear();
		selectedIds.clear();
		adapter.notifyDataSetChanged();
		buttonLayout.setVisibility(View.GONE);
	}

	/**
	 * 加载列表数据
	 */
	@Override
	public final void loadData() {
		// The spinner starts before the login decision, so it also shows during auto-login.
		refreshLayout5.setRefreshing(true);
		if (LoginCmd.loggedIn)
			checkAndLoadList();
		else
			LoginCmd.autoLogin(this, true,
					new ListLoginCallback(this));
	}

	/**
	 * 加载面试列表信息
	 */
	private void loadInterviewList() {
		try {
			// keyword is sent as null, while page size and page number come from the base class's
			// paging state.
			Map<String, Object> data = new HashMap<String, Object>();
			data.put("keyword", null);
			data.put("pageSize", getPageSize());
			data.put("currentpage", getPage());
			HttpRequests.post(Config.getUrl("interViewManage"), data,
					listHandler, "数据加载中...");
		} catch (Exception e) {
			Log.e(logTag, e.getMessage(), e);

		}
	}

	/**
	 * 标记选中的面试场次
	 */
	private void markInterviews() {
		try {
			Map<String, Object> data = new HashMap<String, Object>();
			// The same joined string is logged and sent as ids; for example, selectedIds [5, 9,
			// 12] gives 5,9,12.
			Log.e("String", joinIds(selectedIds));
			data.put("ids", joinIds(selectedIds));
			HttpRequests.post(Config.getUrl("markInterview_url"), data,
					markHandler, "请稍后");
		} catch (Exception e) {
			Log.e(logTag, e.getMessage(), e);

		}
	}

	/**
	 * 根据List<Long>的ids转化成String
	 * 
	 * @param ids
	 *            id集合
	 * @return ids的拼接，以","号隔开
	 */
	private static String joinIds(List<Long> ids) {
		// Null or empty input returns null, not an empty string. Otherwise the ids are joined with
		// commas and no trailing one: [7] gives 7 and [7, 8] gives 7,8. A null element throws on
		// toString.
		StringBuffer sb = new StringBuffer();
		if (ids != null && ids.size() > 0) {
			for (int i = 0; i < ids.size(); i++) {
				sb.append(ids.get(i).toString());
				if (i < ids.size() - 1) {
					sb.append(",");
				}
			}
		} else {
			return null;
		}
		return sb.toString();
	}

	/**
	 * 获取ItemView
	 */
	@Override
	public final View getItemView(int position, View convertView) {
		try {
			// 重用对象和视图

			InterviewViewHolder viewHolder = null;
			// A recycled row already carries its holder as its tag. A new row is inflated, each
			// child is looked up once, and the holder is stored as the tag so later binds skip
			// findViewById.
			if (convertView != null) {
				viewHolder = (InterviewViewHolder) convertView
						.getTag();
			} else {
				viewHolder = new InterviewViewHolder(this);
				convertView = LayoutInflater.from(this).inflate(
						R.layout.item_manage_interview, null);
				viewHolder.nameItem = (LinearLayout) convertView
						.findViewById(R.id.interViewNameItem);
				viewHolder.nameText = (TextView) convertView
						.findViewById(R.id.interviewName);
				viewHolder.timeText = (TextView) convertView
						.findViewById(R.id.interviewTime);
				viewHolder.dayText = (TextView) convertView
						.findViewById(R.id.interviewDay);
				viewHolder.typeText = (TextView) convertView
						.findViewById(R.id.interViewType);
				viewHolder.positionNumText = (TextView) convertView
						.findViewById(R.id.positionNum);
				viewHolder.allNumText = (TextView) convertView
						.findViewById(R.id.allNum);
				viewHolder.endTimeText = (TextView) convertView
						.findViewById(R.id.endTime);
				viewHolder.selectStateText = (TextView) convertView
						.findViewById(R.id.selectState);
				// 已安排面试状态
				viewHolder.interviewStateText = (TextView) convertView
						.findViewById(R.id.interviewState);
				convertView.setTag(viewHolder);
			}
			// 重新赋值
			InterviewInfoVo info = (InterviewInfoVo) adapter.getItem(position);
			viewHolder.nameText.setText(info.getName());
			// The end time shows as month-day hour:minute; the interview time shows as a weekday
			// name plus month-day.
			viewHolder.endTimeText
					.setText("结束时间："
							+ DateUtil.formatDate(info.getEndTime(),
									"MM-dd HH:mm"));
			viewHolder.timeText
					.setText(DateUtil.getWeekdayName(info.getInterviewTime()));
			viewHolder.dayText.setText(DateUtil.formatDate(info.getInterviewTime(),
					"MM-dd"));
			// valueOfId maps the stored type id to an InterviewType for its label; the same lookup
			// below chooses the colour.
			viewHolder.typeText.setText(InterviewType.valueOfId(
					info.getInterviewType()).getName());
			// Null job and candidate counts are shown as 0.
			viewHolder.positionNumText.setText(info.getJobCount() == null ? "0" : info
					.getJobCount().toString());
			viewHolder.allNumText.setText(info.getCandidateNum() == null ? "0" : info
					.getCandidateNum().toString());
			viewHolder.nameItem
					.setOnClickListener(new InterviewItemClickListener(this, info));
			// The internet type gets the interview_type colour and any other type gets blue, reset
			// on each bind so recycled rows never keep the wrong colour.
			if (InterviewType.valueOfId(info.getInterviewType()).getId() == InterviewType.internet
					.getId()) {
				viewHolder.typeText.setTextColor(getResources().getColor(
						R.color.interview_type));
			} else {
				viewHolder.typeText.setTextColor(getResources().getColor(
						R.color.blue));
			}
			// State 2 shows the state label; in select mode it also hides the select box as
			// INVISIBLE, which keeps its space but takes no taps.
			if (info.getState() != null && info.getState() == 2) {
				viewHolder.interviewStateText.setVisibility(View.VISIBLE);
			} else {
				viewHolder.interviewStateText.setVisibility(View.GONE);
			}
			if (selectMode) {


				viewHolder.selectStateText.setClickable(true);
				// 状态为2时隐藏选择框
				if (info.getState() != null && info.getState() == 2) {
					viewHolder.selectStateText.setVisibility(View.INVISIBLE);
				} else {
					viewHolder.selectStateText.setVisibility(View.VISIBLE);
				}
			}else{
				// Outside select mode the box is disabled as well as hidden.
				viewHolder.selectStateText.setClickable(false);
				viewHolder.selectStateText.setVisibility(View.INVISIBLE);
			}
			// 无论是隐藏、还是显示，都需要选择状态设置，否则不对应
			if (selectedMap.containsKey(info.getId())
					&& selectedMap.get(info.getId())) {
				viewHolder.selectStateText.setBackgroundResource(R.drawable.pyf);
			} else {
				viewHolder.selectStateText.setBackgroundResource(R.drawable.py);
			}

			// A fresh listener on each bind ties the box to this row's info and replaces the one
			// left from the row's previous item.
			viewHolder.selectStateText.setOnClickListener(new InterviewSelectClickListener(this,
					info));

		} catch (Exception ex) {
			// Any exception during binding is only logged, and the partly filled row is still
			// returned.
			LogUtil.logError(getClass(), ex);
		}

		return convertView;
	}

	/**
	 * 获取TAG方法
	 * 
	 * @return String
	 */
	@Override
	public final String getTag() {
		return logTag;
	}

	/**
	 * 检查审核状态并加载面试列表
	 */
	protected final void checkAndLoadList() {
		// requestType is set before sending so a later login result repeats a list load; a failed
		// audit opens the error screen and finishes.
		if (LoginCmd.isAuditPassed()) {
			requestType = typeList;
			loadInterviewList();
		} else {
			startActivity(new Intent(this, CommonErrorActivity_.class));
			finish();
		}
	}

	/**
	 * Same gate as checkAndLoadList, but it records typeMark and sends the mark request.
	 */
	protected final void checkAndMark() {
		if (LoginCmd.isAuditPassed()) {
			requestType = typeMark;
			markInterviews();
		} else {
			startActivity(new Intent(this, CommonErrorActivity_.class));
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Both the login request code and the result code must match; with requestType still -1
		// nothing happens. The audit gate is applied again before retrying.
		if (requestCode == CommonCmd.LoginRequestCode
				&& resultCode == CommonCmd.LoginResultCode) {
			if (requestType == typeList) {
				if (LoginCmd.isAuditPassed()) {
					loadInterviewList();
				} else {
					startActivity(new Intent(this, CommonErrorActivity_.class));
					finish();
				}
			} else if (requestType == typeMark) {
				if (LoginCmd.isAuditPassed()) {
					markInterviews();
				} else {
					startActivity(new Intent(this, CommonErrorActivity_.class));
					finish();
				}
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Any unregister failure is ignored so super.onDestroy still runs.
		try {
			LocalBroadcastManager.getInstance(this).unregisterReceiver(
					refreshReceiver);
		} catch (Exception e) {
		}
		super.onDestroy();
	}
}
