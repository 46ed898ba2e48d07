/*
 * Lists the students who viewed the company's content, using the distinct count and page queries
 * on MsgTableDao, keyed by LoginCmd.userId. loadData shows the spinner and calls loadWhoSeeMeList.
 * That method sets the total, reads a page of 15 rows, creates or extends the adapter, and toggles
 * the empty-state tip. getItemView fills each row with a name, text, round avatar and a badge
 * whose count comes from per-student queries on MsgTableDao and StudentIsCheckDao. setMsgRead
 * reports read state through msgReadHandler, which is assigned in WhoSeeMeActivity_.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.util.imagecache.ImageLoadRequest;
import com.torvivan.android.common.util.imagecache.ImageLoaderManager;
import com.torvivan.android.common.view.BadgeView;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.job.view.SwipeLayoutActivity;
import com.torvivan.android.job.view.SwipeListAdapter;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.msg.dao.MsgTableDao;
import com.torvivan.android.jobenterprise.msg.dao.StudentIsCheckDao;
import com.torvivan.android.jobenterprise.msg.vo.MsgTable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 谁来看过我
 * 
 * 
 */
@EActivity(R.layout.activity_who_seeme)
public class WhoSeeMeActivity extends SwipeLayoutActivity {

	@ViewById(R.id.headTitle)
	TextView headTitle;

	@ViewById(R.id.headRight_btn)
	Button rightButton;

	@ViewById(R.id.backBtn)
	Button backButton;

	@ViewById(R.id.result_list)
	TorvivanListView resultList;
	
	@ViewById(R.id.noThingsTips)
	RelativeLayout noThingsTips;
	
	@ViewById(R.id.swipeLayout)
	SwipeRefreshLayout swipeLayout;

	Long selectedMsgId;

	Integer selectedMsgType;

	private final String TAG = "WhoSeeMeActivity";

	/**
	 * Returns a fixed string that onDestroy uses as the log tag.
	 */
	@Override
	public String getTag() {
		return "WhoSeeMeActivity";
	}

	@Click(R.id.backBtn)
	public void onBackClicked() {
		finish();
	}

	/**
	 * 消息反馈回调
	 */
	RequestHandler msgReadHandler = null;

	/**
	 * The DAO is created with the activity and serves both the list paging and the per-row badge
	 * counts.
	 */
	MsgTableDao msgTableDao = new MsgTableDao();
	StudentIsCheckDao studentIsCheckDao = new StudentIsCheckDao();
	WhoSeeMeRefreshReceiver msgReceiver = new WhoSeeMeRefreshReceiver(this);

	/**
	 * 通知服务器消息已读
	 */
	void setMsgRead(Long msgId, Integer msgType) {
		// Posts "id" and "type" to the "setMsgRead_url" endpoint, with msgReadHandler as the reply
		// handler. A null handler is passed through as it is. Exceptions are logged.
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
	protected void onDestroy() {
		try{
			// The manager is looked up here again rather than stored, matching the lookup used
			// when msgReceiver was registered.
			LocalBroadcastManager.getInstance(this).unregisterReceiver(msgReceiver);
		} catch (Exception e) {
			Log.e(getTag(), e.getMessage(), e);
		}
		super.onDestroy();

	}

	long lastItemId = 0;

	@Override
	public View getItemView(int position, View convertView) {
		final WhoSeeMeViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(this).inflate(R.layout.item_msg_layout, null);
			holder = new WhoSeeMeViewHolder(this);
			holder.avatarView = (ImageView) convertView.findViewById(R.id.itemImage);
			holder.titleView = (TextView) convertView.findViewById(R.id.title);
			holder.timeView = (TextView) convertView.findViewById(R.id.item_Time);
			holder.contentView = (TextView) convertView.findViewById(R.id.item_content);
			holder.actionButton = (Button) convertView.findViewById(R.id.seeMeTargetBadgeView);
			// The badge is created once per inflated view and attached to the action button at its
			// top-right corner. Its count starts at 0, and recycled views keep the same badge.
			holder.badge = new BadgeView(this);
			holder.badge.setTargetView(holder.actionButton);
			holder.badge.setBadgeGravity(Gravity.TOP | Gravity.RIGHT);
			holder.badge.setBadgeMargin(0, 0, 0, 0);
			holder.badge.setBadgeCount(0);
			convertView.setTag(holder);
		} else {
			holder = (WhoSeeMeViewHolder) convertView.getTag();
		}
		final MsgTable msgTable = (MsgTable) adapter.getItem(position);
		// The row's data id is read as the subject id. A value that cannot be parsed becomes 0,
		// and that 0 then feeds both the count queries and the avatar URL.
		long subjectId = StringUtils.toLong(msgTable.getDataId(), 0L);
		// This count query runs on every bind. Its second argument is null, while the badge check
		// below passes 0 in the same position.
		int needMsgReadCount = msgTableDao.getTotalWhoSeeMeByStudentId(LoginCmd.userId, null, subjectId);
		String msgContent = msgTable.getContent();
		if (!StringUtils.isEmpty(msgContent)) {
			// Content is split on ';' and needs 3 fields. For "x;Li;hello", titleView shows "Li"
			// and contentView shows "hello". With fewer fields, both are cleared and no avatar is
			// requested.
			String[] data = msgContent.split(";");
			if (data != null) {
				if (data.length >= 3) {
					holder.titleView.setText(data[1]);
					holder.contentView.setText(data[2]);
					// The avatar URL is built from the subject id with the student-photo kind,
					// then loaded as a round-corner image into avatarView.
					String imageUrl = Config.getCommonImageUrl(subjectId, DTEnum.KindType.stuPhoto.getId(), 0);
					ImageLoadRequest imageRequest = new ImageLoadRequest(imageUrl, holder.avatarView, (byte) 0);
					ImageLoaderManager.getInstance(this).displayRoundCornerImage(imageRequest);
				}else {
					holder.titleView.setText("");
					holder.contentView.setText("");
				}
			}
		}else {
			holder.titleView.setText("");
			holder.contentView.setText("");
		}
		holder.timeView.setText(DateUtil.formatMillis(msgTable.getSendTime(), "MM-dd HH:mm"));
		// Example: with a count of 3, the second query passes 0. If that query returns 2 and the
		// check item exists with isCheckSee false, the badge shows 2. In every other case the
		// badge is hidden. With a count of 0 or 1, an unread row shows a visible badge of 1 and a
		// read row hides it.
		if (needMsgReadCount > 1) {
			int needMsgReadCountCheck = msgTableDao.getTotalWhoSeeMeByStudentId(LoginCmd.userId, 0, subjectId);
			if (needMsgReadCountCheck >0) {
				// The same lookup is made twice, once to test for null and once to read
				// isCheckSee. A missing item hides the badge.
				if (studentIsCheckDao.getStudentIsCheckItem(LoginCmd.userId, subjectId + "") != null 
						&&!studentIsCheckDao.getStudentIsCheckItem(LoginCmd.userId, subjectId + "").isCheckSee()) {
					holder.badge.setBadgeCount(needMsgReadCountCheck);
				}else {
					holder.badge.setVisibility(View.INVISIBLE);
				}
			} else {
				holder.badge.setVisibility(View.INVISIBLE);
			}
		} else {
			if (!msgTable.isRead()) {
				holder.badge.setBadgeCount(1);
				holder.badge.setVisibility(View.VISIBLE);
			} else {
				holder.badge.setVisibility(View.INVISIBLE);
			}
		}
		// The listener receives the per-row count computed above, along with the message and its
		// holder.
		convertView.setOnClickListener(new WhoSeeMeItemClickListener(this, needMsgReadCount, msgTable, holder));
		return convertView;
	}

	@Override
	public void loadData() {
		swipeLayout.setRefreshing(true);
		loadWhoSeeMeList();
	}

	void loadWhoSeeMeList() {
		if (LoginCmd.userId == null) {
			// autoLogin starts with WhoSeeMeRefreshCallback, and the queries below run right after
			// it in this same call.
			LoginCmd.autoLogin(this, false,new WhoSeeMeRefreshCallback(this));
		}
		// The total comes from the distinct count, so it matches the rows returned by the distinct
		// page query.
		setTotal(msgTableDao.getCountWhoSeeMeDistinct(LoginCmd.userId));
		List<MsgTable> newList = msgTableDao.pageWhoSeeMeDistinctList(this.getPage(), 15, LoginCmd.userId);
		// An empty page leaves the adapter as it is, so rows already loaded stay.
		if (newList != null && newList.size() > 0) {
			if (adapter == null) {
				adapter = new SwipeListAdapter(WhoSeeMeActivity.this, newList);
				resultList.setAdapter(adapter);
			} else {
				adapter.addItems(newList);
			}
		}
		
		// The tip is shown when no adapter exists yet or when the adapter holds no rows.
		if (null==adapter || adapter.getCount() == 0) {
			noThingsTips.setVisibility(View.VISIBLE);
		} else {
			noThingsTips.setVisibility(View.GONE);
		}

		onLoadComplete();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// If the user cancels login, the activity closes.
		if(requestCode == CommonCmd.LoginRequestCode && resultCode == CommonCmd.LoginResultCodeCancle){
			finish();
		}
	}
}
