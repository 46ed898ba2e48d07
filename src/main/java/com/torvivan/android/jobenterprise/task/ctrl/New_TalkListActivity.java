/*
 * Base class for the paged, searchable list of talks, built on SwipeLayoutActivity, which supplies
 * the adapter, paging values and refresh. getItemView renders each Talkinfo row and attaches
 * per-row delete, edit and detail listeners. loadData shows the refresh indicator and calls
 * loadList. loadList posts the current keyword and page. A search action on the keyboard replaces
 * the keyword and refreshes. deleteTalk posts a delete request for a given id. The update receiver
 * is unregistered here in onDestroy.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.po.Grid;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.view.SwipeLayoutActivity;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.task.vo.Talkinfo;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.EditorAction;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_new_talklist)
public class New_TalkListActivity extends SwipeLayoutActivity {


	@ViewById(R.id.headTitle)
	TextView titleView;
	@ViewById(R.id.headRight_btn)
	Button rightButton;

	@ViewById(R.id.taskListView)
	TorvivanListView taskListView;
	@ViewById(R.id.swipeLayout)
	SwipeRefreshLayout swipeLayout;
	@ViewById(R.id.ly_nothing_tip)
	RelativeLayout emptyLayout;
	@ViewById(R.id.noItemTips)
	TextView noItemTips;
	@ViewById( R.id.searchKey )
	EditText searchKey;
	ObjectRequestHandler<Grid> loadListCallback;
	ObjectRequestHandler<Feedback> deleteCallback;
	public String logTag = "New_TalkListActivity";
	/**
	 * The keyword is sent as it stands on every page request and changes only on a search action.
	 */
	String keyword = "";
	// 用于接收更新消息的广播接收者
	TalkListUpdateReceiver updateReceiver = new TalkListUpdateReceiver(this);

	@Override
	public final View getItemView(int position, View convertView) {
		TalkListItemHolder holder = null;
		// The row is inflated once and its holder kept in the tag; recycled rows read the holder
		// back, so the tag must always be a TalkListItemHolder.
		if (convertView == null) {
			convertView = LayoutInflater.from(this).inflate(R.layout.item_task_list, null);
			holder = new TalkListItemHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (TalkListItemHolder) convertView.getTag();
		}
		Talkinfo talk = (Talkinfo) adapter.getItem(position);
		// An exception while filling a row is only logged, and the row is returned partly filled;
		// a recycled row can still show values from its previous item.
		try {
			holder.nameText.setText(talk.getName());
			holder.startTimeText.setText("开始时间:" + DateUtil.formatDay(talk.getStartTime()));
			holder.maxNumText.setText("报名人数:" + talk.getNum());
			// 审核状态
			String stateName;
			// Review state 0, 1 and 2 map to pending, passed and rejected; any other value shows
			// the fallback label.
			switch (talk.getState()) {
			case 0:
				stateName = "审核中";
				break;
			case 1:
				stateName = "通过";
				break;
			case 2:
				stateName = "拒绝";
				break;
			default:
				stateName = "审核状态";
				break;
			}
			holder.verifyStateText.setText(stateName);
			holder.professionalNameText.setText(talk.getProfessionalName());
			// 开会形式
			String meetingTypeName;
			// Same mapping as getMeetingTypeName on the detail screen: 0 and 1 name the meeting
			// form, and anything else gets "举办模式".
			switch (talk.getMeetingType()) {
			case 0:
				meetingTypeName = "现场演讲";
				break;
			case 1:
				meetingTypeName = "视频直播";
				break;
			default:
				meetingTypeName = "举办模式";
				break;
			}
			holder.meetingTypeText.setText(meetingTypeName);
			holder.addressText.setText(talk.getSchoolName());
			// The listeners are created again on every bind, so they carry this row's position and
			// talk and not those of the row the view was recycled from.
			holder.deleteButton.setOnClickListener(new TalkListDeleteClickListener(this, position, talk));
			holder.editButton.setOnClickListener(new TalkListEditClickListener(this, position, talk));
			convertView.setOnClickListener(new TalkListDetailClickListener(this, position, talk));
		} catch (Exception ex) {
			LogUtil.logError(logTag, ex);
		}
		return convertView;
	}

	@Override
	public final String getTag() {
		return this.logTag;
	}

	/**
	 * 删除一个就是
	 * 
	 * @param id
	 */
	protected final void deleteTalk(Long id) {
		try {
			String url = Config.getUrl("new_deltalk_url");
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("id", id);
			// The result goes to deleteCallback, which is only assigned when the subclass binds
			// its views.
			HttpRequests.post(url, params, deleteCallback, "请稍候...");
		} catch (Exception ex) {
			LogUtil.logError(logTag, ex);
		}
	}

	/**
	 * 搜索关键词输入之后
	 */
	@EditorAction(R.id.searchKey)
	protected final void onEditorAction(int actionId) {
		// Only IME_ACTION_SEARCH is handled; for example, a done action leaves the keyword and
		// list unchanged.
		switch(actionId){
			case EditorInfo.IME_ACTION_SEARCH:
				keyword = searchKey.getText().toString();
				onRefresh();
				break;
		}
	}

	@Override
	public final void loadData() {
		// The indicator is turned on before the request is posted.
		swipeLayout.setRefreshing(true);
		loadList();
	}

	@Click(R.id.backBtn)
	protected final void onBackClick() {
		this.finish();
	}

	protected final void loadList() {
		try {
			String url = Config.getUrl("new_talkList_url");
			Map<String, Object> params = new HashMap<String, Object>();
			// The server parameters are "keyWord", "pageSize" and "currentpage"; the paging values
			// come from the base class at call time.
			params.put("keyWord", keyword);
			params.put("pageSize", getPageSize());
			params.put("currentpage", getPage());
			HttpRequests.post(url, params, this.loadListCallback, "请稍候...");
		} catch (Exception ex) {
			LogUtil.logError(logTag, ex);
		}
	}

	@Click(R.id.headRight_btn)
	protected final void onAddClick() {
		this.startActivity(new Intent(this, New_AddTaskActivity_.class));
	}

	@Override
	protected void onDestroy() {
		// unregisterReceiver throws if the receiver was never registered; that case is logged so
		// super.onDestroy still runs.
		try {
			unregisterReceiver(updateReceiver);
		} catch (Exception e) {
			Log.e(logTag, e.getMessage(), e);
		}
		super.onDestroy();
	}
}
