/*
 * Lists talk, job fair and review messages (type ids 4, 5 and 7) for the logged-in company, read
 * through MsgTableDao. loadData reads one page of 15 rows and refreshes the total. It creates the
 * SwipeListAdapter on the first non-empty page, appends later pages, and toggles the empty-state
 * tip. getItemView fills each row from its semicolon-separated content and attaches a click
 * listener. setMsgRead reports read state to the server. msgReadHandler, loadHandler,
 * cancelFollowHandler and the broadcast manager are all assigned in the
 * TalkAndFairVerifyListActivity_ subclass, so they stay null until its view setup has run.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.job.view.SwipeLayoutActivity;
import com.torvivan.android.job.view.SwipeListAdapter;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.msg.dao.MsgTableDao;
import com.torvivan.android.jobenterprise.msg.vo.MsgTable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 宣讲会，招聘会，审核消息列表
 * 
 * 
 */
@EActivity(R.layout.activity_verifylist)
public class TalkAndFairVerifyListActivity extends SwipeLayoutActivity {
	@ViewById(R.id.headTitle)
	TextView headTitle;

	@ViewById(R.id.headRight_btn)
	Button rightButton;

	@ViewById(R.id.backBtn)
	Button backButton;
	
	@ViewById(R.id.noThingsTips)
	RelativeLayout noThingsTips;

	/**
	 * This is the list that receives the adapter created in loadData.
	 */
	@ViewById(R.id.listView)
	TorvivanListView listView6;

	
	@ViewById(R.id.swipeLayout)
	SwipeRefreshLayout swipeLayout;

	/**
	 * 要加载的数据
	 */
	RequestHandler loadHandler;

	/**
	 * Set to a CancelFollowCallback whose success path removes the adapter's selected row.
	 */
	ObjectRequestHandler<Feedback> cancelFollowHandler;

	Long selectedMsgId;

	Integer selectedMsgType;

	private final String TAG = "TalkAndFairVerifyListActivity";

	/**
	 * Returns a fixed string that CancelFollowCallback and onDestroy use as the log tag.
	 */
	@Override
	public String getTag() {
		return "TalkAndFairVerifyListActivity";
	}

	/**
	 * 通知服务器消息已读
	 */
	void setMsgRead(Long msgId, Integer msgType) {
		// Sends the message id and type as "id" and "type" to the URL configured under
		// "setMsgRead_url". The reply goes to msgReadHandler. Any exception while building or
		// sending the request is logged and not rethrown.
		try {
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("id", msgId);
			params.put("type", msgType);
			HttpRequests.requestWithProgress(Config.getUrl("setMsgRead_url"), params, msgReadHandler, "");
		} catch (Exception e) {
			LogUtil.error(this.getClass(), e);
		}
	}

	@Override
	public void loadData() {
		swipeLayout.setRefreshing(true);
		
		// Reads page getPage() with 15 rows per page, filtered by the company id and the
		// comma-separated type list "4,5,7". The total below uses the same type list, so paging
		// and the total count agree.
		List<MsgTable> newList = msgTableDao.getVerifyMsgPage(this.getPage(), 15, LoginCmd.comId , "4,5,7");
		//获取总条数
		setTotal(msgTableDao.getTotalByMsgTypeIds("4,5,7",new String[] { LoginCmd.comId+"" },null));
		// An empty page leaves the adapter untouched, so rows from earlier pages stay on screen.
		if(newList != null && newList.size() > 0){
			if (adapter == null) {
				adapter = new SwipeListAdapter(TalkAndFairVerifyListActivity.this, newList);
				listView6.setAdapter(adapter);
			} else {
				adapter.addItems(newList);
			}
		}
		
		// A null adapter means no page has returned rows yet, so the empty-state tip is shown.
		if (null==adapter || adapter.getCount() == 0) {
			noThingsTips.setVisibility(View.VISIBLE);
		} else {
			noThingsTips.setVisibility(View.GONE);
		}

		onLoadComplete();
	}

	@Click(R.id.backBtn)
	public void onBackClicked() {
		finish();
	}
	
	@Override
	public View getItemView(final int position, View convertView) {
		View view = convertView;
		try {
			// The holder is created once per inflated view and stored as its tag. Recycled views
			// reuse it instead of calling findViewById again.
			final TalkVerifyViewHolder holder;
			if (view == null) {
				view = LayoutInflater.from(this).inflate(R.layout.item_msg_layout, null);
				holder = new TalkVerifyViewHolder(this);
				holder.nameView = (TextView) view.findViewById(R.id.item_add_v);
				holder.avatarView = (ImageView) view.findViewById(R.id.itemImage);
				holder.itemView = view.findViewById(R.id.messageTips);
				holder.titleView = (TextView) view.findViewById(R.id.title);
				holder.timeView = (TextView) view.findViewById(R.id.item_Time);
				holder.contentView = (TextView) view.findViewById(R.id.item_content);
				view.setTag(holder);
			} else {
				holder = (TalkVerifyViewHolder) view.getTag();
			}
			
			// Content is split on ';' and field 0 is never shown. Type 7 needs 4 fields: "x;A;B;C"
			// shows "A" in titleView and "B,原因:C" in contentView. Types 4 and 5 use field 1.
			MsgTable msgTable = (MsgTable) adapter.getItem(position);
			String msgContent = msgTable.getContent();
			int typeId = msgTable.getMessageTypeId();
			if (!StringUtils.isEmpty(msgContent)) {
				String[] data = msgContent.split(";");
				if (data != null) {
					if(typeId == 7){
						// The first type-7 row to be bound records its position once. For example,
						// if row 3 is the first type-7 row drawn, firstUnreadPosition becomes 3
						// and stays 3 for later binds.
						if (firstUnreadPending){
							firstUnreadPosition = position;
							firstUnreadPending = false;
							}
						if (data.length >= 4) {
							holder.titleView.setText(data[1]);
							holder.contentView.setText(data[2]+",原因:"+data[3]);
						} else {
							holder.titleView.setText("");
							holder.contentView.setText("");
						}
						// Only the recorded row hides nameView. Every other type-7 row shows it.
						if(position == firstUnreadPosition){
							holder.nameView.setVisibility(View.GONE);
						}else {
							holder.nameView.setVisibility(View.VISIBLE);
						}
					}else if (data.length >= 2) {
						if(typeId == 5){
							holder.titleView.setText("招聘会");
							holder.contentView.setText("招聘会" + data[1]);
						}else if (typeId == 4) {
							holder.titleView.setText("宣讲会");
							holder.contentView.setText("宣讲会"+ data[1]);
						}
					} else {
						holder.titleView.setText("");
						holder.contentView.setText("");
					}
					
					// The app logo is set as the avatar only when the content has at least two
					// fields.
					if (data.length > 1) {
						holder.avatarView.setImageResource(R.drawable.app_logo);
					}
				} else {
					holder.titleView.setText("");
					holder.contentView.setText("");
				}
			} else {
				holder.titleView.setText("");
				holder.contentView.setText("");
			}

			// The send time is shown as month-day hour:minute.
			holder.timeView.setText(DateUtil.formatMillis(msgTable.getSendTime(), "MM-dd HH:mm"));

			// The messageTips view is visible only on unread messages. INVISIBLE keeps its space
			// in the layout.
			if (msgTable.isRead()) {
				holder.itemView.setVisibility(View.INVISIBLE);
			} else {
				holder.itemView.setVisibility(View.VISIBLE);
			}
			// The listener captures the firstUnreadPosition value as it stands at this bind,
			// together with this row's position.
			view.setOnClickListener(new TalkVerifyClickListener(
					this, msgTable, holder, firstUnreadPosition,position));
			return view;
		} catch (Exception e) {
			LogUtil.error(this.getClass(), e);
		}
		// If an exception is thrown above, the view is returned as far as it was built, or null if
		// inflation itself failed.
		return view;
	}

	/**
	 * 消息反馈回调
	 */
	RequestHandler msgReadHandler = null;

	MsgTableDao msgTableDao = new MsgTableDao();

	TalkRefreshReceiver msgReceiver = new TalkRefreshReceiver(this);

	/**
	 * Assigned lazily in TalkAndFairVerifyListActivity_.onViewChanged and used again in onDestroy
	 * to unregister msgReceiver.
	 */
	LocalBroadcastManager localBroadcastManager = null;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// If the user cancels the login screen, the activity closes instead of showing an empty
		// list.
		if(requestCode == CommonCmd.LoginRequestCode && resultCode == CommonCmd.LoginResultCodeCancle){
			finish();
		}
		
	}
	@Override
	protected void onDestroy() {
		try {
			// If the broadcast manager was never assigned, the resulting exception is caught and
			// logged so that super.onDestroy still runs.
			localBroadcastManager.unregisterReceiver(msgReceiver);
		} catch (Exception e) {
			Log.e(getTag(), e.getMessage(), e);
		}
		super.onDestroy();
	}

	long lastItemId = 0;
	/**
	 * 记录第一条审核消息的位置
	 */
	int firstUnreadPosition = -1;
	/**
	 * Cleared after the first type-7 row is bound in getItemView, so firstUnreadPosition is set
	 * only once per activity instance.
	 */
	boolean firstUnreadPending = true;
}
