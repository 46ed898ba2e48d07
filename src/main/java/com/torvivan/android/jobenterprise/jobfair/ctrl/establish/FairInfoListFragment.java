/*
 * Shows a paged, pull-to-refresh list of fairs inside a tab. The first load waits until the views
 * are bound and the tab is visible, whichever happens last; after that, refresh and paging come
 * from SwipeLayoutFragment. loadData posts the page request, and FairInfoListHandler parses the
 * reply into fairs and the shared adapter. getItemView renders each row with a numbered,
 * colour-cycled badge.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl.establish;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.StringRequestHandler;
import com.torvivan.android.common.po.ScFair;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.view.SwipeLayoutFragment;
import com.torvivan.android.jobenterprise.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 双选会 ->双选会信息
 */
@EFragment(R.layout.fragment_establishdynamic)
public class FairInfoListFragment extends SwipeLayoutFragment {

    @ViewById(R.id.result_list)
    TorvivanListView resultList;
    @ViewById(R.id.swipeLayout)
    SwipeRefreshLayout refreshLayout;
    Context context;

    /**
     * Set by setUserVisibleHint; together with viewCreated and firstLoad it gates the first load.
     */
    protected boolean visible;
    /**
     * Set once setupViews has bound the views, so an early visibility hint cannot trigger a load
     * before resultList exists.
     */
    protected boolean viewCreated;

    /**
     * 页面初始化标识
     */
    protected boolean firstLoad = true;
    private final String tag = "JobFairInfoFragment";
    /**
     * Assigned in setupViews; getItemView inflates rows with it, so rows cannot be built before
     * then.
     */
    LayoutInflater inflater = null;
    int page = 0;
    int total = -1;
    /**
     * Holds only the most recent page, because FairInfoListHandler replaces it on each response
     * and hands each page to the adapter.
     */
    List<ScFair> fairs = new ArrayList<ScFair>();

    StringRequestHandler listHandler;

    /**
     * 满足条件则加载
     */
    private void loadIfVisible() {
        // firstLoad stays true until a response parses, so a failed first load is tried again on
        // the next visibility change.
        if (viewCreated && visible && firstLoad) {
            onRefresh();
        }
    }

    /**
     * The handler and inflater must exist before viewCreated is set, since loadIfVisible may start
     * a request right away.
     */
    @AfterViews
    public final void setupViews() {
        context = getActivity();
        inflater = LayoutInflater.from(getActivity());
        listHandler = new FairInfoListHandler(this, getActivity());
        bindViews(refreshLayout, resultList);
        viewCreated = true;
        loadIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);

        // The hint may arrive before or after setupViews, so both paths call loadIfVisible; hiding
        // the tab only clears the flag.
        if (getUserVisibleHint()) {
            visible = true;
            loadIfVisible();
        } else {
            visible = false;
        }
    }

    /* (non-Javadoc)
     * @see com.torvivan.android.job.view.SwipeLayoutFragment#getItemView(int, android.view.View)
     */
    @Override
    public final View getItemView(int pos, View convertView) {

        // Items are ScFair because FairInfoListHandler builds the adapter from the parsed fairs.
        ScFair entry = (ScFair) adapter.getItem(pos);
        // A new row is inflated here and its holder is stored as the view tag; every row is filled below.
        FairInfoViewHolder holder;
        if (convertView == null) {
            holder = new FairInfoViewHolder(this);
            convertView = inflater.inflate(R.layout.item_jobfairinfo_list, null);
            holder.itemButton = (LinearLayout) convertView.findViewById(R.id.item_btn);
            holder.timeView = (TextView) convertView.findViewById(R.id.time);
            holder.nameView = (TextView) convertView.findViewById(R.id.jobFairName);
            holder.indexView = (TextView) convertView.findViewById(R.id.index);
            convertView.setTag(holder);
        } else {
            holder = (FairInfoViewHolder) convertView.getTag();
        }
        holder.nameView.setText(entry.getName());
        String time = DateUtil.formatDate(entry.getCreateTime(), "MM-dd hh:mm");
        holder.timeView.setText(time);
        holder.itemButton.setOnClickListener(new FairInfoItemClickListener(this));

        // The default is always replaced, since pos % 5 is 0 to 4 for any non-negative position.
        int buttonType = R.drawable.shape_round5;
        // Badges cycle through five shapes and show a one-based number: position 7 gives 7 % 5 =
        // 2, so shape_round3, with the text 8.
        switch (pos % 5) {
            case 0:
                buttonType = R.drawable.shape_round1;
                break;
            case 1:
                buttonType = R.drawable.shape_round2;
                break;
            case 2:
                buttonType = R.drawable.shape_round3;
                break;
            case 3:
                buttonType = R.drawable.shape_round4;
                break;
            case 4:
                buttonType = R.drawable.shape_round5;
                break;
        }
        holder.indexView.setBackgroundResource(buttonType);
        holder.indexView.setText((pos + 1) + "");
        return convertView;
    }

    /* (non-Javadoc)
     * @see com.torvivan.android.job.view.SwipeLayoutFragment#loadData()
     */
    @Override
    public final void loadData() {
        // The spinner is turned on before the request; FairInfoListHandler calls onLoadComplete
        // once the reply is handled.
        refreshLayout.setRefreshing(true);
        try {
            Map<String, Object> param = new HashMap<String, Object>();
            // currentpage and pageSize come from SwipeLayoutFragment's paging state.
            param.put("currentpage", getPage());
            param.put("pageSize", getPageSize());
            HttpRequests.post(Config.getUrl("scFair_list"), param, listHandler, "正在加载,请稍后");
        } catch (Exception e) {
            Log.e(tag, e.getMessage(), e);
        }
    }
}
