/*
 * Screen that lists locally stored "who viewed me" messages for one data id, paged with
 * pull-to-refresh. init reads dataId and studentName from the launching intent, creates the
 * response handler with a session error listener, sets the title and calls onRefresh. loadData in
 * turn runs loadWhoSeeMe, which reads the total and a 15-row page from MsgTableDao for the
 * logged-in user, appends the rows to the adapter and toggles the empty-state layout. getItemView
 * splits each row's content into name and text, loads the student photo, shows an unread marker
 * and attaches a click listener. setMsgRead posts a read flag to the server through the shared
 * handler.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.util.imagecache.ImageLoadRequest;
import com.torvivan.android.common.util.imagecache.ImageLoaderManager;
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

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_who_seeme)
public class StudentGroupSeeMeActivity extends SwipeLayoutActivity {
	
	@ViewById(R.id.backBtn) Button backButton;
    @ViewById(R.id.headTitle) TextView titleView;
    @ViewById(R.id.headRight_btn) Button rightButton;
    @ViewById(R.id.result_list) TorvivanListView resultListView;
    @ViewById(R.id.swipeLayout) SwipeRefreshLayout refreshLayout;
    @ViewById(R.id.noThingsTips)
    RelativeLayout noThingsLayout;
	Long msgId;
    Integer msgType;
    /**
     * Stays 0 when the intent carries no dataId, and that 0 is passed to the DAO queries as is.
     */
    long dataId = 0;
    /**
     * Replaced in init by the intent extra, which is null when absent; the title then falls back
     * to a fixed text.
     */
    String studentName = "";
    MsgTableDao msgTableDao = new MsgTableDao();
    RequestHandler requestHandler = null;

    /**
     * Marks a message as read on the server.
     */
    static void setMsgRead(StudentGroupSeeMeActivity activity, Long id, Integer type) {
        try {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("id", id);
            params.put("type", type);
            // The reply goes to requestHandler, so this only has a handler once init has created
            // it; the empty string is passed as the progress text.
            HttpRequests.post(Config.getUrl("setMsgRead_url"), params, activity.requestHandler,
                    "");
        } catch (Exception e) {
            LogUtil.error(activity.getClass(), e);
        }
    }
    
    @AfterViews
    void init() {
        try {
            dataId = getIntent().getLongExtra("dataId", 0L);
            studentName = getIntent().getStringExtra("studentName");
        } catch (Exception e) {
            LogUtil.error(getClass(), e);
        }
        requestHandler = new StudentGroupFeedbackCallback(this, this);
        // Session errors on requests made through this handler go to StudentGroupErrorHandler
        // instead of the normal callback.
        requestHandler.setSessionErrorListener(new StudentGroupErrorHandler(this));
        titleView.setText(StringUtils.isEmpty(studentName) ? "谁来看过我" : studentName);
        rightButton.setVisibility(View.GONE);
        bindViews(refreshLayout, resultListView);
        onRefresh();
    }
    
    @Click(R.id.backBtn)
    public final void onBackClick() {
        finish();
    }
	
	/**
	 * 本地加载
	 */
	final void loadWhoSeeMe() {
		// autoLogin is started when no user id is known, but the queries below do not wait for it
		// and use LoginCmd.userId as it is now.
		if (LoginCmd.userId == null) {
			LoginCmd.autoLogin(this, false,
					new StudentGroupRefreshCallback(this));
		}
		// Records the number of matching rows for this user and dataId before the page is read.
		setTotal(msgTableDao.getTotalWhoSeeMeByStudentId(LoginCmd.userId, null,
				dataId));
		// Page size is fixed at 15 here. Each call appends the requested page to an existing
		// adapter rather than replacing its contents.
		List<MsgTable> msgList = msgTableDao.pageWhoSeeMeByStudentId(getPage(),
				15, LoginCmd.userId, dataId);
		if (msgList != null && msgList.size() > 0) {
			// The first non-empty page creates the adapter and attaches it to the list; every
			// later page is added to that same adapter.
			if (adapter == null) {
				adapter = new SwipeListAdapter(this, msgList);
				resultListView.setAdapter(adapter);
			} else {
				adapter.addItems(msgList);
			}
		}
		// Shown when no rows have been loaded.
		if (adapter == null || adapter.getCount() == 0) {
			noThingsLayout.setVisibility(View.VISIBLE);
		} else {
			noThingsLayout.setVisibility(View.GONE);
		}
		// Runs on every path, empty results included, after the empty-state layout has been
		// updated.
		onLoadComplete();
	}

    @Override
    public final String getTag() {
        return null;
    }

    @Override
    public final void loadData() {
        refreshLayout.setRefreshing(true);
        loadWhoSeeMe();
    }

    @Override
    public final View getItemView(int position, View convertView) {
    
        StudentGroupViewHolder holder = null;
        if (null == convertView) {
            convertView = LayoutInflater.from(this).inflate(R.layout.item_msg_layout, null);
            holder = new StudentGroupViewHolder(this);
            holder.avatarView = (ImageView) convertView.findViewById(R.id.itemImage);
            holder.itemView = convertView.findViewById(R.id.messageTips);
            holder.titleView = (TextView) convertView.findViewById(R.id.title);
            holder.timeView = (TextView) convertView.findViewById(R.id.item_Time);
            holder.contentView = (TextView) convertView.findViewById(R.id.item_content);
            
            convertView.setTag(holder);
        } else {
            holder = (StudentGroupViewHolder) convertView.getTag();
        }
        
        final MsgTable item = (MsgTable) adapter.getItem(position);
        // Converts the row's dataId with a default of 0; it is used as the id in the photo URL.
        long dataId = StringUtils.toLong(item.getDataId(), 0L);
        String content = item.getContent();
        if (!StringUtils.isEmpty(content)) {
            // Content must have at least three ";"-separated parts. For "a;b;c", "b" is the name
            // and "c" goes to contentView. The avatar is loaded only in that case.
            String[] contents = content.split(";");
            if (null != contents) {
                if (contents.length >= 3) {
                    holder.titleView.setText(contents[1]);
                    holder.contentView.setText(contents[2]);
                    // Uses the row's own dataId, not the activity field, to build the student
                    // photo URL.
                    String imageUrl = Config.getCommonImageUrl(dataId,
                            DTEnum.KindType.stuPhoto.getId(), 0);
                    ImageLoadRequest imageReq = new ImageLoadRequest(imageUrl,
                            holder.avatarView, (byte) 0);
                    ImageLoaderManager.getInstance(this).displayRoundCornerImage(imageReq);
                } else {
                    holder.titleView.setText("");
                    holder.contentView.setText("");
                }
            }
        } else {
            holder.titleView.setText("");
            holder.contentView.setText("");
        }
        
        // Shows month, day and time without the year.
        String timeText = DateUtil.formatMillis(item.getSendTime(), "MM-dd HH:mm");
        holder.timeView.setText(timeText);
        // Read rows hide the marker with INVISIBLE rather than GONE, so the row keeps the same
        // layout either way.
        if (item.isRead()) {
            holder.itemView.setVisibility(View.INVISIBLE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }
        // A new listener is set on every bind, so a recycled row always refers to the item it now
        // shows.
        convertView.setOnClickListener(new StudentGroupItemClickListener(this, item, holder));
    
        return convertView;
    }
}
