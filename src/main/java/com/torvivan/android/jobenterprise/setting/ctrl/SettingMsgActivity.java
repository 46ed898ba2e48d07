/*
 * Message-notification settings screen that lists message types and lets the user subscribe to or
 * unsubscribe from each one. initViews builds both handlers and loads the list. getItemView draws
 * each row from subscribeTypes, choosing its look by subscribeId and attaching a per-row click
 * listener. updateSubscribe posts the chosen state for pendingTypeId. loadData, the swipe base
 * class override, reloads the same list.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.po.MsgTypeSubscribeVo;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.view.SwipeLayoutActivity;
import com.torvivan.android.jobenterprise.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_setting_msg)
public class SettingMsgActivity extends SwipeLayoutActivity {
    @ViewById(R.id.headTitle)
    TextView titleText;
    @ViewById(R.id.headRight_btn)
    Button rightButton;
    @ViewById(R.id.result_list)
    TorvivanListView resultList;
    @ViewById(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    ObjectRequestHandler settingsHandler;
    /**
     * Overwritten by every row that getItemView binds, so it holds the type of the most recently
     * drawn row, not of a clicked one.
     */
    Integer currentTypeId;
    List<MsgTypeSubscribeVo> subscribeTypes;
    Integer pendingTypeId;
    ObjectRequestHandler<Feedback> subscribeHandler;
    /**
     * Holds 1 after a subscribe request, -1 after an unsubscribe, and 0 before any request.
     */
    int subscribeState;
    Map<Long, Boolean> subscribeMap = new HashMap<Long, Boolean>();
    Map<Integer, Boolean> typeSubscribeMap = new HashMap<Integer, Boolean>();

    // Sends the subscribe state (1 or -1) for the pending message type.
    static void updateSubscribe(SettingMsgActivity activity, Boolean subscribe) {
        try {
            Map<String, Object> params = new HashMap<String, Object>();
            if (subscribe) {
                params.put("typeId", activity.pendingTypeId);
                params.put("state", 1);
                activity.subscribeState = 1;
                HttpRequests.post(Config.getUrl("setMsgSubscribe_url"), params,
                        activity.subscribeHandler, "");
            } else {
                params.put("typeId", activity.pendingTypeId);
                params.put("state", -1);
                activity.subscribeState = -1;
                HttpRequests.post(Config.getUrl("setMsgSubscribe_url"), params,
                        activity.subscribeHandler, "");
            }
        } catch (Exception e) {
            Log.e("SettingMsgActivity", e.getMessage(), e);
        }
    }

    /**
     * Posts an empty parameter map through settingsHandler, which must already have been built by
     * initViews.
     */
    final void loadSettingList() {
        try {
            HashMap<String, Object> params = new HashMap<String, Object>();
            String urlName = Config.getUrl("getMsgSettingList_url");
            HttpRequests.post(urlName, params, settingsHandler, "数据加载中...");
        } catch (Exception e) {
            Log.e(getTag(), e.getMessage(), e);
        }
    }

    @Override
    public final View getItemView(
            int position,
            View convertView) {
        SettingMsgItemHolder holder = null;

        // A recycled row reuses the holder from its tag; otherwise a row is inflated and tagged
        // with a new holder. subscribeTypes must have an entry at position; any exception is
        // logged and the row is returned as it stands.
        try {
            if (convertView != null) {
                holder = (SettingMsgItemHolder) convertView
                        .getTag();
            } else {
                convertView = LayoutInflater
                        .from(this)
                        .inflate(
                                R.layout.item_setting_message,
                                null);
                holder = new SettingMsgItemHolder(
                        this);
                holder.titleView = (TextView) convertView
                        .findViewById(R.id.check_message);
                holder.subtitleView = (TextView) convertView
                        .findViewById(R.id.tv_msgName);
                holder.dividerView=(TextView) convertView.findViewById(R.id.divider);
                convertView.setTag(holder);
            }
            MsgTypeSubscribeVo subscribeType = subscribeTypes
                    .get(position);
            // A divider shows after every third row: position 2 gives (2+1)%3 == 0, while
            // positions 0 and 1 hide it. The next check hides it on the last row, so with six rows
            // only position 2 shows one.
            if((position+1)%3==0){
                holder.dividerView.setVisibility(View.VISIBLE);
            }else {
                holder.dividerView.setVisibility(View.GONE);
            }
            if(position+1==subscribeTypes.size()){
                holder.dividerView.setVisibility(View.GONE);
            }
            holder.subtitleView.setText(subscribeType
                    .getTypeName());
            currentTypeId = subscribeType.getTypeId();
            Long subscribeId = subscribeType.getSubscribeId();
            // A non-null subscribeId selects sz1 and null selects sz2; the same id and the holder
            // are then given to the click listener.
            if (subscribeId != null) {
                holder.titleView
                        .setBackgroundResource(R.drawable.sz1);
            } else {
                holder.titleView
                        .setBackgroundResource(R.drawable.sz2);
            }
            // A new listener is attached on every bind, replacing a recycled row's old one, so
            // each click carries this position's type.
            holder.titleView
                    .setOnClickListener(new SettingMsgSubscribeClickListener(
                            this, subscribeType,
                            subscribeId, holder,
                            position));
        } catch (Exception e) {
            LogUtil.logException(getClass(), e);
        }

        return convertView;
    }

    @Override
    public final String getTag() {
        return "SettingMsgActivity";
    }

    @Override
    public final void loadData() {
        // Stops the refresh spinner at once; the request then passes its own loading message.
        swipeLayout.setRefreshing(false);
        loadSettingList();
    }

    @AfterViews
    public final void initViews() {
        titleText.setText("消息设置");
        rightButton
                .setVisibility(View.GONE);
        settingsHandler = new SettingMsgListCallback(
                this, this);
        subscribeHandler = new SettingMsgSubscribeCallback(
                this, this);
        settingsHandler
                .setSessionErrorListener(new SettingMsgSessionCallback(
                        this));
        // The list's own dividers are turned off because rows draw their own with dividerView.
        resultList.setDividerHeight(0);
        bindViews(swipeLayout, resultList);
        loadSettingList();

    }

    @Click(R.id.backBtn)
    public final void onBackClick() {
        finish();
    }
}
