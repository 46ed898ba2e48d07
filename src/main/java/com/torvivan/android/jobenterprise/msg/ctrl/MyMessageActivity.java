/*
 * Screen that lists the user's subscribed message types next to a paged, pull-to-refresh list of
 * messages for the selected type. initViews sets up the header, binds the refresh layout and list,
 * creates the two response handlers and posts the subscription-list request. showTypeList, which
 * reads subscribeList, builds the type adapter, selects the first type and refreshes; clicking
 * another type changes selectedTypeId and refreshes again. loadData posts a page request for
 * selectedTypeId, and getItemView renders each MsgComMail row with its content and send time.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.bo.MsgComMail;
import com.torvivan.android.job.bo.MsgComSubscribe;
import com.torvivan.android.job.view.SwipeLayoutActivity;
import com.torvivan.android.jobenterprise.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_my_message)
public class MyMessageActivity extends SwipeLayoutActivity {
	@ViewById(R.id.backBtn) Button backButton;
    @ViewById(R.id.headTitle) TextView titleView;
    @ViewById(R.id.headRight_btn) Button rightButton;
	@ViewById(R.id.typeListView) ListView typeListView;
	@ViewById(R.id.msgListView) TorvivanListView msgListView;
	@ViewById(R.id.swipeLayout) SwipeRefreshLayout refreshLayout;
	String TAG = "MyMessageActivity";
	List<MsgComSubscribe> subscribeList;
	MyMessageAdapter typeAdapter = null;
	/**
	 * Zero means no type has been chosen yet; loadData sends no request while it stays 0.
	 */
	int selectedTypeId = 0;
	RequestHandler subscribeHandler;
	private ObjectRequestHandler msgTypeHandler;

	/**
	 * Shows the subscribed message types and loads the messages of the first one.
	 */
	static void showTypeList(MyMessageActivity activity) {
		activity.typeAdapter = new MyMessageAdapter(activity);
		activity.typeListView.setAdapter(activity.typeAdapter);
		// subscribeList must be set and hold at least one entry before this runs, since its first
		// element is read directly.
		activity.selectedTypeId = activity.subscribeList.get(0).getMsgTypeId();
		activity.onRefresh();
	}

	@AfterViews
	public final void initViews() {
		titleView.setText("我的订阅消息");
        rightButton.setVisibility(View.GONE);
		bindViews(refreshLayout, msgListView);
		subscribeHandler = new MyMessageSubscribeCallback(this, this);
		msgTypeHandler = new MyMessageMailListCallback(this, this);
		// Hands the message-list handler to the base class before any page is requested.
		requestData(msgTypeHandler);
		
		try {
			// Posts an empty parameter map and sends the reply to subscribeHandler. On an
			// exception the message is only printed, so the screen stays open without a type list.
			HttpRequests.post(Config.getUrl("getMsgComSubscribeList_url"),
					new HashMap<String, Object>(), subscribeHandler, "请稍候...");
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}
    
    @Click(R.id.backBtn)
    protected final void onBackClick() {
        finish();
    }
    
    @ItemClick(R.id.typeListView)
    public final void onMsgTypeClick(int position) {
    	// Clicking the type that is already selected returns at once, so no duplicate reload is
    	// sent.
    	if (position == typeAdapter.getSelectedPosition()) {
    		return;
    	}
    	typeAdapter.setSelectedPosition(position);
		typeAdapter.notifyDataSetChanged();
		// The clicked position indexes subscribeList directly to pick the new type id.
		selectedTypeId = subscribeList.get(position).getMsgTypeId();
		onRefresh();
    }
	
	@Override
	public final void loadData() {
		// The refresh indicator is turned on before the check, so with selectedTypeId 0 it is
		// shown although no request follows.
		refreshLayout.setRefreshing(true);
		try {
    		if (selectedTypeId != 0) {
    			Map<String, Object> params = new HashMap<String, Object>();
            	params.put("typeId", selectedTypeId);
            	// Page size and page number come from the base class's paging state, so the same
            	// method serves both a refresh and a later page.
            	params.put("pageSize", getPageSize());
            	params.put("currentpage", getPage());
            	HttpRequests.post(Config.getUrl("getMsgTypeList_url"),
						params, msgTypeHandler, null);
    		}
    	} catch (Exception e) {
    		Log.e(TAG, e.getMessage(), e);
    	}
	}

	@Override
	public final View getItemView(int position, View convertView) {
		MyMessageTextViewHolder holder = null;
		// A row is inflated only when no recycled view is offered; the holder stored as the tag
		// spares repeated findViewById lookups on reuse.
		if (convertView == null) {
			convertView = LayoutInflater.from(this).inflate(
					R.layout.item_my_msg, null);
			holder = new MyMessageTextViewHolder(this);
			holder.contentView = (TextView) convertView
					.findViewById(R.id.msgContent);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.sendTimeV);
			convertView.setTag(holder);
		} else {
			holder = (MyMessageTextViewHolder) convertView.getTag();
		}
		MsgComMail item = (MsgComMail) adapter.getItem(position);
		holder.contentView.setText(item.getContent());
		// Formats the millisecond send time with year, down to the minute.
		String timeText = DateUtil.formatMillis(item.getSendTime(),
				"yyyy-MM-dd HH:mm");
		holder.timeView.setText(timeText);
		return convertView;
	}
	
	@Override
	public final String getTag() {
		return "MyMessageActivity";
	}

}
