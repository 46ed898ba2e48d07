/*
 * Shows a paged, pull-to-refresh list of posts, each with the number of talents reserved for it.
 * loadData turns on the refresh indicator, and loadPostList posts the page size and page number
 * with loadHandler. getItemView binds each JobReserveVo to a recycled row and attaches a click
 * listener for the post. ReserveCountUpdater uses the adapter's selected position to lower that
 * row's count. After a login result, the list refreshes only if the audit has passed; otherwise,
 * the error screen replaces the activity.
 */
package com.torvivan.android.jobenterprise.talent.list;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.bo.JobReserveVo;
import com.torvivan.android.job.util.CommonBroadcastReceiver;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.job.view.SwipeLayoutFragment;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_talentlist_positionindex)
public class TalentPostListFragment extends SwipeLayoutFragment {
    @ViewById (R.id.result_list)
    TorvivanListView resultList;
    @ViewById(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @ViewById (R.id.header)
    RelativeLayout header;

    LocalBroadcastManager broadcastManager;
    ObjectRequestHandler loadHandler;
    Context context;
    LayoutInflater inflater = null;//布局解析器
    CommonBroadcastReceiver receiver = null;
    int currentIndex =0;
    String emptyHint = "";
    /**
     * 重新加载后台数据
     */
    final void loadPostList() {
        try {
            // Posts the page size and current page to the post-list URL with an empty progress
            // message; errors are only logged.
            String url = Config.getUrl("talentlistbyPost_url");
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("pageSize", getPageSize());
            params.put("currentpage", getPage());
            HttpRequests.post(url, params, loadHandler,"");
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final View getItemView(int index, View convertView) {
        PositionViewHolder viewHolder = null;
        View result = convertView;
        JobReserveVo positionVo = null;
        try {
            // The record is fetched before the row view is prepared, so if this fails, the error
            // is logged and the unbound convertView is returned.
            positionVo = (JobReserveVo) adapter.getItem(index);
            if (convertView == null) {
                viewHolder = new PositionViewHolder(this);
                // Inflation uses the inflater field, which must be set before the first new row is
                // built.
                result = this.inflater.inflate(
                        R.layout.item_talentlist_postindex, null);
                viewHolder.container = (LinearLayout) result
                        .findViewById(R.id.postLayout);
                viewHolder.workTypeText = (TextView) result
                        .findViewById(R.id.workType);
                viewHolder.jobNameText = (TextView)result
                		.findViewById(R.id.positionName);
                viewHolder.talentCountText = (TextView) result
                		.findViewById(R.id.talentCount);
                result.setTag(viewHolder);
            } else {
                viewHolder = (PositionViewHolder) result.getTag();
            }
            viewHolder.jobNameText.setText(StringUtils.nullToEmpty(positionVo.getJobName()));
            // A missing count is shown as 0, for example 人才数:0.
            if (positionVo.getReserveNum() == null)
                viewHolder.talentCountText.setText("人才数:"  + 0);
            else
                viewHolder.talentCountText.setText("人才数:"  + positionVo.getReserveNum() );
            // A new listener on each bind keeps the index and record in step with the row's
            // current content.
            viewHolder.container.setOnClickListener(new PositionClickListener(this, index, positionVo));
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
        return result;
    }

    /**
     * Turns on the refresh indicator, then requests the list.
     */
    @Override
    public final void loadData() {
        swipeLayout.setRefreshing(true);
        loadPostList();
    }

    /**
     * Only the login result code is handled: a passed audit refreshes the list; otherwise, the
     * error screen opens and the hosting activity finishes. Other result codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        try{
            if (resultCode == CommonCmd.LoginResultCode) {
                if (LoginCmd.isAuditPassed()) {
                    this.onRefresh();
                } else {
                    this.startActivity(new Intent(this.getActivity(), CommonErrorActivity_.class));
                    this.getActivity().finish();
                }
            }
        } catch (Exception e){
            LogUtil.logError(getClass(), e);
        }
    }

    /**
     * Unregisters the receiver before the base teardown; broadcastManager and receiver must both
     * be set by this point.
     */
    @Override
    public void onDestroy() {
        this.broadcastManager.unregisterReceiver(this.receiver);
        super.onDestroy();
    }
}
